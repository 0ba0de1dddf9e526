/*
 * Shows the account page of a reading app: a login prompt when signed out, or the user's nickname,
 * balance, ticket counts and task rows when signed in, and sends taps on its entries to other
 * screens. Login starts with carrier one-key verification through JVerification, with QQ login
 * (run by the host MainActivity) and JShare platform authorization as alternatives, and each
 * successful path hands a type tag and a payload to presenter.login. The presenter answers through
 * onSuccess and onSignSuccess, which store the user and redraw through refreshLoginState.
 * Signed-in state is read from UserSession.token each time it is needed, and the profile text
 * comes from the "user_info" object cached in SPUtils. LiveEventBus events let other screens
 * trigger a refresh here, and this page posts events of its own on logout and after each user
 * fetch.
 */
package com.app.readbook.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.verification.client.android.R;

import com.app.readbook.bean.LoginReqUserInfo;
import com.app.readbook.bean.SignEntity;
import com.app.readbook.bean.User;
import com.app.readbook.bean.WXLoginReqUserInfo;
import com.app.readbook.bean.XLLoginReqUserInfo;
import com.app.readbook.event.GoUserInfoStateEvent;
import com.app.readbook.event.LoginStateEvent;
import com.app.readbook.event.LogoutstateEvent;
import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.event.RefreshUserInfoStateEvent;
import com.app.readbook.ui.activity.AboutActivity;
import com.app.readbook.ui.activity.BookHistoryActivity;
import com.app.readbook.ui.activity.LoginActivity;
import com.app.readbook.ui.activity.MainActivity;
import com.app.readbook.ui.activity.PayDetailActivity;
import com.app.readbook.ui.activity.PayRechargeActivity;
import com.app.readbook.ui.activity.PayVIPActivity;
import com.app.readbook.ui.activity.RecordListActivity;
import com.app.readbook.ui.activity.RecordTranslateActivity;
import com.app.readbook.ui.activity.UrlWebViewActivity;
import com.app.readbook.ui.activity.my.BookReviewActivity;
import com.app.readbook.ui.activity.my.InvitationActivity;
import com.app.readbook.ui.activity.my.MonthlyTicketActivity;
import com.app.readbook.ui.activity.my.MyBookActivity;
import com.app.readbook.ui.activity.my.RCActivity;
import com.app.readbook.ui.activity.my.RecommendActivity;
import com.app.readbook.ui.activity.my.ScoreActivity;
import com.app.readbook.ui.views.CountNumberView;
import com.app.readbook.ui.views.MyIconView;
import com.app.readbook.ui.views.MyTitleView;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.GsonUtil;
import com.app.readbook.utils.SPUtils;
import com.app.readbook.utils.ScreenUtil;
import com.app.readbook.view.MyView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.BaseFragment;
import unnamed.ApiConfig;
import unnamed.HomeHeadCallback;
import unnamed.HomeIconCallback;
import unnamed.LoginCallback;
import unnamed.MyPresenter;
import unnamed.SignDialog;
import unnamed.UserSession;

/**
 * Implements MyView so the presenter created in createPresenter can report login, user-info and
 * sign-in results back here, and it acts as the single click listener for the views registered in
 * setListeners.
 */
public class MyFragment2 extends BaseFragment<MyPresenter> implements MyView, View.OnClickListener {


    /**
     * Drives the shimmer on the member text. It is created or replaced in updateUserViews.
     */
    public Shimmer shimmer;
    /**
     * Login prompt text; its id is routed in onClick to the one-key login flow.
     */
    @BindView(R.id.bt_login)
    public TextView btLoging;
    @BindView(R.id.ll_adb)
    public LinearLayout ll_adb;
    @BindView(R.id.ll_ljcz)
    public LinearLayout ll_ljcz;
    @BindView(R.id.ll_yq)
    public LinearLayout ll_yq;
    @BindView(R.id.ll_yp)
    public LinearLayout ll_yp;
    /**
     * Profile block; refreshLoginState shows it only while a token is present and swaps it with
     * ll_login.
     */
    @BindView(R.id.ll_lo_user)
    public LinearLayout llUser;
    /**
     * Signed-out block, always shown in the opposite state to llUser.
     */
    @BindView(R.id.ll_lo_login)
    public LinearLayout ll_login;
    /**
     * Logout button; it is visible only when signed in, and its click in onClick clears the stored
     * user and posts the logout events.
     */
    @BindView(R.id.ln_login)
    public Button my_bt_layout;
    @BindView(R.id.my_tv_vip)
    public TextView my_tv_licz;
    @BindView(R.id.my_iv_vip)
    public ImageView my_iv_vip;
    @BindView(R.id.item_tj)
    public MyTitleView myt_tj;
    @BindView(R.id.item_sp)
    public MyTitleView myt_sp;
    @BindView(R.id.item_pf)
    public MyTitleView myt_pf;
    @BindView(R.id.item_qd)
    public MyTitleView myt_qd;
    @BindView(R.id.item_yq)
    public MyTitleView myt_yq;
    @BindView(R.id.item_gy)
    public MyTitleView myt_gy;
    @BindView(R.id.item_lyfk)
    public MyTitleView myt_lyfk;

