/*
 * Hosts the main screen, where a bottom bar of five MyImageTextView tabs switches between five
 * fragments kept in one FrameLayout, and also runs a QQ login flow. initView records an analytics
 * event, starts the update check, asks for missing permissions, creates all five fragments and
 * shows the book city tab. After that, both taps and GoUserInfoStateEvent messages go through
 * updateNavState and showFragment, which reset every tab and hide every fragment before showing
 * one. Login is a chain: loginWithQq gets a token through TokenListener, its handler stores the
 * token and calls requestUserInfo, UserInfoListener fills userInfo and calls requestUnionId, which
 * adds the ids and reports to loginCallback.
 */
package com.app.readbook.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.app.readbook.R;
import com.app.readbook.bean.LoginReqEntity;
import com.app.readbook.bean.LoginReqUserInfo;
import com.app.readbook.bsae.App;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.event.DownLoadBookEvent;
import com.app.readbook.event.GoUserInfoStateEvent;
import com.app.readbook.event.LogoutstateEvent;
import com.app.readbook.event.RefreshUserInfoStateEvent;
import com.app.readbook.ui.fragment.BookCityFragment;
import com.app.readbook.ui.fragment.BookShelfFragment;
import com.app.readbook.ui.fragment.ClassiFicationFragment;
import com.app.readbook.ui.fragment.MyFragment2;
import com.app.readbook.ui.fragment.RankingFragment;
import com.app.readbook.ui.views.MyImageTextView;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.MainView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppUpdater;
import unnamed.ApiConfig;
import unnamed.BaseCallback;
import unnamed.BaseFragment;
import unnamed.ChannelConfig;
import unnamed.DefaultUiListener;
import unnamed.IUiListener;
import unnamed.LoginCallback;
import unnamed.MainPresenter;
import unnamed.QQToken;
import unnamed.Tencent;
import unnamed.UiError;
import unnamed.UnionInfo;
import unnamed.UpdateConfig;
import unnamed.UserInfo;

