/*
 * Shows a paged list of invitation records and lets a signed-in user share an invite link.
 * initData builds the views, then reload clears records and requests page 1. onSuccess appends
 * rows or shows the empty view. Load-more raises page, and onSuccess lowers it again on an empty
 * reply. The tv_yq view calls share, which reads the token and user id from UserSession and sends
 * a plain-text link through the system chooser.
 */
package com.app.readbook.ui.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.RecordLlistEntity;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.InvitationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.ApiResponse;
import unnamed.InvitationAdapter;
import unnamed.InvitationPresenter;
import unnamed.OnSpecialItemClickListener;
import unnamed.UserSession;

public class InvitationActivity extends BaseActivity<InvitationPresenter> implements InvitationView {
    @BindView(R.id.rfh_layout)
    public SmartRefreshLayout rfh_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_yq)
    public TextView tv_yq;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.empty_layout)
    public LinearLayout emptyLayout;

    public InvitationAdapter adapter;
    /**
     * The adapter holds this same list, and the shown code only clears and fills it in place.
     */
    public List<RecordLlistEntity.Recordlist> records = new ArrayList<>();

    /**
     * One-based page of the last request; reload sets it back to 1.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    public void initData() {
        initViews();
        reload(true);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.c_fff));
        StatusBarUtils.setLightStatusBar(InvitationActivity.this, true);
    }

    @Override
    public void onSuccess(ApiResponse<RecordLlistEntity> response) {
        // An empty or null later page keeps the rows shown and gives its page number back; only an
        // empty first page shows the empty view.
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

            // Later pages go after the rows already shown; a first page fills the list that reload
            // just emptied.
            if (page > 1) {
                records.addAll(records.size(), response.getData().getRecordlist());
            } else {
                records.addAll(response.getData().getRecordlist());
            }

            adapter.notifyDataSetChanged();
        }
    }

    //分享
    public final void share() {
        String token = UserSession.token;
        // A null or empty token counts as not signed in, so only a toast is shown and nothing is
        // sent.
        if (token != null && token.length() > 0) {
            String userId = UserSession.userId;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The shared text is ApiConfig.baseUrl followed by "?fr=" and the user id, so the link
            // carries the sender's id.
            sendIntent.putExtra(Intent.EXTRA_TEXT, ApiConfig.baseUrl + "?fr=" + userId);
            // createChooser lets the user pick which app receives the text.
            startActivity(Intent.createChooser(sendIntent, "邀请"));
        } else {
            showToast("请先登录");
        }
    }

    @Override
    public InvitationPresenter createPresenter() {
        return new InvitationPresenter(this);
    }

    //刷新
    public final void reload(boolean isLoading) {
        page = 1;
        if (records != null) {
            records.clear();
        }
        // Makes the adapter drop the old rows before the new request goes out.
        adapter.notifyDataSetChanged();
        presenter.requestRecords(page, isLoading);
    }

    public final void initViews() {
        adapter = new InvitationAdapter(this, records);
        // Paging comes from the refresh layout's load-more listener, not from the adapter.
        adapter.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        adapter.setBookListOnitemListener(new OnSpecialItemClickListener() {
            @Override
            public void onItemClick(int id) {
              // Tapping a row shows its id as a toast.
              showToast(""+id);
            }
        });

        tv_yq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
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
    }

    /**
     * Example: on page 3, load-more asks for page 4; an empty reply sets page back to 3, so the
     * next load-more asks for page 4 again.
     */
    public final void loadNextPage() {
        page += 1;
        presenter.requestRecords(page, false);
    }
}
