/*
 * Lists specials page by page and opens a book list for a tapped one. initView wires the back,
 * pull-to-refresh and load-more handlers, sets up the adapter over specialList, then loads page 1
 * with a loading indicator. Each presenter response is appended to specialList, and only the
 * inserted range is announced to the adapter. A refresh empties the list and restarts from page 1,
 * while load-more asks for the next page.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.SpecialListEntity;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.view.SpecialView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.ItemAnimator;
import unnamed.OnSpecialItemClickListener;
import unnamed.SpecialAdapter;
import unnamed.SpecialPresenter;

/**
 * @Describe: 专题页面
 */
public class SpecialActivity extends BaseActivity<SpecialPresenter> implements SpecialView {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.btn_back)
    public LinearLayout btn_back;
    @BindView(R.id.srl_cgal_list)
    public SmartRefreshLayout srlCgalList;
    @BindView(R.id.rv_cgal_list)
    public RecyclerView rvCgalList;

    /**
     * Last page requested: reset to 1 by loadSpecials and raised by one in loadNextPage before
     * each request.
     */
    public int page = 1;

    public SpecialAdapter adapter;
    /**
     * The adapter holds this same list, so item positions index it directly.
     */
    public List<SpecialListEntity.Speacial> specialList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    public SpecialPresenter createPresenter() {
        return new SpecialPresenter(this);
    }

    @Override
    public void initView() {
        //返回按钮
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //刷新控件
        srlCgalList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads from page 1 without a loading indicator; the indicator closes
                // after 2000 ms regardless of the response.
                loadSpecials(false);
                refreshLayout.finishRefresh(2000);
            }
        });
        //底部加载
        srlCgalList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
                // The footer closes after 500 ms independent of the request.
                srlCgalList.finishLoadMore(500);
            }
        });
        //设置适配器
        adapter = new SpecialAdapter(this, specialList);
        adapter.setLoadMoreEnabled(false);
        rvCgalList.setAdapter(adapter);
        rvCgalList.setItemAnimator(new ItemAnimator());
        // Gives the custom ItemAnimator a 2000 ms change duration.
        rvCgalList.getItemAnimator().setChangeDuration(2000);
        rvCgalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setBookListOnitemListener(new OnSpecialItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 获取专题标题和ID
                String specialTitle = specialList.get(position).getTitle();
                // The position is used directly on specialList, which the adapter shares, so it
                // matches the tapped row.
                String specialId = specialList.get(position).getId();
                // 调用方法并传递专题标题和ID
                startBookListActivity(specialTitle, specialId);
            }
        });

        //请求数据用于填入布局
        loadSpecials(true);
    }

    @Override
    public void initStatusBar() {
    }

    //处理回调
    @Override
    public void onSuccess(ApiResponse<SpecialListEntity> apiResponse) {
        // A null or empty page of specials leaves the list and adapter untouched.
        if (apiResponse.getData().getSpeacial() == null || apiResponse.getData().getSpeacial().size() == 0) {
            return;
        }
        specialList.addAll(apiResponse.getData().getSpeacial());
        // Start index equals the new size minus the number added; with 10 items and 5 arriving,
        // the size becomes 15, so the insert starts at 10 with a count of 5.
        adapter.notifyItemRangeInserted(specialList.size() - apiResponse.getData().getSpeacial().size(),
                apiResponse.getData().getSpeacial().size());
    }

    //加载数据页面
    public final void loadSpecials(boolean showLoading) {
        // Each full load clears the list and notifies before requesting, so stale rows vanish
        // while page 1 loads.
        page = 1;
        if (specialList != null) {
            specialList.clear();
        }
        adapter.notifyDataSetChanged();
        presenter.loadSpecialList(page, showLoading);
    }

    public final void loadNextPage() {
        // 加载下一页数据
        page++;
        // page is raised before the request, even when the previous page came back empty.
        presenter.loadSpecialList(page, false);
    }

    //打开专题书单
    public final void startBookListActivity(String specialTitle, String specialId) {
        Intent intent = new Intent(this, BookListActivity.class); // 这里的BookListActivity是你的目标Activity
        // 将数据添加到Intent中
        intent.putExtra("title", specialTitle); // 添加专题标题
        // The id text is parsed with Integer.valueOf and sent as an Integer; text that is not a
        // decimal integer throws NumberFormatException here. "type" is fixed at 100.
        intent.putExtra("name", Integer.valueOf(specialId)); // 添加专题ID
        intent.putExtra("type", 100); // 添加类型
        // 启动目标Activity
        startActivity(intent);
    }
}
