/*
 * Builds the finished-books page from three parts: a rank list view, a selected-books view and a
 * paged like list below them. reloadData resets page to 1, clears the shared rankList, markList
 * and likeList, rebinds the views and asks the presenter for the first load with categoryId.
 * onMainSuccess then replaces rankList and markList and appends to likeList. Load-more raises page
 * and onMainMoreSuccess appends more like items, while onrefreshHomeHotSuccess swaps in a new
 * markList only. Book clicks from all three parts go through onBookClicked to BookDetailActivity.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.ChangeListEntity;
import com.app.readbook.bean.HomBookEntity;
import com.app.readbook.bean.HomeLikeEntity;
import com.app.readbook.bean.HomeWBEntity;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.ui.views.HomeHeadView;
import com.app.readbook.ui.views.HomeSelectedView;
import com.app.readbook.ui.views.HomeTwoView;
import com.app.readbook.view.FinishedBookView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BasePresenter;
import unnamed.BookAdapter;
import unnamed.BookClickCallback;
import unnamed.FinishedBookPresenter;
import unnamed.HomeHeadCallback;

public class FinishedBookActivity extends BaseActivity<FinishedBookPresenter> implements FinishedBookView {

    @BindView(value = R.id.btn_back)
    public LinearLayout btn_back;  // 返回按钮
    @BindView(value = R.id.wb_selected_view)
    public HomeSelectedView wb_selected_view;  // 精选图书展示视图

    @BindView(value = R.id.wbtwoview)
    public HomeTwoView wbtwoview;  // 图书排行榜视图

    @BindView(value = R.id.wb_like_head)
    public HomeHeadView wb_like_head;  // 喜欢列表头部视图

    @BindView(value = R.id.srl_cgal_list)
    public SmartRefreshLayout srlCgalList;  // 列表区域
    @BindView(value = R.id.home_likelist)
    public RecyclerView home_likelist;

    public List<HomBookEntity> rankList;  // 排行榜图书列表
    /**
     * Created up front and only cleared or appended to here, because it is the list handed to the
     * adapter; rankList and markList start null and are replaced by lists from responses.
     */
    public List<HomBookEntity> likeList = new ArrayList<>();  // 喜欢图书列表
    public List<HomBookEntity> markList;  // 精选图书列表
    public BookAdapter adapter;
    /**
     * Passed unchanged to both presenter.loadData and presenter.loadMore.
     */
    public String categoryId = "4";  // 分区ID
    public int page = 1;  // 推荐页码

    @Override
    public FinishedBookPresenter createPresenter() {
        return new FinishedBookPresenter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_selectfinishedbookinfo;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void initData() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FinishedBookActivity.this.finish();
            }
        });
        // The adapter's own load-more is off; paging is driven by srlCgalList's load-more
        // listener.
        adapter = new BookAdapter(FinishedBookActivity.this, likeList);
        adapter.setLoadMoreEnabled(false);
        // 设置适配器
        home_likelist.setAdapter(adapter);
        home_likelist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setOnBookClickListener(new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity booklist) {
                onBookClicked(FinishedBookActivity.this,booklist.getNovel_id());
            }
        });
        // Clicking the like list's head only shows a fixed toast.
        wb_like_head.setData("更多完本好书", "", "2", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String id) {
                showToast("1233");
            }
        });
        wbtwoview.setHomeHedview("完本榜", "更多", "4", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String id) {
                // Opens BookListActivity titled 经典完本 with subType 5.
                onBookListClicked(FinishedBookActivity.this,"经典完本", 5,1);
            }
        });
        wb_selected_view.setHomeHedview("收藏好书", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String id) {
                // The id handed back by the selected-books view goes straight to
                // presenter.addToShelf.
                presenter.addToShelf(id);
            }
        });
        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadData(false);
                // The refresh spinner closes after a fixed 2000 ms, whenever the reload finishes;
                // load-more uses 500 ms.
                refreshLayout.finishRefresh(2000);
            }
        });
        srlCgalList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                FinishedBookActivity.onLoadMore(FinishedBookActivity.this);
                srlCgalList.finishLoadMore(500);
            }
        });

        // The first load passes true for showLoading, while pull-to-refresh passes false.
        reloadData(true);
    }

    public static void onBookListClicked(FinishedBookActivity activity, String title, int subType, int height) {
        activity.openBookList(title, subType, height);
    }

    public static void onLoadMore(FinishedBookActivity activity) {
        activity.loadNextPage();
    }

    public static void onBookClicked(FinishedBookActivity activity, String bookId) {
        activity.openBookDetail(bookId);
    }

    /**
     * These static helpers expose the presenter and reloadData to callers that hold only an
     * activity reference.
     */
    public static BasePresenter getPresenter(FinishedBookActivity activity) {
        return activity.presenter;
    }

    public static void onReloadRequested(FinishedBookActivity activity, boolean showLoading) {
        activity.reloadData(showLoading);
    }

    public final void clearData() {
        if (rankList != null) rankList.clear();
        if (markList != null) markList.clear();
        if (likeList != null) likeList.clear();
        // Rebinding after clearing hands the now-empty rank and mark lists to their views before
        // new data arrives; lists that are still null are skipped.
        adapter.notifyDataSetChanged();
        bindAllLists();
    }

    public final void reloadData(boolean showLoading) {
        page = 1;
        clearData();
        presenter.loadData(categoryId, showLoading);
    }

    /**
     * 打开图书列表页面
     */
    public final void openBookList(String title, int subType, int height) {
        Intent intent = new Intent(FinishedBookActivity.this, BookListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("name", subType);
        // The subType goes out under "name", and the type extra is always 1.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * 打开图书详情页面
     */
    public final void openBookDetail(String bookId) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("bookid", bookId);
        startActivity(intent);
    }
    /**
     * 加载更多数据
     */
    public final void loadNextPage() {
        // Pre-increment and then assignment leave page one higher, so 1 becomes 2 on the first
        // load-more.
        page = ++page;
        presenter.loadMore(categoryId, page);
    }


    @Override
    public void onMainMoreSuccess(ApiResponse<HomeLikeEntity> baseEntity) {
        HomeLikeEntity userLikesEntity = baseEntity.getData();
        // A missing or empty page leaves likeList untouched, but page keeps the value loadNextPage
        // already gave it.
        if (userLikesEntity.getLikelist() == null||userLikesEntity.getLikelist().size()==0){
            return;
        }
        likeList.addAll(userLikesEntity.getLikelist());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMainSuccess(ApiResponse<HomeWBEntity> baseEntity) {
        HomeWBEntity wBEntity = baseEntity.getData();
        // These assignments replace the list references outright rather than copying into them, so
        // bindAllLists below passes the response's own lists to the views.
        rankList = wBEntity.getRanklist();
        markList = wBEntity.getMarklist();
        List<HomBookEntity> userLikesEntity = wBEntity.getLikelist();
        // The like items are appended, relying on reloadData having cleared likeList first; a null
        // like list skips the adapter refresh.
        if (userLikesEntity != null) {
            likeList.addAll(userLikesEntity);
            adapter.notifyDataSetChanged();
        }
        bindAllLists();
    }

    @Override
    public void onrefreshHomeHotSuccess(ApiResponse<ChangeListEntity> changeListEntityBaseEntity) {
        ChangeListEntity changeListEntity = changeListEntityBaseEntity.getData();
        if (changeListEntity.getChangelist() != null) {
            // The old mark list is emptied before its reference is swapped for the new change
            // list; a null change list leaves markList and the view as they were.
            if(markList!=null)
                markList.clear();
            markList = changeListEntity.getChangelist();
            bindMarkList();
        }
    }

    /**
     * 绑定所有列表数据
     */
    public final void bindAllLists() {
        bindRankList();
        bindMarkList();
    }

    /**
     * 绑定精选图书数据
     */
    public final void bindMarkList() {
        // A null list is skipped, so the view keeps whatever it showed; each bound book sends its
        // click to BookDetailActivity with its novel id.
        if (markList == null) return;

        wb_selected_view.setData(markList, new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity booklist) {
                onBookClicked(FinishedBookActivity.this,booklist.getNovel_id());
            }
        });
    }

    /**
     * 绑定排行榜图书数据
     */
    public final void bindRankList() {
        // Same rule as bindMarkList, applied to the rank view.
        if (rankList == null) return;

        wbtwoview.setData(rankList, new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity booklist) {
                onBookClicked(FinishedBookActivity.this,booklist.getNovel_id());
            }
        });
    }

}
