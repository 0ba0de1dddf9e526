/*
 * Shows the app's name and version, and opens the privacy policy or the user agreement in
 * UrlWebViewActivity when the matching text is tapped. Views reach the fields through @BindView.
 * initData calls initViews, which wires the clicks and fills both texts, so the bound fields must
 * already be set by then. Every tap is routed through onClick, which builds each page address from
 * ApiConfig.baseUrl. Both the back button and the Back key just finish the screen.
 */
package com.app.readbook.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.ChargeList;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.RCView;

import unnamed.AboutPresenter;
import unnamed.ApiConfig;
import unnamed.ApiResponse;

public class AboutActivity extends BaseActivity<AboutPresenter> implements RCView, View.OnClickListener {


    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.btn_back)
    public LinearLayout btn_back;

    @Override
    public void initData() {
        initViews();
    }

    @Override
    public void initStatusBar() {
        //利用StatusBarUtil修改颜色
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.see_list_back));

        //利用StatusBarUtils设置字体黑白模式
        StatusBarUtils.setLightStatusBar(this, true); //黑色字体
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public AboutPresenter createPresenter() {
        return new AboutPresenter(this);
    }

    /**
     * This activity is the one listener for the back button and both links, so every tap lands in
     * onClick. Name and version come from AppUtils using the application context.
     */
    public final void initViews() {
        btn_back.setOnClickListener(this);
        tv_01.setOnClickListener(this);
        tv_02.setOnClickListener(this);
        tv_name.setText(AppUtils.getAppName(getApplicationContext()));
        tv_version.setText(AppUtils.getAppVersionName(getApplicationContext()));
    }

    @Override
    public void onSuccess(ApiResponse<ChargeList> response) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.tv_01://隐私政策
                // The path is appended with no separator added, so baseUrl itself has to end with
                // a slash for the address to be well formed.
                String webUrl01 = ApiConfig.baseUrl  + "protocol/privacy.html";
                openWebPage(webUrl01,"《隐私政策》");
                break;
            case R.id.tv_02://用户协议
                String webUrl02 = ApiConfig.baseUrl  + "protocol/userserver.html";
                openWebPage(webUrl02,"《用户协议》");
                break;
        }
    }

    /**
     * Passes the title and address to UrlWebViewActivity as string extras under the keys "titles"
     * and "urls"; whatever reads them must use those exact strings.
     */
    public final void openWebPage(String url,String title) {
        Intent intent = new Intent(this, UrlWebViewActivity.class);
        intent.putExtra("titles", title);
        intent.putExtra("urls", url);
        this.startActivity(intent);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) //按下按键时
    {
        // Back closes the screen; every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);

    }

}
