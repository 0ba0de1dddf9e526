/*
 * Shows a book-city home page made of several curated book sections and a "like" list that grows
 * with each page, all filled through a presenter. loadData empties every list and asks the
 * presenter for the home data. onMainSuccess then stores the section lists, appends to likeList
 * and binds each section view. Pull-to-refresh reruns loadData, and pull-up calls loadNextPage,
 * whose results arrive in onMainMoreSuccess; the hot section's swap goes through refreshHot and
 * returns in onrefreshHomeHotSuccess. Every book tap ends in openBookDetail, and every section
 * header "more" tap ends in openBookList.
 */
package com.app.readbook.ui.fragment.BookCity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.ChangeListEntity;
import com.app.readbook.bean.HomBookEntity;
import com.app.readbook.bean.HomeLikeEntity;
import com.app.readbook.bean.HomeRdEntity;
import com.app.readbook.ui.activity.BookDetailActivity;
import com.app.readbook.ui.activity.BookListActivity;
import com.app.readbook.ui.views.HomeHeadView;
import com.app.readbook.ui.views.HomeHotView;
import com.app.readbook.ui.views.HomeRecommendView;
import com.app.readbook.ui.views.HomeTwoView;
import com.app.readbook.view.BookCityRDView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BaseFragment;
import unnamed.BookAdapter;
import unnamed.BookCityRDPresenter;
import unnamed.BookClickCallback;
import unnamed.HomeHeadCallback;

public class BookCityRDFragment extends BaseFragment<BookCityRDPresenter> implements BookCityRDView {


    @BindView(R.id.home_girl_view)
    public HomeRecommendView home_girl_view;
    @BindView(R.id.homeHotView)
    public HomeHotView homeHotView;
    @BindView(R.id.home_rewen_book)
    public HomeRecommendView home_rewen_book;
    @BindView(R.id.hometwoview)
    public HomeTwoView hometwoview;
    @BindView(R.id.home_likelist)
    public RecyclerView home_likelist;
    @BindView(R.id.srlCgalList)
    public SmartRefreshLayout srlCgalList;
    @BindView(R.id.home_like_head)
    public HomeHeadView home_like_head;

    /**
     * Section lists are taken by reference from the latest response and stay null until the first
     * one arrives; each bind method skips its section while the list is null.
     */
    public List<HomBookEntity> freeList;
    public List<HomBookEntity> newBookList;
    public List<HomBookEntity> girlLikeList;
    public List<HomBookEntity> boyLikeList;
    /**
     * Handed to likeAdapter in initView, so it is only cleared and appended to, never reassigned;
     * assigning a new list object here would leave the adapter showing the old one.
     */
    public List<HomBookEntity> likeList = new ArrayList<>();
    public BookAdapter likeAdapter;
    /**
     * Sent with every presenter call and parsed with Integer.valueOf in openBookList, so it must
     * stay a numeric string or opening a book list throws NumberFormatException.
     */
    public String type = "3";
    /**
     * Starts at 1 and is incremented by each load-more; loadData sets it back to 1, so paging
     * after a reload starts again at page 2.
     */
    public int page = 1;

    public final void openBookDetail(String bookId) {
        // Every book tap in this fragment routes here with the tapped book's novel id, which
        // travels under the "bookid" extra.
        Intent intent = new Intent(getActivity(), BookDetailActivity.class);
        intent.putExtra("bookid", bookId);
        startActivity(intent);
    }

    public void loadData(boolean showLoading) {
        // Emptying first makes the response's like entries land in an empty likeList rather than
        // after the previous ones; clearLists notifies likeAdapter, so this must not run before
        // initView has created it.
        clearLists();
        page = 1;
        presenter.loadHomeData(type, showLoading);
    }

