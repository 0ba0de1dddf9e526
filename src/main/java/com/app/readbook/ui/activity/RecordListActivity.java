package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.CostEntity;
import com.app.readbook.bean.Costlist;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.view.RecordListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import unnamed.ApiResponse;
import unnamed.RecordListPresenter;
import unnamed.RecordListAdapter;

/**
 * Paged list of cost records, with pull to refresh going back to page 1 and pull to load more
 * adding the next page.
 */
public class RecordListActivity extends BaseActivity<RecordListPresenter> implements RecordListView {
    public SmartRefreshLayout rfh_layout;
    public RecyclerView recyclerView;
    public ImageView iv_nodata;
    public TextView tv_back;

    public int page = 1;
    public List<Costlist> costList;
    public RecordListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void initData() {
        bindListeners();
        refreshData(true);
    }

    @Override
    public void onSuccess(ApiResponse<CostEntity> entity) {
        // An empty page adds nothing and gives its page number back; showList then shows the rows
        // kept or the no-data image. entity.getData() is assumed non-null.
        if (entity.getData().getCostlist() == null || entity.getData().getCostlist().size() == 0) {
            if (page > 1) {
                page -= 1;
            }
            showList();
            return;
        }
        // Page 1 replaces the list with the response's own list, and later pages append to it; a
        // later page takes its place while costList is still unset.
        if (page > 1 && costList != null) {
            costList.addAll(costList.size(), entity.getData().getCostlist());
        } else {
            this.costList = entity.getData().getCostlist();
        }
        showList();
    }

    @Override
    public RecordListPresenter createPresenter() {
        return new RecordListPresenter(this);
    }

    //分页+清空列表
    public final void refreshData(boolean isFirst) {
        // The list is cleared and the adapter told at once; the reply then calls showList.
        page = 1;
        if (costList != null) {
            costList.clear();
            adapter.notifyDataSetChanged();
        }
        presenter.loadCostList(page, isFirst);
    }

    //绑定事件
    public final void bindListeners() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rfh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData(false);
                // The refresh animation ends after a fixed 2000 ms, whatever the request's
                // outcome.
                rfh_layout.finishRefresh(2000);
            }
        });
        rfh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
                rfh_layout.finishLoadMore(500);
            }
        });
    }

    //上拉加载
    public final void loadNextPage() {
        // The page is raised before the request and lowered again when the page comes back empty.
        page += 1;
        presenter.loadCostList(page, false);
    }

    //显示列表
    public final void showList() {
        if (costList == null || costList.size() == 0) {
            iv_nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            iv_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are created only for a new list, so a later page
            // keeps the scroll position.
            if (adapter == null || adapter.list != costList) {
                adapter = new RecordListAdapter(RecordListActivity.this, costList);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(RecordListActivity.this, RecyclerView.VERTICAL, false));
            }
            adapter.notifyDataSetChanged();
        }
    }
}
