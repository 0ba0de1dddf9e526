/*
 * Runs the reading screen for one book. It shows paged text with a top bar and a bottom operation
 * view, reads pages aloud with an optional countdown, and handles purchase, caching, sharing and
 * shelf actions. initData reads the book and chapter from the Intent, builds a PageLoader from the
 * PageView and registers this activity as that loader's listener and network listener. The
 * loader's callbacks here forward requests to the ReadPresenter, and the presenter's answers
 * return through the ReadView methods. The visibility of rlDiTop is the shared sign that the menus
 * are open. speakMode is copied into pvDiContent.isSpeakMode each time it changes.
 */
package com.app.readbook.ui.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.BookBaseInfo;
import com.app.readbook.bean.BookChapterContent;
import com.app.readbook.bean.ReadCode;
import com.app.readbook.bsae.App;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.database.AppDatabase;
import com.app.readbook.event.DownLoadBookEvent;
import com.app.readbook.event.RefShelfStateEvent;
import com.app.readbook.event.SpeakFinishEvent;
import com.app.readbook.tts.MySyntherizer;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.utils.SystemBarUtils;
import com.app.readbook.utils.UtilityBrightness;
import com.app.readbook.view.ReadView;
import com.app.readbook.view.page.DetailOperationView;
import com.app.readbook.view.page.IPagerLoader;
import com.app.readbook.view.page.PageLoader;
import com.app.readbook.view.page.PageView;
import com.app.readbook.view.page.RedNetListener;
import com.app.readbook.view.page.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import unnamed.ApiResponse;
import unnamed.AdManager;
import unnamed.ApiConfig;
import unnamed.AppPrefs;
import unnamed.Book2;
import unnamed.BuyChapterDialog;
import unnamed.BuyChapterListener;
import unnamed.ChannelConfig;
import unnamed.ChapterDownloadListener;
import unnamed.PageContent;
import unnamed.ReadPresenter;
import unnamed.ReadSettingsData;
import unnamed.RechargeDialog;
import unnamed.TextLine;
import unnamed.TtsSettingsDialog;
import unnamed.UserSession;

/**
 * Implements the view, click, operation-panel, page-loader and network callbacks in one class, so
 * every callback shares the same bookInfo, chapterId and pageLoader fields.
 */
