/*
 * Screen that lets a signed-in user buy in-app currency. It shows the cached balance, asks the
 * presenter for the currency name, exchange rate and price cards, then places an order for the
 * checked card with Alipay or WeChat. Presenter callbacks fill the shared fields currencyName,
 * rate and payList, while the card and pay-way listeners keep selectedGiftId and payWay current
 * for the pay button. Until onSuccess has stored payList, card choices and the pay button do
 * nothing beyond analytics. Alipay results arrive through a PayHelper listener and WeChat results
 * through a LiveEventBus event, and both success paths refresh the user record so the balance on
 * screen updates.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.app.readbook.R;
import com.app.readbook.bean.PayInfolist;
import com.app.readbook.bean.PayParameter;
import com.app.readbook.bean.User;
import com.app.readbook.bean.WXPayEntity;
import com.app.readbook.bean.ZFBPayEntity;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.event.WXPayStateEvent;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.PayHelper;
import com.app.readbook.view.PayDetailView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kyle.radiogrouplib.NestedRadioGroup;
import com.kyle.radiogrouplib.NestedRadioLayout;

import java.util.List;

import unnamed.ApiResponse;
import unnamed.PayDetailPresenter;

/**
 * 虚拟币充值
 */
public class PayDetailActivity extends BaseActivity<PayDetailPresenter> implements PayDetailView {

    /**
     * Card group whose checked-change listener maps the card ids nrl_1 to nrl_5 to payList
     * positions 0 to 4.
     */
    @BindView(R.id.rg_pay)
    public NestedRadioGroup rg_pay;

    /**
     * Pay-way group; any checked id other than weChat, including a cleared group, selects Alipay.
     */
    @BindView(R.id.payWay_choose)
    public RadioGroup payWay_choose;

