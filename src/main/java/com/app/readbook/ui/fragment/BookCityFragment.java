/*
 * Builds a screen with three child pages in a ViewPager under a tab strip, plus two search
 * entries, a button that opens FinishedBookActivity and a sign-in label. initView, reached through
 * initWidgets, wires the listeners and pages. Sign-in runs from a label click to presenter.signIn.
 * Then onSignSuccess shows the reward dialog and asks for a user refresh, and onInfoSuccess stores
 * that user and redraws the label. The login checks all read the shared UserSession.token and
 * treat null or empty as logged out.
 */
package com.app.readbook.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.HomeEntity;
import com.app.readbook.bean.SignEntity;
import com.app.readbook.bean.User;
import com.app.readbook.ui.SearchActivity2;
import com.app.readbook.ui.activity.FinishedBookActivity;
import com.app.readbook.ui.fragment.BookCity.BookCityBoyFragment;
import com.app.readbook.ui.fragment.BookCity.BookCityGirlFragment;
import com.app.readbook.ui.fragment.BookCity.BookCityRDFragment;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.view.BookCityView;
import com.app.readbook.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import unnamed.ApiResponse;
import unnamed.BookCityPresenter;
import unnamed.UIUtil;
import unnamed.BookCityPagerAdapter;
import unnamed.SignDialog;
import unnamed.CommonNavigatorAdapter;
import unnamed.IPagerIndicator;
import unnamed.IPagerTitleView;
import unnamed.BaseFragment;
import unnamed.ViewPagerHelper;
import unnamed.UserSession;

public class BookCityFragment extends BaseFragment<BookCityPresenter> implements BookCityView {

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;

    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    @BindView(R.id.iv_search)
    public ImageView iv_search;

    @BindView(R.id.tv_wb)
    public TextView tv_wb;

    @BindView(R.id.tv_qd)
    public TextView tv_qd;

    @BindView(R.id.ll_search)
    public LinearLayout ll_search;

    /**
     * Tab captions in page order: index i labels fragments.get(i), so the two must change
     * together.
     */
    public static final String[] tabTitles =new String[]{"推荐","男生","女生"};

    /**
     * Fixed-size view over tabTitles, shared by the pager adapter and the tab navigator; adding or
     * removing entries throws UnsupportedOperationException.
     */
    public List<String> titles = Arrays.asList(tabTitles);

    /**
     * Filled in initView with the RD, boy and girl pages in that order, to match titles.
     */
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bookcity ;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initWidgets() {
        initView();
    }

    @Override
    public BookCityPresenter createPresenter() {
        return new BookCityPresenter(this);
    }

    /**
     * This screen does nothing with home data results.
     */
    @Override
    public void onMainSuccess(ApiResponse<HomeEntity> data) {

    }

    /**
     * Every bound view is dereferenced here, so binding must be done first; the method ends by
     * drawing the sign label from the current session.
     */
    public final void initView() {

        tv_qd.setOnClickListener(v -> {
            // The visible text serves as the label's state: once updateSignButton shows the signed
            // text, taps do nothing. Logged-out users get a toast instead of a request.
            if(tv_qd.getText().toString().equals("签到")){
                String token= UserSession.token;
                if(token!=null && token.length()>0 ){
                    presenter.signIn();
                }else{
                    showToast("请先登录");
                }
            }
        });

        tv_wb.setOnClickListener(v -> {
            openActivity(FinishedBookActivity.class);
        });

        ll_search.setOnClickListener(v -> {
            openActivity(SearchActivity2.class);
        });

        fragments=new ArrayList<>();
        BookCityRDFragment bookCityRDFragment = new BookCityRDFragment();
        fragments.add(bookCityRDFragment);

        BookCityBoyFragment bookCityBoyFragment = new BookCityBoyFragment();
        fragments.add(bookCityBoyFragment);

        BookCityGirlFragment bookCityGirlFragment = new BookCityGirlFragment();
        fragments.add(bookCityGirlFragment);

        // The child fragment manager makes this fragment, not the activity, the owner of the
        // pages.
        BookCityPagerAdapter mPageAdapter = new BookCityPagerAdapter(getChildFragmentManager(),fragments,titles);
        mViewPager.setAdapter(mPageAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0:titles.size();
            }

            @Override
            public IPagerIndicator createIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(AppUtils.getColor(R.color.bar));
                //设置指示器样式
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY uses the fixed width set below, so the underline is 18dp wide and
                // 6dp tall with 3dp rounded ends, whatever the title width.
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 18));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start and end edges move with different interpolators, so the line changes
                // length while it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView createTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                //设置标题字体大小
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                //设置标题默认颜色
                simplePagerTitleView.setNormalColor(getContext().getColor(R.color.textb));
                //设置标题选中时颜色
                simplePagerTitleView.setSelectedColor(getContext().getColor(R.color.colorb));
                // The captured index is the tab position, 0 to 2, so tapping a title turns to the
                // matching page.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                //返回组件
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection callbacks to the indicator so the tab
        // strip follows swipes.
        ViewPagerHelper.bind(magicIndicator,mViewPager);
        iv_search.setOnClickListener(v -> {
            openActivity(SearchActivity2.class);
        });

        updateSignButton();
    }

    @Override
    public void onInfoSuccess(ApiResponse<User> data) {
        // The refreshed user is stored first so that updateSignButton reads the new is_sign value.
        AppUtils.UpdataUserInfo(data.getData());

        updateSignButton();
    }

    @Override
    public void onSignSuccess(ApiResponse<SignEntity> data) {
        SignEntity signEntity =data.getData();
        // String concatenation turns the reward into text, so a money value of 10 is shown as
        // "10". The user refresh that follows updates the label through onInfoSuccess.
        SignDialog fragment=new SignDialog(signEntity.getMoney()+"");
        fragment.show(getActivity().getSupportFragmentManager(),"123");
        presenter.refreshUserInfo();
    }

    public final void updateSignButton(){
        String token= UserSession.token;
        // When logged in, the stored user's is_sign picks either the signed text in the ms color
        // or the unsigned text in c_000000. When logged out, the unsigned text is always shown, so
        // the click handler still reacts.
        if(token!=null && token.length()>0 ){

            User user= AppUtils.getUserInfo();
            tv_qd.setText(user.is_sign ? "已签到" : "签到");
            tv_qd.setTextColor(user.is_sign ? AppUtils.getColor(R.color.ms) : AppUtils.getColor(R.color.c_000000));
        }else{
            tv_qd.setText("签到");
            tv_qd.setTextColor(AppUtils.getColor(R.color.c_000000));
        }
    }
}
