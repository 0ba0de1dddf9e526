/*
 * The login button sends the trimmed account and password to LoginPresenter. On success the user
 * is saved, login state "1" and a shelf refresh are posted, and the screen closes. A RegisterEvent
 * from the register page fills in both fields.
 */
package com.app.readbook.ui.activity;

import android.widget.EditText;

import com.app.readbook.R;
import com.app.readbook.bean.User;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.event.LoginStateEvent;
import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.event.RegisterEvent;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.view.LoginView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.ApiResponse;
import unnamed.LoginPresenter;

/**
 * Login with account and password; a new account from the register page is filled in.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    public EditText etAccount;
    public EditText etPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        // The fields are looked up here by id rather than bound, after BaseActivity has set the
        // layout.
        etAccount = findViewById(R.id.login_et_account);
        etPwd = findViewById(R.id.login_et_pwd);
        findViewById(R.id.login_btn_back).setOnClickListener(v -> finish());
        // trim removes leading and trailing spaces before the presenter sees the input.
        findViewById(R.id.login_btn).setOnClickListener(v ->
                presenter.login(etAccount.getText().toString().trim(), etPwd.getText().toString().trim()));
        findViewById(R.id.login_tv_register).setOnClickListener(v -> openActivity(RegisterActivity.class));
        // Observing with this activity as the lifecycle owner ties the subscription to the
        // screen's lifecycle.
        LiveEventBus.get(RegisterEvent.class).observe(this, event -> {
            etAccount.setText(event.account);
            etPwd.setText(event.pwd);
        });
    }

    @Override
    public void onSuccess(ApiResponse<User> data) {
        // The user is saved before the events go out and before finish closes the screen.
        AppUtils.UpdataUserInfo(data.getData());
        showToast("登录成功");
        LiveEventBus.get(LoginStateEvent.class).post(new LoginStateEvent("1"));
        LiveEventBus.get(RefShelfStateEvent.class).post(new RefShelfStateEvent());
        finish();
    }
}