    @BindView(R.id.btn_pay)
    public Button btn_pay;

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.alipay)
    public RadioButton alipay;

    @BindView(R.id.weChat)
    public RadioButton weChat;

    @BindView(R.id.tv_price)
    public TextView tv_price;

    @BindView(R.id.tv_user_price)
    public TextView tv_user_price;

    @BindView(R.id.nrl_1)
    public NestedRadioLayout nrl_1;

    @BindView(R.id.nrl_1_tv1)
    public TextView nrl_1_tv1;

    @BindView(R.id.nrl_1_tv2)
    public TextView nrl_1_tv2;

    @BindView(R.id.nrl_1_tv3)
    public TextView nrl_1_tv3;

    @BindView(R.id.nrl_2)
    public NestedRadioLayout nrl_2;

    @BindView(R.id.nrl_2_tv1)
    public TextView nrl_2_tv1;

    @BindView(R.id.nrl_2_tv2)
    public TextView nrl_2_tv2;

    @BindView(R.id.nrl_2_tv3)
    public TextView nrl_2_tv3;

    @BindView(R.id.nrl_3)
    public NestedRadioLayout nrl_3;

    @BindView(R.id.nrl_3_tv1)
    public TextView nrl_3_tv1;

    @BindView(R.id.nrl_3_tv2)
    public TextView nrl_3_tv2;

    @BindView(R.id.nrl_3_tv3)
    public TextView nrl_3_tv3;

    @BindView(R.id.nrl_4)
    public NestedRadioLayout nrl_4;

    @BindView(R.id.nrl_4_tv1)
    public TextView nrl_4_tv1;

    @BindView(R.id.nrl_4_tv2)
    public TextView nrl_4_tv2;

    @BindView(R.id.nrl_4_tv3)
    public TextView nrl_4_tv3;

    @BindView(R.id.nrl_5)
    public NestedRadioLayout nrl_5;

    @BindView(R.id.nrl_5_tv1)
    public TextView nrl_5_tv1;

    @BindView(R.id.nrl_5_tv2)
    public TextView nrl_5_tv2;

    @BindView(R.id.nrl_5_tv3)
    public TextView nrl_5_tv3;

    // ✅ 存储接口返回的动态支付列表
    public List<PayInfolist> payList;
    // ✅ 记录用户选中的 gift_id（默认选第一个）
    public int selectedGiftId;
    // ✅ 支付方式：0=支付宝, 1=微信
    public int payWay = 1;
    // ✅ 货币名称和汇率（从接口动态获取）
    public String currencyName;
    /**
     * Currency units per yuan, 0 until onSuccess stores the server value; used for the price line
     * and for each card's currency amount.
     */
    public int rate;

    @Override
    public PayDetailPresenter createPresenter() {
        // The presenter receives this activity as its PayDetailView, so its replies come back to
        // the callbacks below.
        return new PayDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        // ✅ 默认选中第一个卡片
        nrl_1.setChecked(true);

        // ✅ 初始化显示用户余额（从本地缓存）
        showUserBalance();

        // ✅ 设置所有点击事件
        initListeners();

        // ✅ 从服务器获取支付参数
        loadPayParams();

        // ✅ 注册微信支付结果监听
        observeWxPayState();
    }

    /**
     * 从服务器获取支付参数（货币名、汇率、支付列表）
     */
    public final void loadPayParams() {
        // The reply lands in onSuccess, which fills currencyName, rate and payList and only then
        // draws the cards.
        presenter.getPayParameter();
    }

    /**
     * 显示支付选项（根据接口返回的 payList 填充卡片UI）
     */
    public final void showPayOptions() {
        tv_name.setText(currencyName);
        // With rate 100 this reads "1元=100" followed by the currency name.
        tv_price.setText("1元=" + rate + currencyName);

        // 每张卡片的 TextView，供循环赋值
        TextView[] tv_money = {nrl_1_tv2, nrl_2_tv2, nrl_3_tv2, nrl_4_tv2, nrl_5_tv2};
        TextView[] tv_gift  = {nrl_1_tv1, nrl_2_tv1, nrl_3_tv1, nrl_4_tv1, nrl_5_tv1};
        TextView[] tv_currency = {nrl_1_tv3, nrl_2_tv3, nrl_3_tv3, nrl_4_tv3, nrl_5_tv3};

        // Index i pairs payList entry i with card i+1, so the list may hold at most five entries;
        // cards past the list size keep their layout text.
        for (int i = 0; i < payList.size(); i++) {
            // 人民币金额
            tv_money[i].setText(" ¥ " + payList.get(i).getMoney());
            // 货币单位
            tv_currency[i].setText(currencyName);
            // 货币数 + 赠送内容
            tv_gift[i].setText(formatGiftLabel(
                    payList.get(i).getPresent(),
                    payList.get(i).getMoney(),
                    i
            ));
        }
    }

    /**
     * 格式化赠品标签文字
     * 第五项（VIP）显示为 "VIP + present"，其余显示为 "货币数 + present"
     */
    public final String formatGiftLabel(String present, String money, int index) {
        // Worked example: money "10" with rate 100 gives "1000 + " then present; at index 4 the
        // amount is ignored and the label starts with "VIP +".
        try {
            int currencyAmount = Integer.valueOf(money) * rate;
            return (index == 4) ? ("VIP +" + present) : (currencyAmount + " + " + present);
        } catch (Exception e) {
            // A money string that is not an integer makes Integer.valueOf throw, and that card
            // then shows an empty label instead of stopping the whole list.
            return "";
        }
    }

    /**
     * 支付完成后刷新用户信息
     */
    public final void refreshOrderState() {
        // The reply goes to onUserInfoSuccess, which caches the fresh user before redrawing the
        // balance.
        presenter.getUserInfo();
    }

    /**
     * 设置所有点击/选择事件
     */
    public final void initListeners() {
        // 统计
        CountEvent countEvent = new CountEvent("payEvent");
        // Fires once per screen opening, since initListeners runs only from initView.
        JAnalyticsInterface.onEvent(this, countEvent);

        // 返回按钮
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 卡片选择联动，记录选中项的 gift_id
        rg_pay.setOnCheckedChangeListener(new NestedRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestedRadioGroup nestedGroupId, int radioButtonId) {
                // Each card maps to a fixed position in payList, so card order must match the
                // order the server returns. A card chosen before onSuccess has filled payList
                // records nothing; onSuccess then checks the first card again.
                if (payList == null) {
                    return;
                }
                // A later card such as nrl_5 needs the list to hold five entries; any other id
                // leaves selectedGiftId as it was.
                switch (radioButtonId) {
                    case R.id.nrl_1:
                        selectedGiftId = payList.get(0).getGift_id();
                        CountEvent countEvent = new CountEvent("pay1000Event");
                        JAnalyticsInterface.onEvent(PayDetailActivity.this, countEvent);
                        break;
                    case R.id.nrl_2:
                        selectedGiftId = payList.get(1).getGift_id();
                        CountEvent countEvent1 = new CountEvent("pay2000Event");
                        JAnalyticsInterface.onEvent(PayDetailActivity.this, countEvent1);
                        break;
                    case R.id.nrl_3:
                        selectedGiftId = payList.get(2).getGift_id();
                        CountEvent countEvent2 = new CountEvent("pay3000Event");
                        JAnalyticsInterface.onEvent(PayDetailActivity.this, countEvent2);
                        break;
                    case R.id.nrl_4:
                        selectedGiftId = payList.get(3).getGift_id();
                        CountEvent countEvent3 = new CountEvent("pay5000Event");
                        JAnalyticsInterface.onEvent(PayDetailActivity.this, countEvent3);
                        break;
                    case R.id.nrl_5:
                        selectedGiftId = payList.get(4).getGift_id();
                        CountEvent countEvent4 = new CountEvent("payVIPEvent");
                        JAnalyticsInterface.onEvent(PayDetailActivity.this, countEvent4);
                        break;
                    default:
                        break;
                }
            }
        });

        // 支付方式切换
        payWay_choose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.weChat) {
                    payWay = 1;  // ✅ 微信支付 = 1
                } else {
                    payWay = 0;  // ✅ 支付宝 = 0
                }
            }
        });

        // 立即支付按钮
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 统计
                if (payWay == 1) {
                    CountEvent countEvent = new CountEvent("paywxEvent");
                    JAnalyticsInterface.onEvent(PayDetailActivity.this, countEvent);
                } else {
                    CountEvent countEvent = new CountEvent("payzfbEvent");
                    JAnalyticsInterface.onEvent(PayDetailActivity.this, countEvent);
                }
                if (payList == null) {
                    return;
                }
                // ✅ 下单：传 gift_id + 支付方式
                presenter.createOrder(selectedGiftId, payWay);
            }
        });
    }

    @Override
    public void onRetry() {
    }

    // ============================================================
    // 下面是 PayDetailView 回调实现（Presenter 调用这些方法来更新 UI）
    // ============================================================

    /**
     * 支付参数获取成功
     */
    @Override
    public void onSuccess(ApiResponse<PayParameter> response) {
        currencyName = response.getData().getCurrency_name();
        rate = response.getData().getRate();
        // payList must hold at least one entry, because the next step reads index 0.
        payList = response.getData().getPaylist();
        // ✅ 默认选中第一个
        selectedGiftId = payList.get(0).getGift_id();
        nrl_1.setChecked(true);
        showPayOptions();
    }

    /**
     * 用户信息刷新成功
     */
    @Override
    public void onUserInfoSuccess(ApiResponse<User> response) {
        // The cache is updated first because showUserBalance reads the balance from AppUtils, not
        // from this response.
        AppUtils.UpdataUserInfo(response.getData());
        showUserBalance();
    }

    /**
     * 支付宝下单成功
     */
    @Override
    public void onOrderSuccess(ApiResponse<ZFBPayEntity> response) {
        // The order string from the server is handed unchanged to the Alipay flow.
        String orderStr = response.getData().getOrderstr();
        payByAlipay(orderStr);
    }

    /**
     * 微信下单成功
     */
    @Override
    public void onOrderWXSuccess(ApiResponse<WXPayEntity> response) {
        WXPayEntity wxEntity = response.getData();
        // This path registers no PayHelper listener; the WeChat outcome is handled by the
        // WXPayStateEvent observer set up in initView.
        PayHelper.getInstance().WexPay(wxEntity);
    }

    /**
     * 显示用户余额（从本地 AppUtils 缓存读取）
     */
    public final void showUserBalance() {
        User userInfo = AppUtils.getUserInfo();
        // With no cached user the screen closes; initView still goes on to attach listeners and
        // request parameters after this returns.
        if (userInfo == null) {
            showToast("请先登录");
            finish();
            return;
        }
        tv_user_price.setText(String.valueOf(userInfo.balance));
    }

    /**
     * 支付宝支付流程
     */
    public final void payByAlipay(String orderStr) {
        PayHelper.getInstance().AliPay(PayDetailActivity.this, orderStr);
        // The listener is stored on the shared PayHelper instance, so it outlives this call and is
        // cleared in onDestroy.
        PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
            @Override
            public void onSuccess() {
                showToast("支付成功!");
                refreshOrderState();  // 支付成功后刷新余额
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
        // Clearing the listener stops the shared PayHelper instance from keeping a reference to
        // this destroyed activity.
        PayHelper.getInstance().setIPayListener(null);
    }

    /**
     * 微信支付结果监听
     * 通过 LiveEventBus 接收 WXPayStateEvent 并刷新用户信息
     */
    public final void observeWxPayState() {
        // Observation is tied to this activity's lifecycle, so the observer is removed when the
        // activity is destroyed.
        LiveEventBus.get(WXPayStateEvent.class).observe(this, new Observer<WXPayStateEvent>() {
            @Override
            public void onChanged(@Nullable WXPayStateEvent wxPayStateEvent) {
                if (wxPayStateEvent != null) {
                    showToast(wxPayStateEvent.msg);
                }
                // The user record is refreshed for every event, whatever its message, and even
                // when the event is null.
                refreshOrderState();
            }
        });
    }
}
