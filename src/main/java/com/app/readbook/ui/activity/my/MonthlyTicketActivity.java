/*
 * Shows the user's monthly-ticket records in two tabs over one shared list and one page counter.
 * tabIndex picks the source: tab 0 requests gain records, answered in onSuccess, and any other tab
 * requests used records, answered in onHSuccess. Each handler drops replies meant for the other
 * tab. Replies become MTEntity rows tagged "+1" or "-1" and are appended to entries, which the
 * adapter shows. Selecting a tab stores its position and reloads from page 1, and initViews shows
 * the remaining ticket count when a token is present.
 */
package com.app.readbook.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.MTEntity;
import com.app.readbook.bean.MTHList;
import com.app.readbook.bean.MTList;
import com.app.readbook.bean.User;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.MonthlyTicketView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.MonthlyTicketAdapter;
import unnamed.MonthlyTicketPresenter;
import unnamed.OnSpecialItemClickListener;
import unnamed.UserSession;

public class MonthlyTicketActivity extends BaseActivity<MonthlyTicketPresenter> implements MonthlyTicketView {

    @BindView(R.id.rfh_layout)
    public SmartRefreshLayout rfh_layout;
    @BindView(R.id.tab)
    public TabLayout tab;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_number)
    public TextView tv_number;

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.empty_layout)
    public LinearLayout emptyLayout;

    public MonthlyTicketAdapter adapter;
    /**
     * Rows for both tabs; the adapter holds this same list, and the shown code only clears and
     * fills it in place.
     */
    public List<MTEntity> entries = new ArrayList<>();

    /**
     * One-based page of the last request, shared by both tabs; switching tabs resets it through
     * reload.
     */
    public int page = 1;
    /**
     * Selected tab position: 0 means gained records, and any other value means used records.
     */
    public int tabIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthly_ticket;
    }


    @Override
    public void initData() {
        initViews();
        reload(true);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.c_fff));
        StatusBarUtils.setLightStatusBar(MonthlyTicketActivity.this, true);
    }

    /**
     * Builds one row tagged "-1" per used record. Null or empty input gives null, which onHSuccess
     * never passes because it checks for an empty list first.
     */
    public final List<MTEntity> convertUsedRecords(List<MTHList.Recordlist> records) {
        if (records == null || records.size() == 0) {
            return null;
        }
        List<MTEntity> entries = new ArrayList<>();
        for (int j = 0; j < records.size(); j++) {
            MTEntity item = new MTEntity();
            item.setName(records.get(j).getNovel_name());
            item.setAuthor(records.get(j).getUsed_time());
            item.setUsed_time(records.get(j).getAuthor());
            item.setType("-1");
            entries.add(item);
        }
        return entries;
    }

    /**
     * Builds one row tagged "+1" per gained record, with ext as the name and create_time in the
     * author field. Null or empty input gives null, which onSuccess avoids by checking first.
     */
    public final List<MTEntity> convertGainRecords(List<MTList.Recordlist> records) {
        if (records == null || records.size() == 0) {
            return null;
        }
        List<MTEntity> entries = new ArrayList<>();
        for (int j = 0; j < records.size(); j++) {
            MTEntity item = new MTEntity();
            item.setName(records.get(j).getExt());
            item.setAuthor(records.get(j).getCreate_time());
            item.setType("+1");
            entries.add(item);
        }
        return entries;
    }

    /**
     * Response for the used tab. An empty later page keeps the rows shown and gives its page
     * number back; only an empty first page shows the empty view. A reply that comes after the
     * tab has changed is dropped.
     */
    @Override
    public void onHSuccess(ApiResponse<MTHList> response) {
        // The reply is ignored without touching page or entries.
        if (tabIndex == 0) {
            return;
        }
        if (response.getData().getRecordlist() == null || response.getData().getRecordlist().size() == 0) {
            if (page > 1) {
                page -= 1;
                return;
            }
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            if (page > 1) {
                // Later pages go after the rows already shown; a first page fills the list that
                // reload just cleared.
                entries.addAll(entries.size(), convertUsedRecords(response.getData().getRecordlist()));
            } else {
                entries.addAll(convertUsedRecords(response.getData().getRecordlist()));
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(ApiResponse<MTList> response) {
        // Gain replies count only while tab 0 is selected; otherwise they are ignored, and page
        // and entries stay as they are.
        if (tabIndex != 0) {
            return;
        }
        if (response.getData().getRecordlist() == null || response.getData().getRecordlist().size() == 0) {
            // Example: on tab 0, page 2, load-more asks for page 3; an empty reply sets page back
            // to 2, so the next load-more retries page 3.
            if (page > 1) {
                page -= 1;
                return;
            }
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            if (page > 1) {
                // Later pages append; a first page fills the list that reload just cleared.
                entries.addAll(entries.size(), convertGainRecords(response.getData().getRecordlist()));
            } else {
                entries.addAll(convertGainRecords(response.getData().getRecordlist()));
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public MonthlyTicketPresenter createPresenter() {
        return new MonthlyTicketPresenter(this);
    }

    //刷新
    public final void reload(boolean isLoading) {
        // Reset before the request so the handler for the current tab treats the reply as page 1.
        page = 1;
        if (entries != null) {
            entries.clear();
        }
        // Guards a reload that runs before initViews has made the adapter; initData calls it only
        // afterwards.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The request follows the value in tabIndex at the time of the call.
        if (tabIndex == 0) {
            presenter.requestGainRecords(page, isLoading);
        } else {
            presenter.requestUsedRecords(page, isLoading);
        }
    }

    public final void initViews() {

        // The count is shown only when the token is non-empty and stored user info with a
        // surplus_ticket value exists; otherwise tv_number keeps its layout text.
        String token = UserSession.token;
        if (token != null && token.length() > 0) {

            User userInfo = AppUtils.getUserInfo();
            if (userInfo != null) {
                String surplus_ticket = userInfo.surplus_ticket;
                if (surplus_ticket != null) {
                    tv_number.setText(surplus_ticket);
                }
            }
        }

        adapter = new MonthlyTicketAdapter(this, entries);
        // Paging comes from the refresh layout's load-more listener, not from the adapter.
        adapter.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        adapter.setBookListOnitemListener(new OnSpecialItemClickListener() {
            @Override
            public void onItemClick(int pos) {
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
                reload(false);
                // Closes the header after 2000 ms, whatever the reply timing.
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

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Store the position first so reload picks the matching request and the handlers
                // accept only that tab's replies.
                tabIndex = tab.getPosition();
                reload(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Raises page, then asks the same source that reload would, chosen by tabIndex.
     */
    public final void loadNextPage() {
        page += 1;
        if (tabIndex == 0) {
            presenter.requestGainRecords(page, false);
        } else {
            presenter.requestUsedRecords(page, false);
        }
    }
}
