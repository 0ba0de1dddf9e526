/*
 * Shows a paged ranking of books under a vertical bar of five ranking tabs, and opens a book's
 * detail screen when a row is tapped. The first load, tab selection and pull-to-refresh all go
 * through reloadList, which empties bookList, resets page to 1 and asks the presenter for the
 * current category. Pull-up loading raises page and asks for the next one. Replies arrive in
 * onSuccess, which appends rows to bookList and refreshes the adapter that draws from it. category
 * and page are the state these paths share.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.RankListEntity;
import com.app.readbook.bsae.BaseActivity;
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
import unnamed.TabAdapter;
import unnamed.TabBadge;
import unnamed.RankingListAdapter;
import unnamed.TabIcon;
import unnamed.TabTitle;
import unnamed.RankingListItemListener;
import unnamed.RankingListPresenter;

public class RankingListActivity extends BaseActivity<RankingListPresenter> implements RankingListView {
    public TextView tv_back;
    public RecyclerView recyclerView;
    public ImageView iv_nodata;
    public VerticalTabLayout verticalTabLayout;
    public SmartRefreshLayout srlCgalList;

    public RankingListAdapter adapter;
    /**
     * Tab position i shows tabTitles[i] and requests category i + 1, so the order of this array
     * fixes which category each title loads.
     */
    public String[] tabTitles = new String[]{"人气榜", "完本榜", "免费榜", "收费榜", "新书榜"};
    /**
     * Starts at 1 to match the first tab, whose position 0 maps to category 1.
     */
    public int category = 1;
    public int page = 1;
    /**
     * Given to the adapter in initData and afterwards only cleared or appended in place, with
     * notifyDataSetChanged after each change.
     */
    public List<RankListEntity.Booklist> bookList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void initData() {
        // The view fields used here are set by RankingListActivity_ViewBinding, and initData
        // dereferences them, so binding must happen first.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        verticalTabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public TabTitle getTitle(int position) {
                TabTitle.Builder builder = new TabTitle.Builder();
                builder.setContent(tabTitles[position]);
                // The selected and unselected text colours are both c_999999, so text colour does
                // not mark the chosen tab.
                builder.setTextColor(AppUtils.getColor(R.color.c_999999), AppUtils.getColor(R.color.c_999999));
                return builder.build();
            }

            @Override
            public int getBackground(int position) {
                return 0;
            }

            @Override
            public TabIcon getIcon(int position) {
                return null;
            }

            @Override
            public TabBadge getBadge(int position) {
                return null;
            }
        });

        verticalTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabView tab, int position) {

            }

            @Override
            public void onTabSelected(TabView tab, int position) {
                // Positions start at 0 and categories at 1, so the fourth tab, position 3, reloads
                // category 4 from page 1.
                category = position + 1;
                reloadList(false);
            }
        });

        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator below is closed after a fixed 2000 ms, not when the reply arrives.
                reloadList(false);
                //结束刷新动画
                refreshLayout.finishRefresh(2000);
            }
        });
        srlCgalList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RankingListActivity.this.onLoadMore();
                // Closes the load-more indicator after 500 ms, whatever happens to the request.
                srlCgalList.finishLoadMore(500);
            }
        });

        adapter = new RankingListAdapter(this, bookList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(RankingListActivity.this, RecyclerView.VERTICAL, false));
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        recyclerView.setItemAnimator(null);

        adapter.setRenkingListOnitemListener(new RankingListItemListener() {
            @Override
            public void onItemClick(RankListEntity.Booklist booklist) {
                openBookDetail(booklist.getNovel_id());
            }
        });

        // This is the only call that passes true; tab, refresh and load-more reloads all pass
        // false, and the presenter receives the flag as given.
        reloadList(true);
    }

    @Override
    public void onSuccess(ApiResponse<RankListEntity> entity) {
        // A null body, a null list or an empty list leaves bookList and the adapter untouched, so
        // an empty page adds no rows.
        if (entity.getData() == null || entity.getData().getBooklist() == null || entity.getData().getBooklist().size() == 0) {
            return;
        }
        // Rows are added after whatever bookList already holds; for a page-1 load, reloadList has
        // emptied it beforehand.
        bookList.addAll(entity.getData().getBooklist());
        adapter.notifyDataSetChanged();
    }

    //分页+清空列表
    public final void reloadList(boolean isFirst) {
        // Clearing and notifying before the request removes the previous category's rows at once,
        // and lets onSuccess add page 1 to an empty list rather than after the old rows.
        clearList();
        page = 1;
        // The check skips the notify when no adapter has been created yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        presenter.loadRankList(category, page, isFirst);
    }

    //书籍详情
    public final void openBookDetail(String bookId) {
        Intent intent = new Intent(RankingListActivity.this, BookDetailActivity.class);
        intent.putExtra("bookid", bookId);
        startActivity(intent);
    }

    //上拉加载
    public final void onLoadMore() {
        // page goes up before the request and onSuccess appends the result, so after one pull the
        // list holds pages 1 and 2 together.
        page += 1;
        presenter.loadRankList(category, page, false);
    }

    //清空列表
    public final void clearList() {
        if (bookList == null) {
            return;
        }
        bookList.clear();
    }

    @Override
    public RankingListPresenter createPresenter() {
        return new RankingListPresenter(this);
    }
}
