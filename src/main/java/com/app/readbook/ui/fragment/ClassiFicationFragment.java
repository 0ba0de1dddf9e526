/*
 * Builds a two-tab category screen: a ViewPager holds one child fragment per tab, and a
 * MagicIndicator strip above it shows the titles from titleList with a curved moving indicator.
 * Setup runs once from initView and needs magicIndicator and mViewPager already bound to the
 * layout. The fragment list and the title list are both read by position, so their orders must
 * line up: page 0 is the first title and page 1 the second.
 */
package com.app.readbook.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.GroupBook;
import com.app.readbook.ui.fragment.ClassiFication.ClassiFicationBoyFragment;
import com.app.readbook.ui.fragment.ClassiFication.ClassiFicationGirlFragment;
import com.app.readbook.view.ClassiFicationView;
import com.app.readbook.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;

import unnamed.ApiResponse;
import unnamed.BaseFragment;
import unnamed.ClassiFicationPresenter;
import unnamed.CommonNavigatorAdapter;
import unnamed.FragmentAdapter;
import unnamed.IPagerIndicator;
import unnamed.IPagerTitleView;
import unnamed.ViewPagerHelper;

public class ClassiFicationFragment extends BaseFragment<ClassiFicationPresenter> implements ClassiFicationView {

    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    public List<Fragment> fragments;
    public static final String[] tabTitles = {"男频", "女频"};
    /**
     * Arrays.asList gives a fixed-size list over tabTitles, so add or remove on it throws. The
     * pager adapter and the navigator adapter both read this one list.
     */
    public List<String> titleList = Arrays.asList(tabTitles);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classification;
    }

    @Override
    public void initView() {
        setupTabs();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public ClassiFicationPresenter createPresenter() {
        return new ClassiFicationPresenter(this);
    }

    @Override
    public void onSuccess(ApiResponse<GroupBook> data) {

    }


    /**
     * Creates new child fragments on each call and hands them to the pager through the child
     * fragment manager, so they are managed inside this fragment.
     */
    private void setupTabs() {
        fragments = new ArrayList<>();
        fragments.add(new ClassiFicationBoyFragment());
        fragments.add(new ClassiFicationGirlFragment());
        // FragmentAdapter gets fragments and titleList together, and both have two entries here.
        FragmentAdapter mAdapter = new FragmentAdapter(getChildFragmentManager(), fragments, titleList);
        mViewPager.setAdapter(mAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The strip shows one title per entry in titleList, and returns 0 instead of
                // failing if the list is null.
                return titleList == null ? 0 : titleList.size();
            }


            @Override
            public IPagerIndicator createIndicator(Context context) {
                //创建一个滚动指示器并返回它，可以自己实现滚动指示器
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                // All three colors are the same, so the indicator looks the same whichever page it
                // is on.
                indicator.setColors(Color.parseColor("#ffbc4851"),
                        Color.parseColor("#ffbc4851"),
                        Color.parseColor("#ffbc4851"));
                return indicator;
            }

            @Override
            public IPagerTitleView createTitleView(Context context, final int index) {
                // index is final so the click listener below can capture it; tapping the second
                // title calls setCurrentItem(1).
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // 创建标题视图的方法中都传进来一个index值表示当前的页码index，我们可以设置标题视图的文字或图片
                colorTransitionPagerTitleView.setText(titleList.get(index));
                // 设置文本的大小
                colorTransitionPagerTitleView.setTextSize(20);

                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // 指定正常颜色
                colorTransitionPagerTitleView.setNormalColor(getContext().getColor(R.color.translans_half));
                // 指定选中文本颜色
                colorTransitionPagerTitleView.setSelectedColor(getContext().getColor(R.color.color_2e96fe));
                // 标题点击事件
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }


        });
        // The navigator is attached first, then bind links it to the pager, so swipes move the
        // indicator and page changes update the selected title.
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }
}
