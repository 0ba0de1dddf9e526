/*
 * Startup screen. It fetches the ad configuration, then either asks for the user-agreement consent
 * or moves on to the main screen, sometimes after a splash ad. onCreate reads the stored consent
 * flag, creates the ad loader and starts the config request. Both the success and failure
 * callbacks call checkPolicyAndProceed. That method shows the consent dialog when consent is not
 * stored yet. Otherwise it loads a splash ad or opens MainActivity, depending on
 * UserSession.adConfig. Every finishing ad callback, and a resume after a stop, ends in
 * openMainActivity, which also finishes this activity.
 */
package com.app.readbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.app.readbook.bean.AdConfigEntity;
import com.app.readbook.ui.activity.MainActivity;
import com.app.readbook.ui.activity.UrlWebViewActivity;
import com.app.readbook.ui.views.AgreementDialog;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.QMUITouchableSpan;
import com.app.readbook.utils.SPUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AdManager;
import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.ChannelConfig;
import unnamed.UserSession;

public class SplashActivity extends AppCompatActivity {

    /**
     * This is the ad slot code id passed to the ad SDK in loadSplashAd.
     */
    public String adCodeId = "YOUR_SPLASH_CODE_ID";
    /**
     * When true, loadSplashAd passes a null slot instead of building one.
     */
    public boolean skipAd = false;
    public FrameLayout frameLayout;
    /**
     * onStop sets this and onResume reads it. It is never reset.
     */
    public boolean wasStopped;
    public TTAdNative adNative;
    /**
     * Read once in onCreate. Agreeing in the dialog does not update it, because that path opens
     * MainActivity directly.
     */
    public boolean agreed;

