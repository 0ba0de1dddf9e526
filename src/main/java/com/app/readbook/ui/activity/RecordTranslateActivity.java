package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.PayListEntity;
import com.app.readbook.bean.Paylist;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.view.RecordTranslateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import unnamed.ApiResponse;
import unnamed.RecordTranslatePresenter;
import unnamed.RecordTranslateAdapter;

/**
 * Paged list of payment records, with the same refresh and load-more rules as the cost record
 * screen.
 */
public class RecordTranslateActivity extends BaseActivity<RecordTranslatePresenter> implements RecordTranslateView {
    public SmartRefreshLayout rfh_layout;
    public RecyclerView recyclerView;
    public ImageView iv_nodata;//无充值数据图片
    public TextView tv_back;

    public int page = 1;
    public List<Paylist> payList;
    public RecordTranslateAdapter adapter;//充值

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_translate;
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
    public void onSuccess(ApiResponse<PayListEntity> entity) {
        // An empty page adds nothing and gives its page number back; showList then shows the rows
        // kept or the no-data image. entity.getData() is assumed non-null.
        if (entity.getData().getPaylist() == null || entity.getData().getPaylist().size() == 0) {
            if (page > 1) {
                page -= 1;
            }
            showList();
            return;
        }
        // Page 1 takes the response's own list, and later pages append to it; a later page takes
        // its place while payList is still unset.
        if (page > 1 && payList != null) {
            payList.addAll(payList.size(), entity.getData().getPaylist());
        } else {
            this.payList = entity.getData().getPaylist();
        }
        showList();
    }

    @Override
    public RecordTranslatePresenter createPresenter() {
        return new RecordTranslatePresenter(this);
    }

    //分页+清空列表
    public final void refreshData(boolean isFirst) {
        page = 1;
        // The list is cleared and the adapter told at once; the reply then calls showList.
        if (payList != null) {
            payList.clear();
            adapter.notifyDataSetChanged();
        }
        presenter.loadPayList(page, isFirst);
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
                // The refresh animation ends after a fixed 2000 ms, independent of the request.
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
        // The page is raised before the request and lowered again if the page comes back empty.
        page += 1;
        presenter.loadPayList(page, false);
    }

    //显示列表
    public final void showList() {
        if (payList == null || payList.size() == 0) {
            iv_nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            iv_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter and layout manager are rebuilt only for a new list, so a later page
            // keeps the scroll position.
            if (adapter == null || adapter.list != payList) {
                adapter = new RecordTranslateAdapter(RecordTranslateActivity.this, payList);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(RecordTranslateActivity.this, RecyclerView.VERTICAL, false));
            }
            adapter.notifyDataSetChanged();
        }
    }
}
