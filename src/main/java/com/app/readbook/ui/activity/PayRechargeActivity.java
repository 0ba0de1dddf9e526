/*
 * Shows the user's coin balance and a grid of recharge packages, and starts a WeChat or Alipay
 * payment for the chosen package. initData reads the stored user, wires the listeners, asks the
 * presenter for the package list and subscribes to WeChat result events. The presenter answers
 * through the PayRechargeView callbacks: onSuccess fills the grid, and the order callbacks hand
 * the order to PayHelper. Both payment outcomes end in requestUserData, whose answer
 * onUserInfoSuccess stores the user and animates the balance again.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.app.readbook.R;
import com.app.readbook.bean.PayInfolist;
import com.app.readbook.bean.PayParameter;
import com.app.readbook.bean.User;
import com.app.readbook.bean.VIPPayParameter;
import com.app.readbook.bean.WXPayEntity;
import com.app.readbook.bean.ZFBPayEntity;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.event.WXPayStateEvent;
import com.app.readbook.ui.views.CountNumberView;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.PayHelper;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.PayRechargeView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import unnamed.ApiResponse;
import unnamed.PayRechargeAdapter;
import unnamed.PayRechargePresenter;

public class PayRechargeActivity extends BaseActivity<PayRechargePresenter> implements PayRechargeView {

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.gridView_crytal_recharge)
    public GridView gridView_crytal_recharge;
    @BindView(R.id.tv_user_price)
    public CountNumberView tv_user_price;
    @BindView(R.id.btn_pay)
    public Button btn_pay;
    @BindView(R.id.payWay_choose)
    public RadioGroup payWay_choose;

    @BindView(R.id.weChat)
    public RadioButton weChat;
    @BindView(R.id.alipay)
    public RadioButton alipay;


    /**
     * Position in payInfoList of the last grid item tapped; it starts at 0, so paying without a
     * tap uses the first package.
     */
    public int selectedIndex = 0;
    public int rechargeType = 1;//1 是充值d币。 2是vip
    /**
     * Stays WeChat until the radio group reports a change.
     */
    public int payWayType = 2;//2 是微信支付 1支付宝
    public List<PayInfolist> payInfoList;

    public PayRechargeAdapter rechargeAdapter;


    @Override
    public PayRechargePresenter createPresenter() {
        return new PayRechargePresenter(this);
    }

    @Override
    public void initData() {
        // Runs first, so a missing login shows a toast and calls finish(). finish() does not
        // return from initData, so the later steps still run.
        showUserBalance();

        initListeners();
        requestPayInfo();
        observeWxPayState();
    }

    // 观察微信支付结果事件
    public final void observeWxPayState() {
        // Observes with this activity as the lifecycle owner, so the observer ends with the
        // activity. The balance is reloaded even when the event is null.
        LiveEventBus.get(WXPayStateEvent.class).observe(this, new Observer<WXPayStateEvent>() {
            @Override
            public void onChanged(@Nullable WXPayStateEvent event) {
                if (event != null) {
                    showToast(event.msg);
                }
                //刷新用户余额
                requestUserData();
            }
        });
    }

    /**
     * 支付宝支付
     */
    public final void payByAlipay(String orderStr) {
        PayHelper.getInstance().AliPay(this, orderStr);
        // The listener is set on the shared PayHelper instance right after the payment starts and
        // replaces any earlier one. Its callbacks refer to this activity until onDestroy clears
        // the listener.
        PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
            @Override
            public void onSuccess() {
                showToast("支付成功!");
                //刷新用户余额
                requestUserData();
            }

            @Override
            public void onFail() {
                showToast("支付失败!");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the listener set in payByAlipay so the shared PayHelper no longer refers to this
        // destroyed activity.
        PayHelper.getInstance().setIPayListener(null);
    }

    /* 请求用户数据 刷新页面余额*/
    public final void requestUserData() {
        // The reply arrives in onUserInfoSuccess, which stores the user and redraws the balance.
        presenter.loadUserData();
    }

    /**
     * 显示用户余额
     */
    public final void showUserBalance() {
        User user = AppUtils.getUserInfo();
        if (user == null) {
            showToast("请先登录");
            finish();
            return;
        }
        // The pattern is a java.util.Formatter format for one floating-point argument with no
        // decimal places; for example, 12.0 shows as 12.
        tv_user_price.showNumberWithAnimation(user.balance, "%1$01.0f");
    }

    /**
     * 请求充值页面信息接口
     */
    public final void requestPayInfo() {
        presenter.loadPayInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_recharge;
    }

    @Override
    public void initStatusBar() {
        //设置状态栏的颜色
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.recharge));
        //设置状态栏的字体颜色为黑色
        StatusBarUtils.setLightStatusBar(this, true);
    }

    public final void initListeners() {
        JAnalyticsInterface.onEvent(this, new CountEvent("payEvent"));
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        payWay_choose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than weChat counts as Alipay (1).
                if (checkedId == R.id.weChat) {
                    setPayWayType(2);
                } else {
                    setPayWayType(1);
                }
            }
        });


        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until onSuccess has loaded the package list; throws if selectedIndex
                // is beyond the list.
                if (getPayInfoList() == null) {
                    return;
                }
                // Sends the chosen method (2 WeChat, 1 Alipay), recharge type 1 and the money of
                // the package at selectedIndex. The order comes back through the order callbacks
                // below.
                presenter.pay(getPayWayType(), getRechargeType(), getPayInfoList().get(selectedIndex).getMoney());
            }
        });

    }

    @Override
    public void onOrderWXSuccess(ApiResponse<WXPayEntity> data) {
        // Passes the server-built WeChat parameters to PayHelper. The result comes back later as a
        // WXPayStateEvent, handled in observeWxPayState.
        WXPayEntity wxPayParam = data.getData();
        //调起微信支付示例
        PayHelper.getInstance().WexPay(wxPayParam);
    }

    @Override
    public void onOrderSuccess(ApiResponse<ZFBPayEntity> resp) {
        //调起支付宝支付示例
        payByAlipay(resp.getData().getOrderstr());
    }

    @Override
    public void onSuccess(ApiResponse<PayParameter> data) {
        data.getData().getCurrency_name();
        data.getData().getRate();
        // The pay button and initRechargeGrid both read this list, so it must be set before the
        // grid is built.
        payInfoList = data.getData().getPaylist();
        payInfoList.get(0).getGift_id();
        initRechargeGrid();

    }

    @Override
    public void onvipSuccess(ApiResponse<VIPPayParameter> data) {

    }

    @Override
    public void onUserInfoSuccess(ApiResponse<User> data) {
        // 更新用户信息
        AppUtils.UpdataUserInfo(data.getData());
        showUserBalance();

    }

    public final void initRechargeGrid() {
        // A new adapter is built on each load, so a repeated onSuccess replaces the grid's
        // adapter.
        rechargeAdapter = new PayRechargeAdapter(this, payInfoList);
        gridView_crytal_recharge.setAdapter(rechargeAdapter);
        gridView_crytal_recharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter marks the tapped item, and selectedIndex records the same position
                // for the pay button.
                adapterOf(PayRechargeActivity.this).setSelected(position);
                selectedIndex = position;
            }
        });
        // Must come after setAdapter, because setGridViewHeight measures through the grid's
        // adapter and returns at once when none is set.
        setGridViewHeight(gridView_crytal_recharge);
        rechargeAdapter.notifyDataSetChanged();//消息通知变化显示

    }

    /**
     * Fixes the grid's height to the summed row heights plus 100 pixels and gives it 10-pixel
     * margins on every side.
     */
    public static void setGridViewHeight(GridView gv) {
        ListAdapter listAdapter = gv.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Steps by 2 and measures only the first item of each row, as for a two-column grid: 5
        // items measure positions 0, 2 and 4, which is three rows. measure(0, 0) passes
        // UNSPECIFIED specs, so each item takes its natural height.
        for (int i = 0; i < listAdapter.getCount(); i += 2) {
            View listItem = listAdapter.getView(i, null, gv);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }//获取listView的布局参数

        // The cast below needs the grid's parent to give it MarginLayoutParams; otherwise it
        // throws ClassCastException.
        ViewGroup.LayoutParams params = gv.getLayoutParams();
        // 设置高度
        params.height = totalHeight+100;
        // 设置margin
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        // 设置参数
        gv.setLayoutParams(params);

    }

    /**
     * These static accessors hand out the presenter and adapter, or start a balance refresh;
     * adapterOf is what the grid click listener uses.
     */
    public static PayRechargePresenter presenterOf(PayRechargeActivity activity) {
        return activity.presenter;
    }
    public static PayRechargeAdapter adapterOf(PayRechargeActivity activity) {
        return activity.rechargeAdapter;
    }
    public static void refreshAfterPay(PayRechargeActivity activity) {
        activity.requestUserData();
    }

    public int getPayWayType() {
        return payWayType;
    }

    public void setPayWayType(int payWayType) {
        this.payWayType = payWayType;
    }


    /**
     * Always 1 in this class, since no method here changes rechargeType.
     */
    public int getRechargeType() {
        return rechargeType;
    }

    private List<PayInfolist> getPayInfoList() {
        return payInfoList;
    }
}
