/*
 * Shows a balance and a paged list of records under tabs, loading each page through the presenter.
 * initData calls initViews, which builds one adapter over recordList and wires the back button,
 * refresh, load-more and tab listeners. loadRecords then asks for page 1 of the current tabType.
 * onSuccess fills recordList or shows emptyLayout, and it steps page back when a later page comes
 * back empty. recordList is only cleared and appended to, never replaced, so the adapter from
 * initViews serves every reload.
 */
package com.app.readbook.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.ChargeList;
import com.app.readbook.bean.User;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.ui.views.CountNumberView;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.RCView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.OnSpecialItemClickListener;
import unnamed.RCPresenter;
import unnamed.RecordAdapter;
import unnamed.UserSession;

public class RCActivity extends BaseActivity<RCPresenter> implements RCView {

    public SmartRefreshLayout rfh_layout;
    public RecyclerView recyclerView;
    public LinearLayout ll_back, emptyLayout;
    public TabLayout tab;
    public CountNumberView tv_number;

    public List<ChargeList.Recordlist> recordList = new ArrayList<>();
    public RecordAdapter adapter;
    /**
     * One-based page of the last request: loadRecords resets it to 1, loadNextPage raises it, and
     * onSuccess lowers it after an empty later page.
     */
    public int page = 1;
    /**
     * Holds the tab position plus one, so the first tab means type 1 both at start and after it is
     * selected.
     */
    public int tabType = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_rc;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.c_fff));
        StatusBarUtils.setLightStatusBar(this, true);
    }


    @Override
    public void initData() {
        initViews();
        loadRecords(true);
    }

    public final void initViews() {
        adapter = new RecordAdapter(this, recordList);
        adapter.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setBookListOnitemListener(new OnSpecialItemClickListener() {
            @Override
            public void onItemClick(int pos) {
            }
        });
        // The balance is animated in only when the token is non-empty and AppUtils returns a user;
        // otherwise tv_number keeps what the layout gave it.
        String token = UserSession.token;
        if (token != null && token.length() > 0) {
            User user = AppUtils.getUserInfo();
            if (user != null)
                tv_number.showNumberWithAnimation(user.balance, "%1$01.0f");
        }

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rfh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecords(false);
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

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // For example, position 0 gives type 1 and position 2 gives type 3; each selection
                // reloads from page 1.
                tabType = tab.getPosition() + 1;
                loadRecords(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onSuccess(ApiResponse<ChargeList> response) {
        // An empty or null later page keeps the rows shown and gives its page number back; only an
        // empty first page shows the empty view.
        if (response.getData().getRecordlist() == null || response.getData().getRecordlist().size() == 0) {
            if (page > 1) {
                // For example, page 2 comes back empty, page returns to 1, and the next load-more
                // asks for page 2 again.
                page--;
                return;
            }
            // Only an empty first page hides the list; the next reply with rows shows it again
            // through the else branch.
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        if (page > 1) {
            recordList.addAll(recordList.size(), response.getData().getRecordlist());
        } else {
            // On page 1 recordList was just cleared by loadRecords, so it is filled in place and
            // the adapter built in initViews stays attached.
            recordList.addAll(response.getData().getRecordlist());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public RCPresenter createPresenter() {
        return new RCPresenter(this);
    }

    /**
     * Clears the rows and notifies the adapter before the request, so rows from the other tab are
     * not shown while the reply is pending.
     */
    public final void loadRecords(boolean isRefresh) {
        page = 1;
        if (recordList != null) recordList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        presenter.loadRecordList(page, tabType, true);
    }

    /**
     * Raised before the request so that onSuccess appends the reply; the type stays whatever the
     * current tab set.
     */
    public final void loadNextPage() {
        page++;
        presenter.loadRecordList(page, tabType, false);
    }
}