/**
 * 文件描述：主界面
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView, View.OnClickListener {

    /**
     * These fields are filled by MainActivity_ViewBinding, and updateNavState restyles the five
     * tab views together.
     */
    @BindView(R.id.navigation_bookshelf)
    public MyImageTextView navigationBookshelf;
    @BindView(R.id.navigation_bookcity)
    public MyImageTextView navigationBookcity;
    @BindView(R.id.navigation_classification)
    public MyImageTextView navigationClassification;

    @BindView(R.id.navigation_ranking)
    public MyImageTextView navigationRanking;

    @BindView(R.id.navigation_my)
    public MyImageTextView navigationMy;

    @BindView(R.id.home_nav)
    public LinearLayout homeNav;

    /**
     * Every tab fragment is added into this container by showFragment.
     */
    @BindView(R.id.main_contain)
    public FrameLayout mainContain;


    /**
     * Each fragment is created once in initView and reused on every switch. hideFragments skips
     * any fragment that is still null, so showFragment works before they exist.
     */
    public BookCityFragment bookCityFragment;
    public BookShelfFragment bookShelfFragment;
    public ClassiFicationFragment classificationFragment;
    public RankingFragment rankingFragment;
    public MyFragment2 myFragment;




    /**
     * The presenter handed to BaseActivity here is the one the download observer calls as
     * presenter.downloadBook.
     */
    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The order at the end matters: the fragments must exist before
     * showFragment(bookCityFragment). The book city tab is styled as selected by hand because
     * updateNavState is not called here.
     */
    @Override
    public void initView() {
        // Counts one homeEvent each time initView runs.
        JAnalyticsInterface.onEvent(this, new CountEvent("homeEvent"));
        Date date = new Date();
        // The current time in milliseconds becomes the query string of the update URL, so the URL
        // differs on every check.
        long t = date.getTime();
        String url = "https://updates.example/version/0/2.json?" + t;
        // The channel is added as a second query parameter only when ChannelConfig.channel is
        // non-null and non-empty; with channel "x" the URL ends in platform=2&channel=x.
        String apiUrl = ApiConfig.baseUrl + "App/version/index?platform=2";
        String channel = ChannelConfig.channel;
        if (channel != null && channel.length() > 0) {
            apiUrl = ApiConfig.baseUrl + "App/version/index?platform=2&channel=" + channel;
        }
        // The update dialog gets the timestamped url, the theme colour, white text, a top image
        // and a BaseCallback, and is then shown.
        UpdateConfig.Builder builder = AppUpdater.with(this);
        builder.setUpdateUrl(url);
        builder.setThemeColor(AppUtils.getColor(R.color.theme));
        builder.setTextColor(Color.WHITE);
        builder.setTopPic(R.mipmap.bg_update_top);
        builder.setCallback(new BaseCallback());
        builder.show();

        //请求权限
        requestPermissions();
        bookCityFragment = new BookCityFragment();
        bookShelfFragment = new BookShelfFragment();
        classificationFragment = new ClassiFicationFragment();
        rankingFragment = new RankingFragment();
        myFragment = new MyFragment2();

        showFragment(bookCityFragment);

        navigationBookcity.setselectedItem(R.mipmap.ic_main_bookcity_selected, R.color.theme);
        bindNavClicks();

        observeEvents();
    }

    //请求权限
    public final void requestPermissions() {
        // Only permissions not yet granted are collected, and they are asked for in one request
        // with code 123. If all are already granted, no request is made.
        String[] permissions = new String[]{Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        int REQUEST_EXTERNAL_STORAGE = 123;
        List<String> mPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String per = permissions[i];
            if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(per);
            }
        }
        // The array is sized to the list so toArray fills it directly; for example, two missing
        // permissions give a two-element request.
        String[] mPermissions = new String[mPermissionList.size()];

        if (!mPermissionList.isEmpty()) {
            // 申请权限
            ActivityCompat.requestPermissions(MainActivity.this, mPermissionList.toArray(mPermissions), REQUEST_EXTERNAL_STORAGE);
        }


    }

    @Override
    public void initStatusBar() {
        // Sets a c_fff status bar colour without translucency and turns on the light status bar
        // flag.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.c_fff));
        StatusBarUtils.setLightStatusBar(this, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to Tencent.onActivityResultData with tencentListener first.
        // The extra handleResultData call runs only for request code 10100 together with result
        // code 11101.
        Tencent.onActivityResultData(requestCode, resultCode, data, tencentListener);

        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, tencentListener);
            }
        }
    }

    //绑定navigation的点击事件
    public final void bindNavClicks() {
        // All five tabs share this activity as their listener, so onClick tells them apart by view
        // id.
        navigationBookshelf.setOnClickListener(this);
        navigationBookcity.setOnClickListener(this);
        navigationClassification.setOnClickListener(this);
        navigationMy.setOnClickListener(this);
        navigationRanking.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each tab restyles the bar and then swaps the fragment. The my tab also posts
        // RefreshUserInfoStateEvent before its fragment is shown.
        switch (v.getId()) {
            case R.id.navigation_bookcity:
                updateNavState(R.id.navigation_bookcity);
                showFragment(bookCityFragment);
                break;
            case R.id.navigation_bookshelf:
                updateNavState(R.id.navigation_bookshelf);
                showFragment(bookShelfFragment);
                break;
            case R.id.navigation_classification:
                updateNavState(R.id.navigation_classification);
                showFragment(classificationFragment);
                break;
            case R.id.navigation_ranking:
                updateNavState(R.id.navigation_ranking);
                showFragment(rankingFragment);
                break;
            case R.id.navigation_my:
                LiveEventBus.get(RefreshUserInfoStateEvent.class)
                        .post(new RefreshUserInfoStateEvent());
                updateNavState(R.id.navigation_my);
                showFragment(myFragment);
                break;
        }
    }

    //点击后的底部navigation的UI更改
    public final void updateNavState(int clickId) {
        // Falls back to findViewById for any tab view that is null, such as after
        // MainActivity_ViewBinding.unbind has cleared them.
        if (null == navigationBookshelf) {
            navigationBookshelf = findViewById(R.id.navigation_bookshelf);
        }
        if (null == navigationBookcity) {
            navigationBookcity = findViewById(R.id.navigation_bookcity);
        }
        if (null == navigationClassification) {
            navigationClassification = findViewById(R.id.navigation_classification);
        }
        if (null == navigationRanking) {
            navigationRanking = findViewById(R.id.navigation_ranking);
        }
        if (null == navigationMy) {
            navigationMy = findViewById(R.id.navigation_my);
        }

        // Every tab is reset to its normal icon and home_title colour first, so only the tab
        // matched below ends up selected. An id not in the switch leaves no tab selected.
        navigationBookshelf.setselectedItem(R.mipmap.ic_main_bookshelf_normal, R.color.home_title);
        navigationBookcity.setselectedItem(R.mipmap.ic_main_bookcity_normal, R.color.home_title);
        navigationClassification.setselectedItem(R.mipmap.ic_main_classification_normal, R.color.home_title);
        navigationRanking.setselectedItem(R.mipmap.ic_main_ranking_normal, R.color.home_title);
        navigationMy.setselectedItem(R.mipmap.ic_main_my_normal, R.color.home_title);

        switch (clickId) {
            case R.id.navigation_bookcity:
                navigationBookcity.setselectedItem(R.mipmap.ic_main_bookcity_selected, R.color.theme);
                break;
            case R.id.navigation_bookshelf:
                navigationBookshelf.setselectedItem(R.mipmap.ic_main_bookshelf_selected, R.color.theme);
                break;
            case R.id.navigation_classification:
                navigationClassification.setselectedItem(R.mipmap.ic_main_classification_selected, R.color.theme);
                break;
            case R.id.navigation_ranking:
                navigationRanking.setselectedItem(R.mipmap.ic_main_ranking_selected, R.color.theme);
                break;
            case R.id.navigation_my:
                navigationMy.setselectedItem(R.mipmap.ic_main_my_selected, R.color.theme);
                break;
        }
    }

    //显示Fragment
    public final void showFragment(BaseFragment fragment) {
        // One transaction hides all five fragments and then shows the target. A null fragment
        // means the transaction is never committed, so the screen stays unchanged.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        if (fragment != null) {
            if (fragment.isAdded()) {
                fragmentTransaction.show(fragment);
            } else {
                // The first show of a fragment adds it to main_contain. Later shows only unhide
                // it, so each fragment keeps its view and state across tab switches.
                fragmentTransaction.add(R.id.main_contain, fragment).show(fragment);
            }
            // commit schedules the transaction to run later on the main thread rather than at
            // once.
            fragmentTransaction.commit();
        }
    }

    /**
     * Queues a hide for every fragment field that is non-null, whether or not that fragment has
     * been added yet.
     */
    public final void hideFragments(FragmentTransaction transaction) {
        if (bookCityFragment != null) {
            transaction.hide(bookCityFragment);
        }
        if (bookShelfFragment != null) {
            transaction.hide(bookShelfFragment);
        }
        if (classificationFragment != null) {
            transaction.hide(classificationFragment);
        }
        if (rankingFragment != null) {
            transaction.hide(rankingFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }


    /**
     * This MainView success callback does nothing on this screen.
     */
    @Override
    public void onSuccess() {

    }

    /**
     * Registers three observers tied to this activity's lifecycle: tab switches requested from
     * elsewhere, logout, and book download.
     */
    public final void observeEvents() {
        // event.type picks a tab: 1 my, 2 book city, 3 classification, 4 ranking, 5 bookshelf; any
        // other value does nothing. For type 1 the refresh event is posted after the fragment is
        // shown, the reverse of the order in onClick.
        LiveEventBus.get(GoUserInfoStateEvent.class).observe(this, new Observer<GoUserInfoStateEvent>() {
            @Override
            public void onChanged(@Nullable GoUserInfoStateEvent event) {
                //我的
                if (event.type == 1) {
                    updateNavState(R.id.navigation_my);
                    showFragment(myFragment);
                    LiveEventBus.get(RefreshUserInfoStateEvent.class)
                            .post(new RefreshUserInfoStateEvent());
                }

                //书城
                if (event.type == 2) {
                    updateNavState(R.id.navigation_bookcity);
                    showFragment(bookCityFragment);
                }
                //分类
                if (event.type == 3) {
                    updateNavState(R.id.navigation_classification);
                    showFragment(classificationFragment);
                }
                //排行
                if (event.type == 4) {
                    updateNavState(R.id.navigation_ranking);
                    showFragment(rankingFragment);
                }
                //书架
                if (event.type == 5) {
                    updateNavState(R.id.navigation_bookshelf);
                    showFragment(bookShelfFragment);
                }
            }
        });
        // Logout reaches the QQ SDK only if loginWithQq has already created tencent.
        LiveEventBus.get(LogoutstateEvent.class).observe(this, new Observer<LogoutstateEvent>() {
            @Override
            public void onChanged(@Nullable LogoutstateEvent event) {
                //退出登录
                if (tencent != null) {
                    tencent.logout(App.getContext());
                }
            }
        });
        // A download starts only for a positive bookid with a non-empty list, and the third
        // argument to downloadBook is 0 here.
        LiveEventBus.get(DownLoadBookEvent.class).observe(this, new Observer<DownLoadBookEvent>() {
            @Override
            public void onChanged(@Nullable DownLoadBookEvent event) {
                if (event.bookid > 0) {
                    if (event.list != null && event.list.size() > 0) {
                        presenter.downloadBook(event.list, event.bookid, 0);
                    }
                }
            }
        });
    }


    /*-------------------------------------qq登录------------------------------------------*/
    public LoginReqUserInfo userInfo;
    /**
     * These fields hold login state shared along the listener chain. userInfo is built by
     * UserInfoListener and completed by requestUnionId before loginCallback receives it, and
     * loginReqEntity is only given a new instance there.
     */
    public LoginReqEntity loginReqEntity;
    /**
     * Set through setLoginCallback. Every failure path checks it for null, so a login with no
     * callback ends without any report.
     */
    public LoginCallback loginCallback;
    /**
     * Created in loginWithQq. requestUserInfo and the token handler use it directly, so the chain
     * has to start with loginWithQq.
     */
    public Tencent tencent;
    public IUiListener tencentListener;
    public UserInfoListener userInfoListener;


    /**
     * Each call builds a new TokenListener and Tencent instance. Login starts only when the
     * instance has no valid session; otherwise the method returns without starting the chain.
     */
    public void loginWithQq() {
        tencentListener = new TokenListener(this);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getContext(), "com.tencent.sample.fileprovider");
        if (!tencent.isSessionValid()) {
            tencent.login(this, "get_simple_userinfo", tencentListener);
        }
    }

    public void setLoginCallback(LoginCallback callback) {
        this.loginCallback = callback;
    }


    /**
     * 获取登录Token回调
     */
    public class TokenListener extends DefaultUiListener {
        public Context context;
        /**
         * Every callback checks this flag and drops the SDK result while it is true.
         */
        public boolean cancelled;

        public TokenListener(Context context) {
            this.context = context;
        }

        /**
         * SDK callbacks are passed to handler as messages: what 0 carries the response, 1 the
         * UiError, and 2 marks a cancel.
         */
        @Override
        public void onComplete(Object response) {
            if (cancelled) {
                return;
            }
            Message msg = handler.obtainMessage();
            msg.what = 0;
            msg.obj = response;
            handler.sendMessage(msg);
        }

        @Override
        public void onError(UiError uiError) {
            if (cancelled) {
                return;
            }
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = uiError;
            handler.sendMessage(msg);
        }

        @Override
        public void onCancel() {
            if (cancelled) {
                return;
            }
            Message msg = handler.obtainMessage();
            msg.what = 2;
            handler.sendMessage(msg);
        }

        /**
         * Built with the no-argument Handler constructor, so messages run on the looper of the
         * thread that creates the listener.
         */
        public Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {

                    case 0:
                        // Expects a JSONObject with access_token, openid and expires_in. A missing
                        // key throws a JSONException, which reports onLoginFailed.
                        JSONObject cloudTokens = (JSONObject) msg.obj;
                        try {
                            String accessToken = cloudTokens.getString("access_token");
                            String openId = cloudTokens.getString("openid");
                            String expires = cloudTokens.getString("expires_in");

                            tencent.setAccessToken(accessToken, expires);
                            tencent.setOpenId(openId);
                        } catch (Exception e) {
                            if (loginCallback != null) {
                                loginCallback.onLoginFailed();
                            }
                        }
                        //获取用户信息
                        requestUserInfo();
                        break;
                    // An SDK error reports failure, while a cancel (case 2) ends the chain without
                    // any callback.
                    case 1:
                        if (loginCallback != null) {
                            loginCallback.onLoginFailed();
                        }
                        break;
                    case 2:
                        break;
                }
            }

        };
    }

    /**
     * 获取用户数据的回调
     */
    public class UserInfoListener implements IUiListener {

        /**
         * Both arguments are ignored; the listener reads and writes the outer activity's fields.
         */
        public UserInfoListener(MainActivity activity, String from) {
        }

        @Override
        public void onComplete(Object result) {

            // Reads nickname, gender_type and two avatar URLs. Any missing key lands in the catch
            // and reports failure instead of going on to requestUnionId.
            JSONObject response = (JSONObject) result;
            try {
                String nickName = response.getString("nickname");
                int gender_type = response.getInt("gender_type");
                //用户头像
                String avatar_url = response.getString("figureurl_qq_2");
                String avatar_url2 = response.getString("figureurl");
                // A new object replaces any earlier userInfo, so a repeated login starts from
                // empty fields.
                userInfo = new LoginReqUserInfo();
                userInfo.setNickname(nickName);
                userInfo.setGender_type(gender_type);
                // figureurl_qq_2 goes to its own field, figureurl to figureurl_2.
                userInfo.setFigureurl_2(avatar_url2);
                userInfo.setFigureurl_qq_2(avatar_url);
                requestUnionId();
            } catch (Exception e) {
                if (loginCallback != null) {
                    loginCallback.onLoginFailed();
                }
            }
        }

        /**
         * An error reports failure, while a cancel does nothing and leaves the caller without a
         * result.
         */
        @Override
        public void onError(UiError uiError) {
            if (loginCallback != null) {
                loginCallback.onLoginFailed();
            }
        }

        @Override
        public void onCancel() {

        }

    }

    /**
     * 获取登录的用户信息
     */
    public final void requestUserInfo() {
        // Uses the token that TokenListener's handler stored on tencent. The listener is created
        // once and reused on later logins.
        QQToken qqToken = tencent.getQQToken();
        UserInfo userInfo = new UserInfo(this, qqToken);

        if (userInfoListener == null) {
            userInfoListener = new UserInfoListener(this, "get_user_info");
        }

        userInfo.getUserInfo(userInfoListener);
    }

    /**
     * 获取unionId
     */
    public final void requestUnionId() {
        // Without a valid session no request is made, and loginCallback gets no result.
        if (tencent != null && tencent.isSessionValid()) {

            DefaultUiListener unionidListener = new DefaultUiListener() {

                @Override
                public void onComplete(Object result) {
                    if (result != null) {
                        JSONObject json = (JSONObject) result;
                        try {
                            // Both unionid and openid must be present. On success, the userInfo
                            // built by UserInfoListener is passed to loginCallback with these ids
                            // added.
                            String unionId = json.getString("unionid");
                            String openid = json.getString("openid");
                            userInfo.setUnionid(unionId);
                            userInfo.setOpenid(openid);
                            loginReqEntity = new LoginReqEntity();
                            if (loginCallback != null) {
                                loginCallback.onLoginSuccess(userInfo);
                            }
                        } catch (Exception e) {
                            if (loginCallback != null) {
                                loginCallback.onLoginFailed();
                            }
                        }
                    } else {
                        if (loginCallback != null) {
                            loginCallback.onLoginFailed();
                        }
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    if (loginCallback != null) {
                        loginCallback.onLoginFailed();
                    }
                }

                @Override
                public void onCancel() {

                }
            };

            // Asks for the union id with the same token as requestUserInfo, and the listener above
            // finishes the chain.
            UnionInfo unionInfo = new UnionInfo(this, tencent.getQQToken());
            unionInfo.getUnionId(unionidListener);
        }
    }

    /*-------------------------------------qq登录------------------------------------------*/
}
