/*
 * Drives the registration screen. Once initView runs, click handlers are attached. The code button
 * checks the phone number length and then asks the presenter to send a verification code. The
 * register button validates every field and the consent box, then asks the presenter to register.
 * The two policy buttons open pages in UrlWebViewActivity. The presenter answers through
 * onSendSuccess and onSuccess, and a response code of 200 posts a RegisterEvent with the trimmed
 * account and password, then closes the screen.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.event.RegisterEvent;
import com.app.readbook.ui.views.CountdownButton;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.Util;
import com.app.readbook.view.RegisterView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.ApiConfig;
import unnamed.ApiResponse;
import unnamed.RegisterPresenter;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {

    /**
     * These view fields are assigned by RegisterActivity_ViewBinding and set back to null by its
     * unbind, so they may only be used while bound.
     */
    @BindView(R.id.register_btn_back)
    public Button registerBtnBack;
    @BindView(R.id.register_et_account)
    public EditText registerEtAccount;
    @BindView(R.id.register_et_pwd)
    public EditText registerEtPwd;
    @BindView(R.id.code_et)
    public EditText codeEditText;
    @BindView(R.id.register_btn)
    public Button registerBtn;
    @BindView(R.id.register_chechbox)
    public CheckBox checkBox;
    @BindView(R.id.register_btn2)
    public Button registerBtn2;
    @BindView(R.id.register_btn3)
    public Button declareButton;
    @BindView(R.id.code_btn)
    public CountdownButton countdownButton;

    /**
     * Reads the account and password fields when called, so it must run before the screen is
     * finished; the third RegisterEvent argument is always false from here.
     */
    public void postRegisterEvent() {
        LiveEventBus.get(RegisterEvent.class).post(new RegisterEvent(registerEtAccount.getText().toString().trim(), registerEtPwd.getText().toString().trim(), false));
    }

    public final void bindClickListeners() {
        countdownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trimmed length is checked, and exactly 11 characters are needed; a 10-
                // or 12-character entry shows the toast and sends no request.
                String username = registerEtAccount.getText().toString().trim();
                if (username == null || username.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // The countdown starts before the request is made, so it runs whatever the outcome
                // of sending.
                countdownButton.start();
                presenter.sendVerifyCode(username);
            }
        });

        registerBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The register request is made only when every check in validateInput passes;
                // submitRegister then reads the fields again.
                if (validateInput()) {
                    submitRegister();
                }
            }
        });

        registerBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page path is appended to ApiConfig.baseUrl as it is, and both policy links
                // share startWebView.
                startWebView(ApiConfig.baseUrl + "protocol/privacy.html", "《隐私政策》");
            }
        });

        declareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWebView(ApiConfig.baseUrl + "protocol/userserver.html", "《用户协议》");
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a single toast: phone
     * via Util.usernameValid, then password length, then code length, then the consent box.
     */
    public final boolean validateInput() {
        String username = registerEtAccount.getText().toString().trim();
        String password = registerEtPwd.getText().toString().trim();
        String code = codeEditText.getText().toString().trim();

        if (!Util.usernameValid(username)) {
            showToast("请输入正确的手机号");
            return false;
        }

        // Bounds are inclusive on the trimmed text: 5 characters fails, 6 and 20 pass, 21 fails.
        if (password.length() < 6 || password.length() > 20) {
            showToast("密码，请输入6-12位英文或数字");
            return false;
        }

        // The verification code is held to the same 6 to 20 character bounds as the password.
        if (code.length() < 6 || code.length() > 20) {
            showToast("密码，请输入6-12位英文或数字");
            return false;
        }

        // Consent is checked last, so an unchecked box is reported only after the other fields
        // pass.
        if (!checkBox.isChecked()) {
            showToast("请同意隐私政策与用户协议再进行注册");
            return false;
        }

        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register2;
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void initView() {
        // Opening the screen only attaches listeners; no request is made until a button is tapped.
        bindClickListeners();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.hideFakeStatusBarView(this);
    }

    @Override
    public void onSendSuccess() {
        // Only confirms with a toast; the countdown was already started when the button was
        // tapped.
        showToast("验证码已发送");
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        // Any code other than 200 leaves the screen open, and this method shows nothing.
        if (apiResponse.getCode() == 200) {
            showToast("注册成功");
            postRegisterEvent();
            finish();
        }
    }

    /**
     * Passes the title and URL under the extras "titles" and "urls", and keeps this screen on the
     * back stack.
     */
    public final void startWebView(String url, String title) {
        Intent intent = new Intent(RegisterActivity.this, UrlWebViewActivity.class);
        intent.putExtra("titles", title);
        intent.putExtra("urls", url);
        startActivity(intent);
    }

    /**
     * Uses the same trimming as validateInput, so the values sent are the ones that were
     * validated.
     */
    public final void submitRegister() {
        String username = registerEtAccount.getText().toString().trim();
        String password = registerEtPwd.getText().toString().trim();
        String code = codeEditText.getText().toString().trim();
        presenter.register(username, password, code);
    }
}