      /**
     * 创建Retrofit对象
     */
    public final Retrofit createRetrofit(){
        // Each call builds a new client and Retrofit instance. Nothing is cached between calls.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // token过滤
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.addHeader("app_key", "myAppKey");
                // UserSession.token is read on every request. A token set after the client is
                // built is still sent, and a null token sends no header.
                if (UserSession.token != null) requestBuilder.addHeader("token", UserSession.token);
                requestBuilder.addHeader("sign", "12345678");
                requestBuilder.addHeader("times_tamp", "2019-06-01 13:47:45");


                // 新的请求
                request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        OkHttpClient httpClient = builder.build();

        // With the main-thread executor, Retrofit callbacks such as those in getAdConfig run on
        // the UI thread. They can then show dialogs and start activities directly.
        return new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiConfig.baseUrl)
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .build();
    }


       /**
     * 返回SpannableString对象
     *
     * @param sp
     * @return
     */
    public final SpannableString initSpannableString(String sp) {
        SpannableString span = new SpannableString(sp);
        // Every occurrence of the marker gets its own span. After a match the search resumes at
        // its end. For example, in "读《用户协议》" the match starts at 1, the marker is 6 characters
        // long, and the span covers [1, 7).
        int start = 0;
        while (true) {
            int end;
            // 查找内容中满足 “《用户协议》” 的属性的开始与结束的下标
            start = sp.indexOf("《用户协议》", start);
            if (start > -1) {
                end = start + "《用户协议》".length();
            } else {
                // 当内容中的某个属性已经全部查找完了就退出
                break;
            }
            start = end;
            // 设置内容中的某个属性的点击事件
            span.setSpan(new QMUITouchableSpan(getResources().getColor(R.color.c_6ccafa), getResources().getColor(R.color.c_6ccafa), getResources().getColor(R.color.bg_library), getResources().getColor(R.color.bg_library)) {
                @Override
                public void onSpanClick(View widget) {  //这个是QMUITouchableSpan必须重写的方法,提供点击事件.
                    //在此处添加属性的点击事件
                    startWebViewActivity(ApiConfig.baseUrl +"protocol/userserver.html","《用户协议》");
                }
            }, start - "《用户协议》".length(), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }

        // start is reset so the privacy marker is searched over the whole text, independently of
        // the first pass.
        start = 0;
        while (true) {
            int end;
            // 查找内容中满足 “《隐私政策》” 的属性的开始与结束的下标
            start = sp.indexOf("《隐私政策》", start);
            if (start > -1) {
                end = start + "《隐私政策》".length();
            } else {
                // 当内容中的某个属性已经全部查找完了就退出
                break;
            }
            start = end;
            // 设置内容中的某个属性的点击事件
            span.setSpan(new QMUITouchableSpan(getResources().getColor(R.color.c_6ccafa), getResources().getColor(R.color.c_6ccafa), getResources().getColor(R.color.bg_library), getResources().getColor(R.color.bg_library)) {
                @Override
                public void onSpanClick(View widget) {  //这个是QMUITouchableSpan必须重写的方法,提供点击事件.
                    //在此处添加属性的点击事件
                    startWebViewActivity(ApiConfig.baseUrl +"protocol/privacy.html","《隐私政策》");
                }
            }, start - "《隐私政策》".length(), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }

        return span;
    }


     /**
     * 获取广告配置
     */
    public final void getAdConfig(){
        Retrofit retrofit = createRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);

        Map<String, String> params = new HashMap<String, String>();

        params.put("tokensssss","123sssssssss");
        params.put("Content_Type","application/json");

        // The request is sent with the literal 2 and the build's channel. Success and failure both
        // continue to checkPolicyAndProceed, so a network error never stops startup.
        apiService.getAdConfig(2, ChannelConfig.channel).enqueue(new Callback<AdConfigEntity>() {
            @Override
            public void onFailure(Call<AdConfigEntity>call, Throwable t) {
                     t.printStackTrace();
                checkPolicyAndProceed();
            }

            @Override
            public void onResponse(Call<AdConfigEntity> call, Response<AdConfigEntity> response) {
                    if(response != null && response.body() != null){
                        // A response without a body leaves the previous UserSession.adConfig as it
                        // was.
                        UserSession.adConfig = response.body().getData();
                    }

                    checkPolicyAndProceed();


            }
        });
    }


    /**
     * finish removes the splash, so Back from MainActivity does not return here.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The splash stays open under the web page, so the user comes back to the still-shown dialog.
     */
    public final void startWebViewActivity(String urls,String titles){
        Intent intent = new Intent(SplashActivity.this,UrlWebViewActivity.class);
        intent.putExtra("titles" , titles);
        intent.putExtra("urls" , urls);
        startActivity(intent);
    }

    //判断是否弹窗 的方法
    public final void checkPolicyAndProceed(){
        // A reply that comes after the splash has gone on to the main screen is not acted on.
        if (isFinishing()) {
            return;
        }
        // Runs on every call, before and after consent, with a 5000 ms timeout. The result is only
        // logged.
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content) {
                Logger.d("app","["+code+"]message="+content);
            }
        });


        // "isFirstUse" holds true once the user has agreed, so the dialog shows only until then.
        if(!agreed){
            // The text contains both markers, so initSpannableString turns each one into a
            // clickable link.
            AgreementDialog dialog = new AgreementDialog(SplashActivity.this,
                    initSpannableString("  感谢您信任并使用"+ AppUtils.getAppName(this) +"!"+"在您使用前请仔细阅读《用户协议》和《隐私政策》的条款内容!  "+ AppUtils.getAppName(this) +"将严格遵守相关法律法规收集使用您的个人信息，以便为您提供更好的服务，"+ AppUtils.getAppName(this) +
                            "将严格保护您的个人信息。如您已经阅读并同意用户协议和隐私政策的相关服务说明，请点击下方同意并继续按钮开始使用吧"),  null,"温馨提示").setBtName("同意","不同意");
            dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.tv_agree:
                            // Storing the flag means later launches skip the dialog. This launch
                            // goes straight to MainActivity without loading an ad.
                            SPUtils.getInstance().put("isFirstUse",true);
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                            break;
                        case R.id.tv_disagree:
                            // Declining closes the splash without opening any other screen.
                            finish();
                            break;
                    }
                }
            }).show();
        }else{
            // An ad is loaded only when a config arrived and enables the open-screen ad. A failed
            // request leaves the config null and goes straight to the main screen.
            AdConfigEntity.AdConfig adconfig = UserSession.adConfig;

            if(adconfig != null){
                if(adconfig.getIsOpenScreen()){
                    loadSplashAd();
                }else{
                    openMainActivity();
                }
            }else{
                openMainActivity();
            }
        }
    }

    /**
     * 加载开屏广告
     */
    public final void loadSplashAd() {
        //创建adSlot对象，然后加载广告

        AdSlot adSlot = null;
        if (skipAd) {
            //不走广告逻辑
            adSlot = null;
        } else {
            // The slot asks for a 1080x1920 image and allows deep links.
            adSlot = new AdSlot.Builder()
                    .setCodeId(adCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }

        //调用loadSplashAd请求广告，请求结果回调到onSplashAdLoad或者onTimeout或者onError中
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

            // Load errors and the timeout, which is the 3000 ms passed as the last argument, both
            // continue to the main screen.
            @Override
            @MainThread
            public void onError(int code, String message) {
                //跳转主页面
                openMainActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                openMainActivity();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad returns without navigating.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is shown only when the container exists and the activity is not
                // finishing. Otherwise the app navigates at once, but the listeners below are
                // still attached.
                if (view != null && frameLayout != null && !SplashActivity.this.isFinishing()) {
                    frameLayout.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    frameLayout.addView(view);
                } else {
                    openMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    // Skipping the ad and its countdown ending both lead to the main screen. A
                    // click does not navigate here. onResume does that after the user returns.
                    @Override
                    public void onAdSkip() {
                        openMainActivity();

                    }

                    @Override
                    public void onAdTimeOver() {
                        openMainActivity();
                    }

                });


                // A download listener is attached only for download-type ads.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        public boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, 3000);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        frameLayout = findViewById(R.id.splash_container);

        agreed = SPUtils.getInstance().getBoolean("isFirstUse");

        //创建TTAdNative对象
        adNative = AdManager.getInstance().createAdNative(this);

        // adNative must be set before this call, because the config callback can reach
        // loadSplashAd.
        getAdConfig();
    }

    @Override
    public void onDestroy() {
        // Removes the ad view from the container before the activity is destroyed.
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Returning after onStop, for example after an ad click left the app, jumps to the main
        // screen instead of staying on the splash, once the user has agreed.
        if (wasStopped && agreed) {
            openMainActivity();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This is set after any stop, so every later resume after the agreement triggers navigation.
        wasStopped = true;
    }
}
