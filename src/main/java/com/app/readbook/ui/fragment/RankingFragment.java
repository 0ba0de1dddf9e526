/*
 * Shows paged ranking lists of books: a vertical tab strip picks one of five list types, a
 * RecyclerView shows the books, and a pull-to-refresh layout reloads the list or fetches the next
 * page. Every load goes through presenter.loadRankList with rankType and pageNumber. The presenter
 * reports back through onSuccess, which appends to books. The adapter was given that same books
 * list, so the screen updates when books changes and notifyDataSetChanged is called. Resetting
 * clears books and goes back to page 1; loading more only raises the page number.
 */
package com.app.readbook.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.RankListEntity;
import com.app.readbook.ui.SearchActivity2;
import com.app.readbook.ui.activity.BookDetailActivity;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.view.RankingListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

import unnamed.ApiResponse;
import unnamed.BaseFragment;
import unnamed.OnBookItemListener;
import unnamed.RankingAdapter;
import unnamed.RankingPresenter;
import unnamed.TabAdapter;
import unnamed.TabBadge;
import unnamed.TabIcon;
import unnamed.TabTitle;

public class RankingFragment extends BaseFragment<RankingPresenter> implements RankingListView {
    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_nodata)
    public ImageView iv_nodata;
    @BindView(R.id.iv_s_ls)
    public ImageView iv_s_ls;
    @BindView(R.id.verticalTabLayout)
    public VerticalTabLayout verticalTabLayout;
    @BindView(R.id.srl_cgal_list)
    public SmartRefreshLayout srlCgalList;


    public RankingAdapter adapter;
    /**
     * Tab order fixes the rank type sent to the presenter: position 0 maps to rankType 1 and
     * position 4 to rankType 5.
     */
    public String[] tabNames = new String[]{"人气榜", "完本榜", "免费榜", "收费榜", "新书榜"};
    /**
     * Starts at 1 to match the first tab before any tab is selected.
     */
    public int rankType = 1;
    public int pageNumber = 1;
    /**
     * The adapter shares this list by reference; in this class it is only cleared and filled,
     * never replaced.
     */
    public List<RankListEntity.Booklist> books = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        iv_s_ls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SearchActivity2.class);
            }
        });
        verticalTabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return tabNames.length;
            }

            @Override
            public TabBadge getBadge(int position) {

                return null;
            }

            @Override
            public TabIcon getIcon(int position) {
                return null;
            }

            @Override
            public TabTitle getTitle(int position) {
                TabTitle tabTitle = new TabTitle.Builder()
                        .setContent(tabNames[position])
                        .setTextColor(AppUtils.getColor(R.color.title_bg), AppUtils.getColor(R.color.title_bg)).build();
                return tabTitle;
            }

            @Override
            public int getTabBadgeCount(int position) {
                return 0;
            }


        });
        verticalTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Selecting tab 2 sets rankType 3 and restarts at page 1 with refresh false.
                rankType = position + 1;
                resetAndLoad(false);
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndLoad(false);
                // The refresh indicator closes after a fixed 2000 ms delay, not when the response
                // arrives.
                refreshLayout.finishRefresh(2000);
            }
        });
        srlCgalList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadNextPage();
                // Load more works the same way and closes after 500 ms.
                srlCgalList.finishLoadMore(500);
            }
        });
        adapter = new RankingAdapter(getActivity(), books);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Turns off item animations, since the list is redrawn whole on each change.
        recyclerView.setItemAnimator(null);
        adapter.setRenkingListOnitemListener(new OnBookItemListener() {
            @Override
            public void onItemClick(RankListEntity.Booklist booklist) {
                openBookDetail(booklist.getNovel_id());
            }
        });
        // The first load is the only call that passes refresh true.
        resetAndLoad(true);
    }

    @Override
    public void onSuccess(ApiResponse<RankListEntity> data) {
        // A null or empty page adds nothing and skips the redraw, so the list keeps what it had.
        if (data.getData() == null || data.getData().getBooklist() == null || data.getData().getBooklist().size() == 0)
            return;
        books.addAll(data.getData().getBooklist());
        adapter.notifyDataSetChanged();
    }

    private void clearBooks() {
        if (books != null) {
            books.clear();
        }
    }

    @Override
    public RankingPresenter createPresenter() {
        return new RankingPresenter(this);
    }

    /**
     * Empties books and redraws before the request, so old rows do not show under the new rank
     * type. adapter is checked because it is null if this runs before initView assigns it.
     */
    private void resetAndLoad(boolean refresh) {
        clearBooks();
        pageNumber = 1;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        presenter.loadRankList(rankType, pageNumber, refresh);
    }

    /**
     * 打开小说详情
     */
    private void openBookDetail(String novelId) {
        Intent intent = new Intent(getActivity(), BookDetailActivity.class);
        intent.putExtra("bookid", novelId);
        startActivity(intent);
    }

    /**
     * 加载下页
     */
    private void loadNextPage() {
        // From page 1, one load more asks for page 2 of the current rankType, and onSuccess
        // appends the results.
        pageNumber += 1;
        presenter.loadRankList(rankType, pageNumber, false);
    }
}
