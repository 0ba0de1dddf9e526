/*
 * Settings screen whose rows each start one action. Back closes the screen, and the clear row asks
 * the presenter to clear the cache, with onDelSuccess confirming by toast. One row opens
 * AboutActivity and another opens an account-deletion page in UrlWebViewActivity. Logout clears
 * stored user info, announces the change on three LiveEventBus channels and closes the screen. The
 * presenter's onSuccess and initStatusBar do nothing here.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.event.LoginStateEvent;
import com.app.readbook.event.LogoutstateEvent;
import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.view.SettingView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.SettingPresenter;

/**
 * <p>
 * 设置的Activity
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.rl_logout)
    public RelativeLayout rl_logout;
    @BindView(R.id.rl_logout_z)
    public RelativeLayout rl_logout_z;
    @BindView(R.id.rl_clear)
    public RelativeLayout rl_clear;
    @BindView(R.id.rl_g)
    public RelativeLayout rl_g;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting2;
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void initView() {
        // Opening the screen only attaches listeners; nothing is loaded.
        bindClickListeners();
    }

    public final void bindClickListeners() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is reported back through onDelSuccess.
                presenter.clearCache();
            }
        });
        rl_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AboutActivity.class);
            }
        });
        rl_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order on logout: toast, then clearUserInfo, then the three events, then finish,
                // so the clear call has returned before any event is posted.
                showToast("退出登录");
                AppUtils.clearUserInfo();
                // The login state event carries "2"; the logout and shelf-refresh events carry no
                // data.
                LiveEventBus.get(LoginStateEvent.class).post(new LoginStateEvent("2"));
                LiveEventBus.get(LogoutstateEvent.class).post(new LogoutstateEvent());
                LiveEventBus.get(RefShelfStateEvent.class).post(new RefShelfStateEvent());
                finish();
            }
        });
        rl_logout_z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the deletion page with a fixed title and URL under the "titles" and "urls"
                // extras, keeping settings on the back stack.
                Intent intent = new Intent(SettingActivity.this, UrlWebViewActivity.class);
                intent.putExtra("titles", "注销账号");
                intent.putExtra("urls", "https://m.books.example/novel/novel/del.html");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onDelSuccess() {
        // Called by the presenter after the cache clear started from the clear row.
        showToast("清除成功");
    }
}
