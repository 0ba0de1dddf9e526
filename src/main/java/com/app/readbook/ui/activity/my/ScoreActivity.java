/*
 * Shows a paged list of records and opens a book's detail screen on tap, fetching each page
 * through the presenter's loadScore. initData calls initViews, which builds one adapter over
 * recordList and wires the back, refresh and load-more listeners, and then loadBooks requests page
 * 1. onSuccess appends each page that has rows, or shows emptyLayout for an empty first page, and
 * it steps page back after an empty later page.
 */
package com.app.readbook.ui.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.RecommendList;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.ui.activity.BookDetailActivity;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.ScoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.OnSpecialItemClickListener;
import unnamed.RecommendAdapter;
import unnamed.ScorePresenter;

public class ScoreActivity extends BaseActivity<ScorePresenter> implements ScoreView {


    public SmartRefreshLayout rfh_layout;
    public RecyclerView recyclerView;
    public LinearLayout ll_back, emptyLayout;

    /**
     * Only cleared and appended to, never replaced, so the adapter created in initViews keeps
     * serving it.
     */
    public List<RecommendList.Recordlist> recordList = new ArrayList<>();
    public RecommendAdapter adapter;
    /**
     * One-based page of the last request: loadBooks resets it to 1, loadNextPage raises it, and
     * onSuccess lowers it after an empty later page.
     */
    public int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.c_fff));
        StatusBarUtils.setLightStatusBar(this, true);
    }


    @Override
    public void initData() {
        initViews();
        loadBooks(true);
    }

    public final void initViews() {
        adapter = new RecommendAdapter(this, recordList);
        adapter.setShowHeader(false);
        // The adapter's own load-more is off; paging comes from the refresh layout's load-more
        // listener below.
        adapter.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setBookListOnitemListener(new OnSpecialItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Reads recordList when the row is tapped, so pos indexes the rows currently
                // shown.
                openDetail(recordList.get(pos).getNovel_id());
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rfh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBooks(false);
                rfh_layout.finishRefresh(2000); // 2000ms结束刷新
            }
        });

        rfh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
                rfh_layout.finishLoadMore(500); // 500ms结束加载更多
            }
        });
    }

    @Override
    public void onSuccess(ApiResponse<RecommendList> response) {
        // An empty or null later page keeps the rows shown and gives its page number back; only an
        // empty first page shows the empty view.
        if(response.getData().getRecordlist() == null || response.getData().getRecordlist().size() == 0){
            if (page > 1) {
                // For example, page 2 comes back empty, page returns to 1, and the next load-more
                // requests page 2 again.
                page--;
                return;
            }
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        if (page > 1) {
            recordList.addAll(recordList.size(), response.getData().getRecordlist());
        } else {
            // On page 1 the list was cleared by loadBooks, so this fills it in place.
            recordList.addAll(response.getData().getRecordlist());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public ScorePresenter createPresenter() {
        return new ScorePresenter(this);
    }

    public final void loadBooks(boolean isRefresh) {
        page = 1;
        if (recordList != null) recordList.clear();
        // Clearing before the request means that a refresh replaces the rows instead of appending
        // to them.
        if (adapter != null) adapter.notifyDataSetChanged();
        presenter.loadScore(page, isRefresh);
    }

    public final void loadNextPage() {
        page++;
        // Later pages always go out with false, while loadBooks passes its isRefresh on.
        presenter.loadScore(page, false);
    }

    public final void openDetail(String id) {
        Intent intent = new Intent(ScoreActivity.this, BookDetailActivity.class);
        // The id travels as the "bookid" extra.
        intent.putExtra("bookid", id);
        startActivity(intent);
    }
}