    // Requests the next page of the "like" list
    public final void loadNextPage() {
        page++;
        // The page's books come back through onMainMoreSuccess, which appends them to likeList.
        presenter.loadMoreData(type, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bookcity_rd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        home_like_head.setData("大家都在看", "", "1", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String type) {
                showToast("1233");
            }
        });
        likeAdapter = new BookAdapter(getActivity(), likeList);
        // The adapter's own load-more is off because paging here is driven by srlCgalList's
        // load-more listener, which is set further down.
        likeAdapter.setLoadMoreEnabled(false);
        home_likelist.setAdapter(likeAdapter);
        home_likelist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        likeAdapter.setOnBookClickListener(new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity book) {
                openBookDetail(book.getNovel_id());
            }
        });
        home_girl_view.setHomeHedview("女生最爱好书", "更多", "2", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String type) {
                openBookList("女生最爱好书", 6, 1);
            }
        });
        home_rewen_book.setHomeHedview("热文爽文", "更多", "3", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String type) {
                openBookList("热文爽文", 7, 1);
            }
        });
        hometwoview.setHomeHedview("热门新书推荐", "更多新书", "4", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String type) {
                openBookList("新书推荐", 2, 1);
            }
        });
        homeHotView.setHomeHotview("爆款小说免费看", new HomeHeadCallback() {
            @Override
            public void onHeadClick(String type) {
                // Only header type "2" asks the presenter for another batch of hot books, which is
                // delivered to onrefreshHomeHotSuccess; any other type opens the full list with
                // category 8.
                if (type.equals("2")) {
                    presenter.refreshHot(type);
                } else {
                    openBookList("爆款免费", 8, 1);
                }
            }
        });
        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(false);
                // The refresh indicator is closed after a fixed 2000 ms delay, not when the reload
                // answers; load-more below does the same with 500 ms.
                refreshlayout.finishRefresh(2000);
            }
        });


        srlCgalList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadNextPage();
                srlCgalList.finishLoadMore(500);
            }
        });
        // Runs last so that likeAdapter and all listeners exist before the first response can
        // arrive; true asks the presenter to show its loading state.
        loadData(true);
    }

    public final void bindSections() {
        bindHotBooks();
        bindGirlBooks();
        bindBoyBooks();
        bindNewBooks();
    }

    @Override
    public void onMainMoreSuccess(ApiResponse<HomeLikeEntity> dataResult) {
        // A null or empty page leaves likeList and the adapter untouched; otherwise the page's
        // books are appended after those already shown.
        if (null != dataResult.getData().getLikelist() && dataResult.getData().getLikelist().size() != 0) {
            likeList.addAll(dataResult.getData().getLikelist());
            likeAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onMainSuccess(ApiResponse<HomeRdEntity> dataResult) {
        HomeRdEntity data = dataResult.getData();
        // The four section lists replace the fields by reference, while like entries are appended
        // to likeList so the adapter keeps the same list object.
        freeList = data.getFreelist();
        newBookList = data.getNewbooklist();
        girlLikeList = data.getGirllike();
        boyLikeList = data.getBoylike();
        if (data.getLikelist() != null) {
            likeList.addAll(data.getLikelist());
            likeAdapter.notifyDataSetChanged();
        }
        // Binding runs only after all four fields are set, and any section whose list came back
        // null is skipped by its bind method.
        bindSections();

    }


    @Override
    public void onrefreshHomeHotSuccess(ApiResponse<ChangeListEntity> dataResult) {
        // When changelist is null, the current hot books stay as they are; otherwise the old list
        // is emptied in place, the field is pointed at the new batch, and that batch is rebound to
        // homeHotView.
        if (dataResult.getData().getChangelist() != null) {
            if (freeList != null) {
                freeList.clear();
            }
            freeList = dataResult.getData().getChangelist();
            bindHotBooks();
        }
    }

    public final void bindHotBooks() {
        // Skipped until a response has supplied freeList; the other three bind methods guard their
        // lists the same way.
        if (freeList == null) return;
        homeHotView.setData(freeList, new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity book) {
                openBookDetail(book.getNovel_id());
            }
        });
    }

    public final void bindNewBooks() {
        if (newBookList == null) return;
        hometwoview.setData(newBookList, new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity book) {
                openBookDetail(book.getNovel_id());
            }
        });
    }

    public final void bindGirlBooks() {
        if (girlLikeList == null) return;
        home_girl_view.setData(girlLikeList, new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity book) {
                openBookDetail(book.getNovel_id());
            }
        });
    }

    public final void bindBoyBooks() {
        if (boyLikeList == null) return;
        home_rewen_book.setData(boyLikeList, new BookClickCallback() {
            @Override
            public void onBookClick(HomBookEntity book) {
                openBookDetail(book.getNovel_id());
            }
        });
    }


    public final void clearLists() {
        // Each section list is emptied in place, so any holder of the same list object sees it
        // empty; likeList is the list backing likeAdapter, which is why the adapter is notified.
        if (freeList != null) freeList.clear();
        if (girlLikeList != null) girlLikeList.clear();
        if (boyLikeList != null) boyLikeList.clear();
        if (likeList != null) likeList.clear();
        likeAdapter.notifyDataSetChanged();
        if (newBookList != null) newBookList.clear();
    }

    @Override
    public BookCityRDPresenter createPresenter() {
        return new BookCityRDPresenter(this);
    }

    /**
     * category is passed through as the "name" extra unchanged. The "type" extra is this fragment's
     * numeric type unless state is 100; every caller here passes 1, so it is always
     * Integer.valueOf("3") = 3.
     */
    public final void openBookList(String title, int category, int state) {
        Intent intent = new Intent(getActivity(), BookListActivity.class);
        intent.putExtra("title", title);
        // The int category is stored under "name", so the receiving activity has to read it as an
        // int extra.
        intent.putExtra("name", category);
        intent.putExtra("type", state != 100 ? Integer.valueOf(type).intValue() : 100);
        startActivity(intent);
    }
}