public class ReadActivity extends BaseActivity<ReadPresenter> implements ReadView,
        View.OnClickListener, DetailOperationView.IDetailOperationView, IPagerLoader, RedNetListener {
    @BindView(R.id.rl_di_top)
    public RelativeLayout rlDiTop;

    @BindView(R.id.tv_di_left)
    public TextView tvDiLeft;

    @BindView(R.id.pv_di_content)
    public PageView pvDiContent;

    @BindView(R.id.dov_di_operation)
    public DetailOperationView dovDiOperation;

    @BindView(R.id.view_ci_top)
    public View viewCiTop;

    @BindView(R.id.ll_down)
    public LinearLayout llDown;

    @BindView(R.id.ll_dvip)
    public LinearLayout llDvip;

    @BindView(R.id.ll_share)
    public LinearLayout llshare;

    /**
     * Last chapter id known to this screen. It comes from the Intent and is updated by
     * onSelectChapter and onNextChapter, and showDownloadDialog passes it to RechargeDialog and
     * DownLoadBookEvent.
     */
    public long chapterId;

    /**
     * Book being read, taken from the Intent extra. When it is null or its bookId is below 1, the
     * screen finishes in initData before any other setup.
     */
    public BookBaseInfo bookInfo;

    /**
     * Built in initData from pvDiContent. Callbacks that can run before it exists, or after
     * teardown, check it for null.
     */
    public PageLoader pageLoader;

    public Animation showAnimation, hideAnimation;

    /**
     * Purchase dialog from onErrorCode, kept so a second error response can reuse the dialog
     * already shown instead of stacking a new one.
     */
    public BuyChapterDialog payDialog;

    public TTAdNative adNative;
    /**
     * Most recently loaded pop-up ad. onRenderSuccess shows this field rather than its own
     * parameter, so the field must be set before render is called.
     */
    public TTNativeExpressAd expressAd;

    public long adLoadTime = 0;

    /**
     * Set to true at the first download-progress callback and never reset in this class.
     */
    public boolean mHasShowDownloadActive = false;

    // 是否处于听书模式
    public boolean speakMode;
    // 听书倒计时相关
    public TtsSettingsDialog speakDialog;
    /**
     * Countdown timer for listening mode. At most one runs at a time, because onTimerStart cancels
     * any earlier one and onTimerStop, the countdown's end and onDestroy also cancel it.
     */
    public Timer speakTimer = null;
    /**
     * Minutes value passed to setTimerDisplay. onTimerStart sets it, and the countdown's end and
     * onTimerStop reset it.
     */
    public int timerCount;
    /**
     * Remaining countdown ticks, decremented once per second on the UI thread. For example,
     * onTimerStart(x, 30) sets it to 1800.
     */
    public int timerSeconds;
    /**
     * Text of the page most recently sent to the synthesizer, joined from its lines.
     */
    public String speakText;

    /**
     * 广播接受者
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Two actions are registered in initData, and this receiver handles just those two.
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                // The battery level is read from the "level" extra and falls back to 0 when the
                // extra is absent. ACTION_BATTERY_CHANGED is a sticky broadcast, so registering
                // the receiver also delivers the current level at once.
                int level = intent.getIntExtra("level", 0);
                if (pageLoader != null)
                    pageLoader.updateBattery(level);
            } else if (action.equals(Intent.ACTION_TIME_TICK)) {
                if (pageLoader != null)
                    pageLoader.updateTime();
            }
        }
    };

    /**
     * Builds the Intent that initData reads. The book extra is added only when the book is
     * non-null, so a null book makes the new screen finish at once.
     */
    public static Intent createIntent(Context context, BookBaseInfo book, long chapterId) {
        Intent i = new Intent(context, ReadActivity.class);
        if (book != null) {
            i.putExtra("BookBaseInfo", book);
        }
        i.putExtra("chapterId", chapterId);
        return i;
    }

    @Override
    public ReadPresenter createPresenter() {
        return new ReadPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    public void errorUpdateChapter() {

    }

    @Override
    public void errorChapter() {
    }

    /**
     * Wires a loaded pop-up ad into the flow load, render, show. A successful render shows the ad
     * over this activity. Closing the ad opens PayVIPActivity and hides the status bar again,
     * because the ad may have changed it.
     */
    public final void setAdInteractionListener(TTNativeExpressAd interactionAdView) {

        interactionAdView.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Uses the expressAd field, which loadInteractionExpressAd sets to this same ad
                // before rendering it.
                expressAd.showInteractionExpressAd(ReadActivity.this);
            }

            @Override
            public void onAdDismiss() {
                openActivity(PayVIPActivity.class);
                try {
                    SystemBarUtils.hideStableStatusBar(ReadActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Called with false here, so the first branch of setAdDislikeCallback registers the
        // dislike callback.
        setAdDislikeCallback(interactionAdView, false);
        // Only a download-type ad gets a download listener.
        if (interactionAdView.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            interactionAdView.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                             String appName) {
                    // The flag is set once and never cleared here.
                    if (!mHasShowDownloadActive) {
                        mHasShowDownloadActive = true;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                             String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                             String appName) {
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

    /**
     * With isExpress false, it registers a dislike callback on this activity whose three handlers
     * do nothing.
     */
    public final void setAdDislikeCallback(TTNativeExpressAd bannerView, boolean isExpress) {
        if (!isExpress) {
            bannerView.setDislikeCallback(ReadActivity.this,
                    new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value) {
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onRefuse() {
                        }
                    });
        } else {

            List<FilterWord> words = bannerView.getFilterWords();
            bannerView.getPersonalizationPrompt();
            if (words == null || words.isEmpty()) {
                return;
            }

        }
    }

    /**
     * Requests one pop-up ad at the given accepted size. On success it keeps the first ad,
     * attaches the listeners, records the load time and renders the ad; rendering then leads to
     * onRenderSuccess, which shows it. A load failure shows a toast with the error code and
     * message.
     */
    public final void loadInteractionExpressAd(String adId, int w, int h) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(w,
                        h)
                .build();
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                Toast.makeText(ReadActivity.this, "load error : " + code + ", " + message,
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves expressAd as it was.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                expressAd = ads.get(0);
                setAdInteractionListener(expressAd);
                adLoadTime = System.currentTimeMillis();
                renderExpressAd();
            }
        });
    }

    /**
     * Does nothing until an ad has been loaded.
     */
    public final void renderExpressAd() {
        if (expressAd != null)
            expressAd.render();
    }

    @Override
    public void initData() {
        // The chapter id defaults to 0 when the Intent has none, which leaves the starting chapter
        // to the page loader.
        bookInfo = (BookBaseInfo) getIntent().getSerializableExtra("BookBaseInfo");
        chapterId = getIntent().getLongExtra("chapterId", 0);

        // Without a book there is nothing to read: the screen closes before anything is set up.
        if (bookInfo == null || bookInfo.bookId < 1) {
            finish();
            return;
        }

        // 朗读结束后翻到下一页
        LiveEventBus.get(SpeakFinishEvent.class)
                .observe(this, new Observer<SpeakFinishEvent>() {
                    @Override
                    public void onChanged(@Nullable SpeakFinishEvent event) {
                        // The observer is bound to this activity's lifecycle, so it stops after
                        // destruction. Each SpeakFinishEvent turns exactly one page, with true
                        // passed to nextPage.
                        pageLoader.nextPage(true);
                    }
                });
        // The ad client is created before any showAd call, because loadInteractionExpressAd uses
        // adNative without a null check.
        adNative = AdManager.getInstance().createAdNative(this);
        AdManager.getInstance().requestPermissionIfNecessary(this);

        rlDiTop.setOnClickListener(this);
        tvDiLeft.setOnClickListener(this);
        llDown.setOnClickListener(this);
        llshare.setOnClickListener(this);
        llDvip.setOnClickListener(this);


        dovDiOperation.setListener(this);

        pvDiContent.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean onTouch() {
                // While the top bar is visible, a touch hides the menus and returns false.
                // Otherwise it returns true.
                if (rlDiTop.getVisibility() == View.VISIBLE) {
                    hideMenus();
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public void center() {
                // In listening mode a tap in the center opens the speech settings dialog instead
                // of toggling the menus.
                if (speakMode) {
                    showSpeakDialog();
                    return;
                }
                toggleMenuBar();
            }

            @Override
            public void prePage() {
                Logger.wtf("prePage");
            }

            @Override
            public boolean allowPrePage() {
                // While the menus are open, a request to turn back hides them and answers false.
                // The page is turned only when the top bar is not visible.
                if (rlDiTop.getVisibility() == View.VISIBLE) {
                    hideMenus();
                    return false;
                }
                return true;
            }

            @Override
            public void nextPage() {
                Logger.wtf("nextPage");
            }

            @Override
            public boolean allowNextPage() {
                // Follows the same rule as allowPrePage for forward turns.
                if (rlDiTop.getVisibility() == View.VISIBLE) {
                    hideMenus();
                    return false;
                }
                return true;
            }
        });


        // 处理顶部状态栏
        SystemBarUtils.hideStableStatusBar(this);
        // The top bar is pushed down by the status bar height, so the status bar does not cover it
        // when it is shown over the content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlDiTop.getLayoutParams();
            params.setMargins(0, ScreenUtils.getStatusBarHeight(), 0, 0);
            rlDiTop.setLayoutParams(params);
        }

        //判断是否配置过亮度
        if (AppPrefs.getRedSettingInfo().brightness > 0) {
            // A stored brightness of 0 or less leaves the system brightness unchanged.
            UtilityBrightness.setAppScreenBrightness(this, AppPrefs.getRedSettingInfo().brightness);
        }

        // Prepares this book's chapter records in the database before the operation view and page
        // loader use them.
        AppDatabase.getInstance().chapterDao().initBook(bookInfo.bookId);
        dovDiOperation.setActivity(this);
        dovDiOperation.setData(bookInfo.title, bookInfo.bookId);


        // Below API 18, from API 11 up, the page view renders in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            pvDiContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The loader is set up in this order: activity, listener and network listener are all
        // attached before dataInitSuccess, so any callback that start-up triggers already reaches
        // this activity.
        pageLoader = pvDiContent.getPageLoader(bookInfo, chapterId);
        pageLoader.setActivity(this);
        pageLoader.setListener(this);
        pageLoader.setNetWorkListener(this);
        // Loading starts only after every listener has been attached.
        pageLoader.dataInitSuccess();


        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        try {
            // Registration comes last, after pageLoader exists, so battery and time updates have a
            // loader to update. A failure is only logged, and the screen keeps working without
            // those updates.
            this.registerReceiver(mReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cl_b6));

        //设置状态栏字体颜色
        StatusBarUtils.setLightStatusBar(this, true);
    }


    //打开章节
    @Override
    public void onSelectChapter(long chapter_id) {
        // Ids below 1 are ignored, and both the menus and the current chapter stay as they were.
        if (chapter_id < 1) {
            return;
        }
        hideMenus();
        // chapterId is recorded before the chapter is opened, so a later download dialog starts
        // from the chosen chapter.
        chapterId = chapter_id;

        pageLoader.openChapter(chapter_id);
    }

    @Override
    public void updateChapter() {
        // Reloads the stored chapter list for this book and hands it to the loader. When the
        // loader is null the list is read but not applied.
        List<Book2> chapters = AppDatabase.getInstance().chapterDao().getChapters(
                bookInfo.bookId);
        if (pageLoader != null) {
            pageLoader.updateChapters(chapters);
        }
    }

    @Override
    public void loaderupdateChapter() {
        // The bookId is checked again because this is a callback; without a book no request is
        // made.
        if (bookInfo == null || bookInfo.bookId < 1) {
            finish();
            return;
        }
        // Asks the presenter for the chapter list, passing the book id as a decimal string
        // together with 1 and false.
        presenter.getChapterList(Integer.toString(bookInfo.bookId), 1, false);
    }

    //目录上一章
    @Override
    public void onPreChapter(Book2 chapter) {
    }

    //目录下一章
    @Override
    public void onNextChapter(Book2 chapter) {
        // Keeps chapterId in step as the reader moves forward, so the download dialog and download
        // events use the chapter being read.
        chapterId = chapter.chapterId;
    }

    // 章节数据准备完成，界面显示完成
    @Override
    public void onChapterShowPageSuccess() {
    }

    //view显示和隐藏
    public final void hideViewAnimated(int animation, View view) {
        // Any earlier animation of this view is ended first so that its end listener cannot fire
        // after a newer show or hide and flip the status bar back; the other bar's animation is
        // left running.
        view.clearAnimation();
        // The loaded animation replaces the shared hideAnimation field. hideMenus calls this
        // twice, so the field then holds the bottom bar's animation.
        hideAnimation = AnimationUtils.loadAnimation(this, animation);

        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束后隐藏状态栏
                SystemBarUtils.hideStableStatusBar(ReadActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The view is set to GONE before the exit animation starts. Visibility is therefore
        // already final while the animation runs, and callers can test it at once.
        view.setVisibility(View.GONE);
        view.startAnimation(hideAnimation);
    }

    public final void showViewAnimated(int animation, View view) {
        view.clearAnimation();
        // Mirrors hideViewAnimated. The view becomes VISIBLE before the animation starts, and the
        // status bar is shown when the animation ends.
        showAnimation = AnimationUtils.loadAnimation(this, animation);

        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SystemBarUtils.showUnStableStatusBar(ReadActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.setVisibility(View.VISIBLE);
        view.startAnimation(showAnimation);
    }

    /**
     * Closes any open sub-menu content first, then animates both bars out. Each hide animation
     * hides the status bar again when it ends. Exceptions are caught and logged, so a failure
     * during this step does not stop the caller.
     */
    public final void hideMenus() {
        try {
            dovDiOperation.hideAllMenuContent();

            hideViewAnimated(R.anim.readbook_top_out, rlDiTop);
            hideViewAnimated(R.anim.readbook_bottom_out, dovDiOperation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works in three steps. With the menus hidden, it refreshes the menu list and shows both bars.
     * With the menus shown and sub-menu content open, it closes only that content. With the menus
     * shown and no content open, it hides the bars.
     */
    public final void toggleMenuBar() {
        if (rlDiTop.getVisibility() == View.VISIBLE) {
            if (dovDiOperation.isShowMenuContent()) {
                dovDiOperation.hideAllMenuContent();
            } else {
                hideMenus();
            }
        } else {
            dovDiOperation.initMenuList();
            showViewAnimated(R.anim.readbook_top_in, rlDiTop);
            showViewAnimated(R.anim.readbook_bottom_in, dovDiOperation);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_di_top:
                // A tap on the top bar closes only the bottom sub-menu content and leaves both
                // bars visible.
                if (rlDiTop.getVisibility() == View.VISIBLE) {
                    dovDiOperation.hideAllMenuContent();
                }
                break;
            case R.id.tv_di_left:
                // The top bar is hidden before finish, so it does not stay visible while the
                // screen closes.
                rlDiTop.setVisibility(View.GONE);
                finish();
                break;
            case R.id.ll_down:
                // A token that is null or at most one character long counts as not logged in.
                if (UserSession.token == null || UserSession.token.length() <= 1) {
                    showToast("登录后才能进行缓存");
                } else {
                    // Books of type "2" can be cached only by users whose identity is above 0.
                    // Other books need login only.
                    if (bookInfo.type.equals("2")) {
                        if (AppUtils.getUserInfo().identity > 0) {
                            showDownloadDialog();
                        } else {
                            showToast("此书只针对VIP会员进行缓存");
                        }
                    } else {
                        showDownloadDialog();
                    }
                }
                break;
            case R.id.ll_share:
                shareBook();
                break;

            case R.id.ll_dvip:
                if (UserSession.token == null || UserSession.token.length() <= 1) {
                    showToast("登录后才能进行缓存");
                } else {
                    // A logged-in user goes straight to PayVIPActivity. Guests get a toast and
                    // stay on this screen.
                    openActivity(PayVIPActivity.class);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Shares an invite link in plain text through the system chooser. For an invite code "AB12"
     * the text is ApiConfig.inviteUrl followed by "?fr=AB12". Here any non-empty token counts as
     * logged in.
     */
    public final void shareBook() {
        if (UserSession.token != null && UserSession.token.length() > 0) {
            String code = UserSession.inviteCode;
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, ApiConfig.inviteUrl + "?fr=" + code);
            shareIntent = Intent.createChooser(shareIntent, "邀请");
            startActivity(shareIntent);
        } else {
            showToast("请先登录");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The operation view is checked for null because the screen may finish before setup
        // completes.
        if (dovDiOperation != null)
            dovDiOperation.close();

        // This pairs with the registerReceiver call in initData. A screen closed without a book, or
        // whose registration failed, never registered it; that failure is only logged.
        try {
            ReadActivity.this.unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Book and ad resources are released only when they were created. A screen closed early
        // has neither.
        if (pageLoader != null) {
            pageLoader.closeBook();
        }
        if (expressAd != null) {
            expressAd.destroy();
        }

        // 停止语音和倒计时; a countdown left running after listening was exited is stopped too
        if (speakMode) {
            App.getInstance().synthesizer.stop();
        }
        if (speakTimer != null) {
            speakTimer.cancel();
            speakTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Hides the status bar each time the screen returns to the foreground, since other
            // screens, dialogs or ads may have shown it.
            SystemBarUtils.hideStableStatusBar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetailOperationViewChange(ReadSettingsData data) {
        if (data == null)
            return;

        try {
            if (AppPrefs.getRedSettingInfo().bgColor != data.bgColor) {
                pageLoader.resetBgColor(data);
            } else if (AppPrefs.getRedSettingInfo().fontSize != data.fontSize) {
                pageLoader.resetFontSize(data);
            } else if (AppPrefs.getRedSettingInfo().pageMode != data.pageMode) {
                pageLoader.resetPageMode(data);
                hideMenus();
            } else if (AppPrefs.getRedSettingInfo().brightness != data.brightness) {
                UtilityBrightness.setAppScreenBrightness(this, data.brightness);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorCode(ApiResponse apiResponse) {
        super.onErrorCode(apiResponse);
        // Handles code 600. The dialog offers to buy the chapter, and a purchase stores the
        // auto-buy choice in ChannelConfig.autoBuy before asking the presenter to buy that
        // chapter.
        if (apiResponse.getCode() == 600) {
            ReadCode read = buildReadCode((BookChapterContent) apiResponse.getData(), apiResponse.getCode());
            // A new dialog is built when payDialog is null, has no Dialog, or getShowsDialog() is
            // false. Otherwise the existing dialog stays as it is.
            if (payDialog == null || payDialog.getDialog() == null || !payDialog.getShowsDialog()) {
                payDialog = new BuyChapterDialog(read);
                payDialog.setListener(new BuyChapterListener() {
                    @Override
                    public void onBuy(ReadCode read, boolean isFlag) {
                        ChannelConfig.autoBuy = isFlag;
                        presenter.buyChapter(bookInfo.bookId, read.getChapter_id());
                        payDialog.dismiss();
                    }
                });
                payDialog.show(getSupportFragmentManager(), "123");
            }
        } else if (apiResponse.getCode() == 601) {
            ReadCode read = buildReadCode((BookChapterContent) apiResponse.getData(), apiResponse.getCode());
            if (payDialog == null || payDialog.getDialog() == null || !payDialog.getShowsDialog()) {
                payDialog = new BuyChapterDialog(read);
                payDialog.setListener(new BuyChapterListener() {
                    @Override
                    public void onBuy(ReadCode read, boolean isFlag) {
                        payDialog.dismiss();
                        openActivity(PayVIPActivity.class);
                    }
                });
                payDialog.show(getSupportFragmentManager(), "123");
            }
        } else if (apiResponse.getCode() == 400) {
            // Code 400 asks the user to log in again. Other codes get only the handling in
            // super.onErrorCode.
            showToast("请重新登录");
        }
    }

    /**
     * Copies the chapter id, name, content and price from the response data, plus the error code,
     * into a ReadCode for the purchase dialog. The response data must be a BookChapterContent.
     */
    public final ReadCode buildReadCode(BookChapterContent content, int code) {
        ReadCode read = new ReadCode();
        read.setErrorCode(code);
        read.setChapter_id(content.getChapter_id());
        read.setChapter_name(content.getChapter_name());
        read.setContent(content.getContent());
        read.setMoney(content.money);
        return read;
    }


    @Override
    public void showAd() {
        // Pop-up ads are requested only for books whose source_id is not 0, only when adConfig has
        // pop-ups enabled, and only for guests or logged-in users whose identity is 0 or below.
        if (bookInfo.source_id != 0) {
            if (UserSession.token == null || UserSession.token.length() <= 1) {
                if (UserSession.adConfig != null && UserSession.adConfig.getIsPopUps()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The load request is started from a new worker thread. The fixed 300
                            // by 450 size becomes the ad's accepted view size.
                            ReadActivity.this.loadInteractionExpressAd("YOUR_AD_CODE_ID", 300, 450);
                        }
                    }).start();
                }
            } else {
                if (AppUtils.getUserInfo().identity <= 0) {
                    if (UserSession.adConfig != null && UserSession.adConfig.getIsPopUps()) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ReadActivity.this.loadInteractionExpressAd("YOUR_AD_CODE_ID", 300, 450);
                            }
                        }).start();
                    }
                }
            }
        }
    }

    @Override
    public void onChapterSuccess() {
        if (pageLoader != null) {
            // Called when the presenter reports success, and hands control back to the loader to
            // open the chapter.
            pageLoader.openOneChapter();
        }
    }

    @Override
    public void autoDownloadChapter(long chapterId, boolean saveMoney) {
        // Both download paths turn the numeric ids into strings for the presenter. They differ
        // only in which presenter method they call.
        presenter.autoDownloadChapter(Integer.toString(bookInfo.bookId), Long.toString(chapterId), saveMoney);
    }

    @Override
    public void downloadChapter(long chapterId, boolean saveMoney) {
        presenter.downloadChapter(Integer.toString(bookInfo.bookId), Long.toString(chapterId), saveMoney);
    }

    @Override
    public void addBookShelf() {
        // The menus are closed before the request is sent, since this action is started from the
        // menu.
        hideMenus();
        presenter.addBookShelf(bookInfo.bookId);
    }

    @Override
    public void onAddBookSuccess() {
        showToast("添加成功");
        // Posts a shelf-refresh event so any screen observing RefShelfStateEvent updates its
        // bookshelf state.
        LiveEventBus.get(RefShelfStateEvent.class).post(new RefShelfStateEvent());
    }

    @Override
    public void onTurnPage() {
        // Does nothing outside listening mode. In listening mode each new page is read aloud.
        if (speakMode) {
            PageContent page = pageLoader.getCurrentPage();
            if (page != null) {
                StringBuffer sb = new StringBuffer();
                if (page.lines != null) {
                    // Lines with null text are removed from the page itself, which replaces
                    // page.lines, so the toString calls below cannot fail on them.
                    page.lines = page.lines.stream()
                            .filter(e -> e.text != null)
                            .collect(Collectors.toList());
                }
                // The loop starts at index 1, so the page's first line is never read aloud.
                for (int i = 1; i < page.lines.size(); i++) {
                    TextLine line = page.lines.get(i);
                    sb.append(line.text.toString());
                }
                MySyntherizer synthesizer = App.getInstance().synthesizer;
                if (synthesizer == null) {
                    return;
                }
                speakText = sb.toString();
                // The text is split at the full-width question mark, exclamation mark, full stop
                // and comma, which gives short pieces for the synthesizer. For example, "A，B。C"
                // gives three pieces. Java's split drops trailing empty pieces, so "A。" gives a
                // single one.
                String[] data = speakText != null ? speakText.split("[？！。，]") : null;
                for (int i = 0; i < data.length; i++) {
                    // Each piece gets its index as its utterance id, and the last piece gets
                    // "SPEAK". For three pieces the ids are "0", "1" and "SPEAK".
                    if (i == data.length - 1) {
                        synthesizer.speak(data[i].trim(), "SPEAK");
                    } else {
                        synthesizer.speak(data[i].trim(), "" + i);
                    }
                }
            }
        }
    }

    @Override
    public void onListenBook() {
        hideMenus();
        // Uses the same login rule as onClick, where the token must be longer than one character.
        boolean isLogin = (UserSession.token != null && UserSession.token.length() > 1);
        if (!isLogin) {
            showToast("登录后才能听书");
            return;
        }
        if (AppUtils.getUserInfo().identity > 0) {
            // speakMode is set on the activity and on the page view together, so taps and page
            // turns both follow listening mode.
            speakMode = true;
            pvDiContent.isSpeakMode = speakMode;
            PageContent page = pageLoader.getCurrentPage();
            if (page != null) {
                StringBuffer sb = new StringBuffer();
                if (page.lines != null) {
                    page.lines = page.lines.stream()
                            .filter(e -> e.text != null)
                            .collect(Collectors.toList());
                }
                for (int i = 1; i < page.lines.size(); i++) {
                    TextLine line = page.lines.get(i);
                    sb.append(line.text.toString());
                }
                MySyntherizer synthesizer = App.getInstance().synthesizer;
                if (synthesizer == null) {
                    return;
                }
                speakText = sb.toString();
                String[] data = speakText != null ? speakText.split("[？！。，]") : null;
                for (int i = 0; i < data.length; i++) {
                    if (i == data.length - 1) {
                        synthesizer.speak(data[i].trim(), "SPEAK");
                    } else {
                        synthesizer.speak(data[i].trim(), "" + i);
                    }
                }
            }
            // The start toast is shown even when no current page was available to read.
            showToast("开始听书");
        } else {
            showVipDialog();
        }
    }

    public final void showSpeakDialog() {
        // With the menus open and sub-menu content showing, both are closed. With the menus open
        // and no content, they stay open. With the menus closed, the top bar is still hidden
        // again, which also hides the status bar.
        if (rlDiTop.getVisibility() == View.VISIBLE) {
            if (dovDiOperation.isShowMenuContent()) {
                dovDiOperation.hideAllMenuContent();
                hideMenus();
            }
        } else {
            hideViewAnimated(R.anim.readbook_top_out, rlDiTop);
        }
        // A new dialog is created on every call. The timer callbacks use the speakDialog field, so
        // they update the latest dialog.
        speakDialog = new TtsSettingsDialog();
        speakDialog.setListener(new TtsSettingsDialog.TtsSettingsListener() {
            @Override
            public void onSettingChanged() {
                // 当TTS设置改变时，重新开始朗读
                PageContent page = pageLoader.getCurrentPage();
                if (page != null) {
                    StringBuffer sb = new StringBuffer();
                    if (page.lines != null) {
                        page.lines = page.lines.stream()
                                .filter(e -> e.text != null)
                                .collect(Collectors.toList());
                    }
                    for (int i = 1; i < page.lines.size(); i++) {
                        TextLine line = page.lines.get(i);
                        sb.append(line.text.toString());
                    }
                    MySyntherizer synthesizer = App.getInstance().synthesizer;
                    if (synthesizer == null) {
                        return;
                    }
                    speakText = sb.toString();
                    String[] data = speakText != null ? speakText.split("[？！。，]") : null;
                    for (int i = 0; i < data.length; i++) {
                        if (i == data.length - 1) {
                            synthesizer.speak(data[i].trim(), "SPEAK");
                        } else {
                            synthesizer.speak(data[i].trim(), "" + i);
                        }
                    }
                }
            }

            @Override
            public void onTimerStart(int minutes, int seconds) {
                timerCount = minutes;
                // The second argument is multiplied by 60 to give the tick count. For example,
                // onTimerStart(0, 30) starts 1800 ticks, one per second.
                timerSeconds = seconds * 60;
                // 启动倒计时
                if (speakTimer != null) {
                    speakTimer.cancel();
                    speakTimer = null;
                }
                speakDialog.setTimerDisplay(timerCount, timerSeconds);
                speakTimer = new Timer();
                // The first tick fires after 1000 ms and the rest every 1000 ms. Each tick moves
                // to the UI thread before changing fields or the dialog.
                speakTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                timerSeconds--;
                                // When the count reaches 0 the timer is cancelled, the counters
                                // are cleared, listening mode is left, speech stops and the dialog
                                // closes.
                                if (timerSeconds <= 0) {
                                    // 倒计时结束
                                    if (speakTimer != null) {
                                        speakTimer.cancel();
                                        speakTimer = null;
                                    }
                                    timerCount = 0;
                                    timerSeconds = 0;
                                    speakMode = false;
                                    pvDiContent.isSpeakMode = speakMode;
                                    App.getInstance().synthesizer.stop();
                                    if (speakDialog != null) {
                                        speakDialog.dismiss();
                                    }
                                } else {
                                    // 更新计时器显示
                                    if (speakDialog != null) {
                                        speakDialog.setTimerDisplay(timerCount, timerSeconds);
                                    }
                                }
                            }
                        });
                    }
                }, 1000, 1000);
            }

            @Override
            public void onTimerStop() {
                // 停止倒计时
                if (speakTimer != null) {
                    speakTimer.cancel();
                    speakTimer = null;
                }
                if (speakDialog != null) {
                    // The display is refreshed after the timer is cancelled and before the
                    // counters are cleared.
                    speakDialog.updateTimerText();
                }
                timerCount = 0;
                timerSeconds = 0;
            }

            @Override
            public void onConfirm() {
                // 确认退出听书
                speakMode = false;
                pvDiContent.isSpeakMode = speakMode;
                App.getInstance().synthesizer.stop();
                showToast("您已退出听书");
            }
        });
        speakDialog.show(getSupportFragmentManager(), "123");
    }

    /**
     * 显示下载提示框
     */
    public final void showDownloadDialog() {
        // Closes the menus before the download dialog opens. The dialog is given the book id and
        // the current chapterId.
        hideMenus();
        RechargeDialog dialog = new RechargeDialog(bookInfo.bookId, chapterId);
        dialog.setListener(new ChapterDownloadListener() {
            @Override
            public void onChaptersSelected(List<Book2> chapters, int type) {
                dialog.dismiss();
                // Types 0 to 3 start a download by posting DownLoadBookEvent with the book, the
                // current chapter and the chapters chosen. Type 4 opens the chapter list screen.
                // Any other type only closes the dialog.
                if (type == 0 || type == 1 || type == 2 || type == 3) {
                    showToast("正在下载....");
                    LiveEventBus.get(DownLoadBookEvent.class).post(new DownLoadBookEvent(bookInfo.bookId, chapterId, chapters));
                } else if (type == 4) {
                    // 目录
                    Intent i = new Intent(ReadActivity.this, ChapterMenuListActivity.class);
                    if (bookInfo != null)
                        i.putExtra("BookBaseInfo", bookInfo);
                    startActivity(i);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "123");
    }

    /**
     * Shown to logged-in users whose identity is 0 or below when they try to listen. The positive
     * button opens PayVIPActivity and the negative button only closes the dialog.
     */
    public final void showVipDialog() {
        AlertDialog dialog = new AlertDialog
                .Builder(ReadActivity.this)
                .setTitle("开通VIP会员可以免费无限听书")
                .setIcon(R.mipmap.lei)
                .setPositiveButton("立即开通", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openActivity(PayVIPActivity.class);
                    }
                })
                .setNegativeButton("暂时取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        dialog.show();
    }
}