    @BindView(R.id.tv_user_id)
    public TextView tv_user_id;
    /**
     * Membership text; updateUserViews sets it and starts a shimmer on it for members whose
     * identity is above 0.
     */
    @BindView(R.id.tv_user_ed)
    public ShimmerTextView tv_user_ed;
    @BindView(R.id.icons)
    public MyIconView my_icons;
    @BindView(R.id.tv_yq_number)
    public TextView tv_yq_number;
    @BindView(R.id.tv_yp_number)
    public TextView tv_yp_number;

    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.rl_vip)
    public RelativeLayout rlVip;


    /**
     * Balance field; on login it counts up to user.balance with an animation, and on logout it is
     * set directly to "0".
     */
    @BindView(R.id.tv_adb_number)
    public CountNumberView tv_adb_number;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * 构建一键登录授权页的界面配置
     *
     * @param isAuthPage 为 true 时使用带返回按钮的弹窗样式
     */
    public final JVerifyUIConfig buildVerifyUIConfig(boolean isAuthPage) {
        // Builds the JVerification auth-page UI and adds three 40dp round icons (QQ logo left,
        // Sina right, WeChat centred). Their final position depends only on the margins chosen in
        // the branch below, because the alignment rules set here stay fixed. In both branches the
        // QQ icon calls loginQq. The dialog variant gives the other two icons a placeholder toast.
        // The full-screen variant sends them to authorizeByPlatform.
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        ImageView logo = new ImageView(getActivity());
        logo.setImageResource(R.drawable.qq_logo);
        RelativeLayout.LayoutParams layoutParamsQQ = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(40), ScreenUtil.dp2px(40));
        layoutParamsQQ.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);


        ImageView sina = new ImageView(getActivity());
        sina.setImageResource(R.drawable.sina);
        RelativeLayout.LayoutParams layoutParamsSina = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(40), ScreenUtil.dp2px(40));
        layoutParamsSina.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        ImageView weixin = new ImageView(getActivity());
        weixin.setImageResource(R.drawable.icon_weixin);
        RelativeLayout.LayoutParams layoutParamsWeixin = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(40), ScreenUtil.dp2px(40));
        layoutParamsWeixin.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        AnimationUtils.loadAnimation(getActivity(), R.anim.umcsdk_anim_loading);


        // The dialog style puts the icons 250dp from the top, while the full-screen style below
        // uses 400dp, so that each row of icons sits under the login button of its own layout.
        if (isAuthPage) {
            layoutParamsQQ.setMargins(ScreenUtil.dp2px(100), ScreenUtil.dp2px(250.0F), 0, 0);
            logo.setLayoutParams(layoutParamsQQ);
            layoutParamsSina.setMargins(0, ScreenUtil.dp2px(250.0F), ScreenUtil.dp2px(100.0F), 0);
            sina.setLayoutParams(layoutParamsSina);
            layoutParamsWeixin.setMargins(0, ScreenUtil.dp2px(250.0F), ScreenUtil.dp2px(100.0F), 0);
            weixin.setLayoutParams(layoutParamsWeixin);


            // The return button's margins are raw pixels (setMargins takes px), unlike the
            // dp-converted values used for the icons, so its 10-unit inset shrinks on denser
            // screens.
            ImageButton returnBtn = new ImageButton(getActivity());
            returnBtn.setImageResource(R.drawable.umcsdk_return_bg);
            RelativeLayout.LayoutParams layoutParamsReturn = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsReturn.setMargins(10, 10, 0, 0);
            returnBtn.setLayoutParams(layoutParamsReturn);

            // Dialog layout: a 70dp logo with the number at 130, the slogan at 160 and the login
            // button at 184, smaller than the full-screen values. The privacy links are built by
            // appending fixed paths to ApiConfig.baseUrl, and setPrivacyState(true) starts with
            // the agreement box ticked. Only this branch calls setDialogTheme, so only this
            // variant shows as a dialog. The boolean passed with each custom view decides whether
            // a tap closes the auth page: the QQ icon and the return button close it, and the two
            // toast icons leave it open.
            uiConfigBuilder.setNavColor(0xFF0086D0)
                    .setNavText("登录")
                    .setNavTextColor(Color.WHITE)
                    .setLogoWidth(70)
                    .setLogoHeight(70)
                    .setLogoHidden(false)
                    .setNumberColor(0xFF333333)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(Color.WHITE)
                    .setNavTransparent(true)
                    .setLogBtnImgPath("book_detail_yd_shape")
                    .setAppPrivacyOne("爱读隐私政策", ApiConfig.baseUrl + "protocol/privacy.html")
                    .setAppPrivacyTwo("爱读用户服务协议", ApiConfig.baseUrl + "protocol/userserver.html")
                    .setAppPrivacyColor(0xff666666, AppUtils.getColor(R.color.login_color))
                    .setSloganTextColor(0xff999999)
                    .setLogoOffsetY(50)
                    .setLogBtnTextBold(true)
                    .setNumFieldOffsetY(130)
                    .setSloganOffsetY(160)
                    .setLogBtnOffsetY(184)
                    .setNumberSize(18)
                    .setPrivacyState(true)
                    .setNavTransparent(false)
                    .setPrivacyOffsetY(25)
                    .setPrivacyTextCenterGravity(true)
                    .setPrivacyUnderlineText(true)
                    .setPrivacyTextSize(10)
                    .setCheckedImgPath("iv_check_selected")
                    .setUncheckedImgPath("iv_check_w")
                    .setPrivacyNavColor(AppUtils.getColor(R.color.login_color))
                    .setDialogTheme(360, 390, 100, 100, true)

                    .enableHintToast(true, Toast.makeText(getContext(), "请选择同意服务协议", Toast.LENGTH_SHORT)) // 勾选验证提示
                    .addCustomView(logo, true, new JVerifyUIClickCallback() {
                        // Runs the QQ flow; because the flag above is true, the auth page closes
                        // when the icon is tapped.
                        @Override
                        public void onClicked(Context context, View landscapeView) {

                            loginQq();
                        }
                    })
                    .addCustomView(weixin, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View landscapeView) {

                            // Only shows a toast; no login is attempted from this icon in the
                            // dialog layout.
                            Toast.makeText(context, "正在接入中...", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addCustomView(sina, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View landscapeView) {

                            Toast.makeText(context, "正在接入中...", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addCustomView(returnBtn, true, null);
        } else {
            // Full-screen margins push the icons 400dp down. The WeChat icon's 300dp left and
            // right margins work together with CENTER_HORIZONTAL, which keeps it centred.
            layoutParamsQQ.setMargins(ScreenUtil.dp2px(100), ScreenUtil.dp2px(400), 0, 0);
            logo.setLayoutParams(layoutParamsQQ);
            layoutParamsSina.setMargins(0, ScreenUtil.dp2px(400), ScreenUtil.dp2px(100), 0);
            sina.setLayoutParams(layoutParamsSina);
            layoutParamsWeixin.setMargins(ScreenUtil.dp2px(300.0F), ScreenUtil.dp2px(400.0F), ScreenUtil.dp2px(300.0F), 0);
            weixin.setLayoutParams(layoutParamsWeixin);

            // Full-screen layout: a 100dp logo, an 18-to-22 larger number font, and the number,
            // slogan and button at offsets 190, 220 and 254. Because setDialogTheme and the return
            // button are absent, the page uses its own navigation bar, coloured with login_color.
            // Every custom view here passes true, so any icon tap also closes the auth page before
            // its callback runs.
            uiConfigBuilder.setNavColor(AppUtils.getColor(R.color.login_color))
                    .setNavText("登录")
                    .setNavTextColor(Color.WHITE)
                    .setNavTransparent(true)
                    .setLogoWidth(100)
                    .setLogoHeight(100)
                    .setLogoHidden(false)
                    .setNumberColor(0xFF333333)
                    .setLogBtnImgPath("book_detail_yd_shape")
                    .setLogBtnTextColor(Color.WHITE)
                    .setAppPrivacyOne("爱读隐私政策", ApiConfig.baseUrl + "protocol/privacy.html")
                    .setAppPrivacyTwo("爱读用户服务协议", ApiConfig.baseUrl + "protocol/userserver.html")
                    .setAppPrivacyColor(0xff666666, AppUtils.getColor(R.color.login_color))
                    .setSloganTextColor(0xff999999)
                    .setLogoOffsetY(50)
                    .setNumFieldOffsetY(190)
                    .setSloganOffsetY(220)
                    .setLogBtnOffsetY(254)
                    .setNumberSize(22)
                    .setPrivacyState(true)
                    .setNavTransparent(false)
                    .setPrivacyOffsetY(80)
                    .setCheckedImgPath("iv_check_selected")
                    .setUncheckedImgPath("iv_check_w")
                    .setPrivacyTextCenterGravity(true)
                    .setPrivacyUnderlineText(true)
                    .setPrivacyTextSize(10)
                    .enableHintToast(true, Toast.makeText(getContext(), "请选择同意服务协议", Toast.LENGTH_SHORT))
                    .setPrivacyNavColor(AppUtils.getColor(R.color.login_color))
                    .addCustomView(logo, true, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View landscapeView) {

                            loginQq();
                        }
                    })
                    .addCustomView(weixin, true, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View landscapeView) {

                            authorizeByPlatform(SinaWeibo.Name);
                        }
                    })
                    .addCustomView(sina, true, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View landscapeView) {
                            authorizeByPlatform(Wechat.Name);
                        }
                    });
        }
        // The built config is applied by oneKeyLogin through setCustomUIWithConfig before
        // loginAuth opens the page.
        return uiConfigBuilder.build();
    }

    /**
     * Starts JShare authorization for the named platform, and the result comes back asynchronously
     * on the AuthListener. The action codes are matched to their messages: 1 is authorization, 8
     * is fetching user info and 7 is removing authorization. Only a completed authorization that
     * carries an AccessTokenInfo leads to presenter.login, and onError and onCancel only show a
     * toast.
     */
    public final void authorizeByPlatform(String platformName) {

        JShareInterface.authorize(platformName, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {

                switch (action) {
                    case 1:
                        // The token response's raw data is parsed as JSON and the fields are read
                        // from it by key, so the payload sent to the server is rebuilt from the
                        // platform's raw response instead of coming from typed getters.
                        if (data instanceof AccessTokenInfo) {//授权信息
                            String originData = data.getOriginData(); // 原始数据

                            JSONObject jsonObject = null;
                            // getString throws JSONException when a key is absent, so a response
                            // missing any of the keys read below jumps to the catch. In that case
                            // a failure toast is shown and presenter.login is never called.
                            try {
                                jsonObject = new JSONObject(originData);

                                // WeChat branch: logs an analytics event, then sends unionid and
                                // openid (plus the "scope" value in the nickname slot) as Gson
                                // JSON with the tag "WX".
                                if (platformName == Wechat.Name) {
                                    CountEvent event = new CountEvent("loginwxEvent");
                                    JAnalyticsInterface.onEvent(getActivity(), event);
                                    String unionid = jsonObject.getString("unionid");
                                    String openid = jsonObject.getString("openid");
                                    String nickname = jsonObject.getString("scope");

                                    WXLoginReqUserInfo userInfo = new WXLoginReqUserInfo();
                                    userInfo.setUnionid(unionid);
                                    userInfo.setOpenid(openid);
                                    userInfo.setNickname(nickname);
                                    presenter.login("WX", GsonUtil.GsonString(userInfo));
                                } else if (platformName == SinaWeibo.Name) {
                                    // Weibo branch: sends the uid as openid and the nickname extra
                                    // as screen_name with the tag "SinaWeibo". The "userName"
                                    // lookup on the next line still throws if that key is missing,
                                    // even though its value is not kept.
                                    CountEvent event = new CountEvent("loginwbEvent");
                                    JAnalyticsInterface.onEvent(getActivity(), event);
                                    jsonObject.getString("userName");
                                    String uid = jsonObject.getString("uid");
                                    String screenName = jsonObject.getString("com.sina.weibo.intent.extra.NICK_NAME");

                                    XLLoginReqUserInfo userInfo = new XLLoginReqUserInfo();
                                    userInfo.setScreen_name(screenName);
                                    userInfo.setOpenid(uid);
                                    presenter.login("SinaWeibo", GsonUtil.GsonString(userInfo));
                                }
                            } catch (Exception ex) {
                                showToast("授权失败");
                            }
                        }
                        break;
                    case 8:
                        if (data instanceof UserInfo) {//用户信息
                            String openid = ((UserInfo) data).getOpenid();
                            String name = ((UserInfo) data).getName();
                            String imageUrl = ((UserInfo) data).getImageUrl();
                            int gender = ((UserInfo) data).getGender();
                            String originData = data.getOriginData(); // 原始数据
                        }
                        break;
                }
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {

                String message = null;
                switch (action) {
                    case 1:
                        message = "授权失败";
                        break;
                    case 8:
                        message = "获取个人信息失败";
                        break;
                    case 7:
                        message = "删除授权失败";
                        break;
                }
                showToast(message);
            }

            @Override
            public void onCancel(Platform platform, int action) {

                String message = null;
                switch (action) {
                    case 1:
                        message = "取消授权";
                        break;
                    case 8:
                        message = "取消获取个人信息";
                        break;
                }
                showToast(message);
            }
        });
    }

    /**
     * Tries carrier one-key login and falls back to the ordinary LoginActivity when JVerification
     * reports that verification is unavailable on this device or network. isAlone selects the
     * dialog layout of buildVerifyUIConfig, and every call in this file passes false, so the
     * full-screen layout is used. The custom UI must be set before loginAuth, because loginAuth
     * opens the page with whatever config is current.
     */
    public final void oneKeyLogin(boolean isAlone) {

        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(getActivity());

        boolean setupEnable = JVerificationInterface.checkVerifyEnable(getActivity());

        if (!setupEnable) {
            openActivity(LoginActivity.class);
        } else {
            CountEvent event = new CountEvent("loginEvent");
            JAnalyticsInterface.onEvent(getActivity(), event);
            final JVerifyUIConfig uiConfig = buildVerifyUIConfig(isAlone);
            // showLoading is paired with hideLoading in both callbacks, so the spinner is cleared
            // by whichever arrives first: a page event such as the page opening, or the final
            // result.
            showLoading();
            JVerificationInterface.setCustomUIWithConfig(uiConfig, null);
            JVerificationInterface.loginAuth(getActivity(), true, new VerifyListener() {
                @Override
                public void onResult(final int code, final String content, final String operator) {
                    hideLoading();
                    // 6000 is JVerification's success code, and on success content holds the login
                    // token forwarded with the tag "yj". Any other code, including a user cancel,
                    // only hides the loading spinner.
                    if (code == 6000) {
                        CountEvent event = new CountEvent("loginyjEvent");
                        JAnalyticsInterface.onEvent(getActivity(), event);
                        presenter.login("yj", content);
                    }
                }
            }, new AuthPageEventListener() {
                @Override
                public void onEvent(int cmd, String message) {
                    hideLoading();
                }
            });
        }
    }

    /**
     * Starts QQ login through the host activity, so this fragment must be hosted by MainActivity
     * or the casts throw ClassCastException. The callback is registered before loginWithQq so that
     * the result has a receiver. A null userInfo on success is ignored without a message, while a
     * failure shows a toast.
     */
    public void loginQq() {
        CountEvent event = new CountEvent("loginQQEvent");
        JAnalyticsInterface.onEvent(getActivity(), event);
        ((MainActivity) getActivity()).setLoginCallback(new LoginCallback() {
            @Override
            public void onLoginSuccess(LoginReqUserInfo userInfo) {
                if (userInfo != null) {
                    presenter.login("qq", GsonUtil.GsonString(userInfo));
                }
            }

            @Override
            public void onLoginFailed() {
                showToast("授权失败");
            }
        });
        ((MainActivity) getActivity()).loginWithQq();
    }

    /**
     * Wires every click target, then draws the current state from the cache (refreshLoginState)
     * before asking the server for fresh data (refreshUserInfo). Last it subscribes to events, so
     * the first server reply still redraws through onSuccess.
     */
    @Override
    public void setListeners() {

        btLoging.setOnClickListener(this);
        my_tv_licz.setOnClickListener(this);
        my_iv_vip.setOnClickListener(this);
        my_tv_licz.setOnClickListener(this);
        my_bt_layout.setOnClickListener(this);
        ll_yp.setOnClickListener(this);
        ll_yq.setOnClickListener(this);
        ll_adb.setOnClickListener(this);
        ll_ljcz.setOnClickListener(this);

        // Icons are told apart by their label text, not by position. Any label other than the two
        // checked here falls through to MyBookActivity, which is gated on login like the reading
        // history entry.
        my_icons.setHomeIconCallback(new HomeIconCallback() {
            @Override
            public void onIconClick(String item) {

                // "我的书架" posts an event carrying 5 (the shelf tab) instead of opening a screen.
                if (item.equals("我的书架")) {
                    LiveEventBus.get(GoUserInfoStateEvent.class).post(new GoUserInfoStateEvent(5));
                    return;
                }

                if (item.equals("阅读历史")) {
                    String token = UserSession.token;
                    if (token != null && token.length() > 0) {
                        openActivity(BookHistoryActivity.class);
                    } else {
                        oneKeyLogin(false);
                    }
                } else {
                    String token = UserSession.token;
                    if (token != null && token.length() > 0) {
                        openActivity(MyBookActivity.class);
                    } else {
                        oneKeyLogin(false);
                    }
                }
            }
        });

        // Each task row gets its index (0 to 6) and a callback. The rows read their text from
        // updateTaskItems, and most of them open their screen only when a token exists.
        myt_tj.setData(0, new HomeHeadCallback() {
            @Override
            public void onHeadClick(String item) {

                String token = UserSession.token;
                if (token != null && token.length() > 0) {
                    openActivity(RecommendActivity.class);
                } else {
                    oneKeyLogin(false);
                }
            }
        });

        myt_sp.setData(1, new HomeHeadCallback() {
            @Override
            public void onHeadClick(String item) {
                String token = UserSession.token;
                if (token != null && token.length() > 0) {
                    openActivity(BookReviewActivity.class);
                } else {
                    oneKeyLogin(false);
                }
            }
        });

        myt_pf.setData(2, new HomeHeadCallback() {
            @Override
            public void onHeadClick(String item) {
                String token = UserSession.token;
                if (token != null && token.length() > 0) {
                    openActivity(ScoreActivity.class);
                } else {
                    oneKeyLogin(false);
                }
            }
        });

        // Sign-in acts only while the row text is exactly "未签到". Signed out, updateTaskItems
        // always sets that text, so a tap asks for login. Signed in and already signed today, the
        // row shows "已签到" and a tap does nothing.
        myt_qd.setData(3, new HomeHeadCallback() {
            @Override
            public void onHeadClick(String item) {
                String token = UserSession.token;
                String content = myt_qd.getTvContent();
                if (content.equals("未签到")) {

                    if (token != null && token.length() > 0) {
                        presenter.sign();
                    } else {
                        oneKeyLogin(false);
                    }
                }
            }
        });

        myt_yq.setData(4, new HomeHeadCallback() {
            @Override
            public void onHeadClick(String item) {
                String token = UserSession.token;
                if (token != null && token.length() > 0) {
                    openActivity(InvitationActivity.class);
                } else {
                    oneKeyLogin(false);
                }
            }
        });

        // The about entry needs no login.
        myt_gy.setData(5, new HomeHeadCallback() {
            @Override
            public void onHeadClick(String item) {
                openActivity(AboutActivity.class);
            }
        });

        // Opens a web page through UrlWebViewActivity, passing the page title and address in the
        // "titles" and "urls" extras. No login check is done.
        myt_lyfk.setData(6, new HomeHeadCallback() {
            @Override
            public void onHeadClick(String item) {
                Intent intent = new Intent(getActivity(), UrlWebViewActivity.class);
                intent.putExtra("titles", "注销账号");
                intent.putExtra("urls", "https://m.readbook.example/novel/novel/del.html");
                startActivity(intent);
            }
        });

        refreshLoginState();
        refreshUserInfo();

        observeEvents();
    }

    /**
     * The user-info refresh observer follows the fragment's lifecycle and fetches only when a
     * token exists. The login-state observer is tied to the host activity's lifecycle instead, so
     * it stays subscribed as long as the activity lives.
     */
    public final void observeEvents() {

        LiveEventBus.get(RefreshUserInfoStateEvent.class).observe(this, new Observer<RefreshUserInfoStateEvent>() {
            @Override
            public void onChanged(@Nullable RefreshUserInfoStateEvent event) {
                String token = UserSession.token;
                if (token != null && token.length() > 0) {
                    presenter.getUserInfo();
                }
            }
        });

        LiveEventBus.get(LoginStateEvent.class).observe(getActivity(), new Observer<LoginStateEvent>() {
            @Override
            public void onChanged(@Nullable LoginStateEvent event) {

                refreshLoginState();
            }
        });
    }

    @Override
    public MyPresenter createPresenter() {
        return new MyPresenter(this);
    }


    /**
     * Fetches the user only when signed in. The reply arrives in onSuccess, which stores it and
     * redraws, so the call itself returns nothing.
     */
    public void refreshUserInfo() {

        String token = UserSession.token;
        if (token != null && token.length() > 0) {
            presenter.getUserInfo();
        }
    }

    /**
     * Fills the seven task rows. When signed in it assumes a cached "user_info" object exists; if
     * getObject returned null, the field reads would throw a NullPointerException. For example,
     * vote_num 3 gives "推荐了3本好书", and is_sign true gives "已签到". Signed out, every row is blanked
     * except sign-in, which is reset to "未签到" so that a tap leads to login.
     */
    public final void updateTaskItems(boolean isLogin) {

        if (isLogin) {
            User user = SPUtils.getInstance().getObject("user_info", User.class);
            myt_tj.setTvContent("推荐了" + user.vote_num + "本好书", false);
            myt_sp.setTvContent("共评论了" + user.comment_num + "条", false);
            myt_pf.setTvContent("我对" + user.star_num + "本书进行了评分", false);
            myt_qd.setTvContent(user.is_sign ? "已签到" : "未签到", true);
            myt_yq.setTvContent("邀请了" + user.invite_reg_num + "个用户", false);
            myt_gy.setTvContent(" ", false);
            myt_lyfk.setTvContent("", false);
        } else {
            myt_tj.setTvContent("", false);
            myt_sp.setTvContent("", false);
            myt_pf.setTvContent("", false);
            myt_qd.setTvContent("未签到", true);
            myt_yq.setTvContent("", false);
            myt_gy.setTvContent(" ", false);
            myt_lyfk.setTvContent("", false);
        }
    }

    public final void refreshLoginState() {

        String token = UserSession.token;
        // An empty token counts as signed out, the same as a null one, so "" gives "0".
        String isLogin = token != null && token.length() > 0 ? "1" : "0";

        // Swaps the signed-out and profile blocks and shows the logout button only when signed in,
        // then refills the profile views and task rows from the cache.
        if (isLogin.equals("1")) {
            ll_login.setVisibility(View.GONE);
            llUser.setVisibility(View.VISIBLE);
            my_bt_layout.setVisibility(View.VISIBLE);
            updateUserViews(true);
            updateTaskItems(true);
        } else {
            ll_login.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
            my_bt_layout.setVisibility(View.GONE);
            updateTaskItems(false);
            updateUserViews(false);
        }
    }

    /**
     * Routes taps by view id. Most entries open their target screen only with a non-empty token;
     * the about entry and the customer-service toast need none.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                oneKeyLogin(false);
                break;

            case R.id.ll_yq:
                // Each entry below opens its screen only when UserSession.token is non-empty;
                // otherwise it starts the one-key login page instead. The same check guards most
                // entries in this switch.
                String token = UserSession.token;
                if (token != null && token.length() > 0) {
                    openActivity(MonthlyTicketActivity.class);
                } else {
                    oneKeyLogin(false);
                }

                break;

            // tv_ckjl and ll_ljcz share one destination, the payment detail screen.
            case R.id.tv_ckjl:
            case R.id.ll_ljcz:
                String token2 = UserSession.token;
                if (token2 != null && token2.length() > 0) {
                    openActivity(PayDetailActivity.class);
                } else {
                    oneKeyLogin(false);
                }
                break;
            // Logout order matters: the stored user info is cleared first, so that
            // refreshLoginState reads the signed-out state and redraws the page. Then
            // LogoutstateEvent and RefShelfStateEvent tell the listeners elsewhere to react.
            case R.id.ln_login:
                showToast("退出登录");
                AppUtils.clearUserInfo();
                refreshLoginState();
                LogoutstateEvent logoutstateEvent = new LogoutstateEvent();
                LiveEventBus.get(LogoutstateEvent.class).post(logoutstateEvent);
                RefShelfStateEvent refShelfStateEvent = new RefShelfStateEvent();
                LiveEventBus.get(RefShelfStateEvent.class).post(refShelfStateEvent);
                break;
            case R.id.my_iv_vip:
                String token1 = UserSession.token;
                if (token1 != null && token1.length() > 0) {
                    openActivity(PayVIPActivity.class);
                } else {
                    oneKeyLogin(false);
                }
                break;
            case R.id.ll_yp:

                String token3 = UserSession.token;
                if (token3 != null && token3.length() > 0) {
                    openActivity(RCActivity.class);

                } else {
                    oneKeyLogin(false);
                }
                break;

            case R.id.bt_cz:
                String token4 = UserSession.token;
                if (token4 != null && token4.length() > 0) {
                    openActivity(PayRechargeActivity.class);
                } else {
                    oneKeyLogin(false);
                }
                break;

            case R.id.iv_jl:
                String token6 = UserSession.token;
                if (token6 != null && token6.length() > 0) {
                    openActivity(RecordListActivity.class);
                } else {
                    oneKeyLogin(false);
                }
                break;

            case R.id.iv_zj:

                String token8 = UserSession.token;
                if (token8 != null && token8.length() > 0) {
                    openActivity(RecordTranslateActivity.class);
                } else {
                    oneKeyLogin(false);
                }
                break;

            case R.id.bt_lsrz:
                String token7 = UserSession.token;
                if (token7 != null && token7.length() > 0) {
                    openActivity(BookHistoryActivity.class);
                } else {
                    oneKeyLogin(false);
                }
                break;
            case R.id.item_gy:
                openActivity(AboutActivity.class);
                break;

            case R.id.item_lxkf:
                showToast("请联系客服QQ:12345678");
                break;
            default:
                break;
        }
    }

    /**
     * Fills the profile from the cached user. The balance pattern "%1$01.0f" in
     * java.util.Formatter syntax prints no decimals with a minimum width of 1, so 12.6 would show
     * as "13". Identity 0 shows the ordinary member label. Any value above 0 shows the VIP label
     * with expire_time and restarts a 10 s shimmer. A negative identity leaves the membership text
     * as it was.
     */
    public final void updateUserViews(boolean isLogin) {

        if (isLogin) {
            User user = SPUtils.getInstance().getObject("user_info", User.class);
            tv_user_id.setText(user.nickname);
            tv_yq_number.setText(user.invite_reg_num);
            tv_yp_number.setText(user.surplus_ticket);
            tv_adb_number.showNumberWithAnimation(user.balance, "%1$01.0f");
            String avatar = user.avatar;
            // A non-empty avatar only switches the head to a fixed local drawable. With an empty
            // avatar, the previous image stays in place.
            if (avatar != null && avatar.length() > 0) {
                iv_head.setImageResource(R.drawable.userhead_bg4);
            }

            int identity = user.identity;
            if (identity >= 0) {

                if (identity == 0) {
                    tv_user_ed.setText("普通会员");

                } else {
                    tv_user_ed.setText("VIP年费会员:  " + user.expire_time);

                    // At most one shimmer is kept on tv_user_ed. An existing one is cancelled before
                    // a fresh one with a 10 000 ms (10 s) duration replaces it.
                    if (shimmer == null) {
                        shimmer = new Shimmer();
                        shimmer.setDuration(10000L);
                        shimmer.start(tv_user_ed);
                    } else {
                        shimmer.cancel();
                        shimmer = new Shimmer();
                        shimmer.setDuration(10000L);
                        shimmer.start(tv_user_ed);
                    }
                }
            }
        } else {
            // Signed-out reset: a default head image and zeroed counts.
            iv_head.setImageResource(R.drawable.user_top_bg2);
            tv_yq_number.setText("0");
            tv_yp_number.setText("0");
            tv_adb_number.setText("0");
        }
    }

    /**
     * Shows the reward amount from the sign response in SignDialog, added under the tag "123". It
     * then refetches the user, so that onSuccess stores the new is_sign value and redraws the
     * sign-in row as "已签到".
     */
    @Override
    public void onSignSuccess(ApiResponse<SignEntity> value) {

        SignEntity signEntity = value.getData();
        SignDialog fragment = new SignDialog(signEntity.getMoney() + "");
        fragment.show(getActivity().getSupportFragmentManager(), "123");
        presenter.getUserInfo();
    }

    /**
     * Handles each user-info reply. A shelf refresh is posted, then the new user is stored through
     * AppUtils.UpdataUserInfo before refreshLoginState runs. That order matters, because the
     * redraw reads the profile back from the cache and would otherwise show the old values.
     */
    @Override
    public void onSuccess(ApiResponse<User> response) {

        RefShelfStateEvent refShelfStateEvent = new RefShelfStateEvent();
        LiveEventBus.get(RefShelfStateEvent.class).post(refShelfStateEvent);

        User user = response.getData();
        AppUtils.UpdataUserInfo(user);

        refreshLoginState();
    }
}
