/*
 * Lets the user buy a VIP package with WeChat or Alipay from a grid whose contents depend on the
 * payment method. initData wires the listeners, asks the presenter for VIP packages and subscribes
 * to WeChat result events. onvipSuccess keeps three lists: the full list, the packages of type
 * "0", and the list the grid shows, which starts as the full list. Choosing WeChat shows only the
 * type "0" packages, and choosing Alipay shows all of them again. The pay button sends the shown
 * package at selectedIndex, and the order callbacks pass the result to PayHelper or a browser.
 */
package com.app.readbook.ui.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.app.readbook.bean.PayParameter;
import com.app.readbook.bean.User;
import com.app.readbook.bean.VIPPayParameter;
import com.app.readbook.bean.WXPayEntity;
import com.app.readbook.bean.ZFBPayEntity;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.event.WXPayStateEvent;
import com.app.readbook.utils.AppUtils;
import com.app.readbook.utils.PayHelper;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.view.PayRechargeView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.PayRechargePresenter;
import unnamed.PayVipAdapter;

public class PayVIPActivity  extends BaseActivity<PayRechargePresenter> implements PayRechargeView {

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.gridView_crytal_recharge)
    public GridView gridView_crytal_recharge;
    @BindView(R.id.btn_pay)
    public Button btn_pay;
    @BindView(R.id.payWay_choose)
    public RadioGroup payWay_choose;

    @BindView(R.id.weChat)
    public RadioButton weChat;
    @BindView(R.id.alipay)
    public RadioButton alipay;

    /**
     * The grid's adapter is built on this list object, so switching methods refills it in place
     * with clear and addAll instead of assigning a new list.
     */
    public List<VIPPayParameter.Paylist> displayedPayList = new ArrayList<>(); // 当前显示的支付信息
    public List<VIPPayParameter.Paylist> filteredPayList = new ArrayList<>();  // type=0 的支付信息
    /**
     * onvipSuccess assigns the server's list here directly instead of refilling it.
     */
    public List<VIPPayParameter.Paylist> allPayList = new ArrayList<>();    // 完整支付信息（备份）

    /**
     * Position in displayedPayList, as shown at the moment the item was tapped.
     */
    public int selectedIndex = 0;
    public int rechargeType =2;//1 是充值d币。 2是vip
    /**
     * Starts as Alipay, which fits the full list that onvipSuccess shows first.
     */
    public int payWayType = 1;//2 是微信支付 1支付宝

    public PayVipAdapter vipAdapter;


    @Override
    public PayRechargePresenter createPresenter() {
        return new PayRechargePresenter(this);
    }

    @Override
    public void initData() {

        // No login check runs on start; the pay button checks for a stored user instead.
        initListeners();
        requestVipPayParams();
        observeWxPayState();
    }

    // 观察微信支付结果事件
    public final void observeWxPayState(){
        // Observes with this activity as the lifecycle owner; user data is reloaded even when the
        // event is null.
        LiveEventBus.get(WXPayStateEvent.class).observe(this, new Observer<WXPayStateEvent>() {
            @Override
            public void onChanged(@Nullable WXPayStateEvent event) {
                if (event != null){
                    showToast(event.msg);
                }
                //刷新用户余额
                refreshBalance();
            }
        });
    }

    /**
     * 支付宝支付
     * */
    public final void payByAlipay(String orderStr){
        PayHelper.getInstance().AliPay(this,orderStr);
        // Replaces any listener on the shared PayHelper; onDestroy clears it again.
        PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
            @Override
            public void onSuccess() {
                showToast("支付成功!");
                //刷新用户余额
                refreshBalance();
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
        // activity.
        PayHelper.getInstance().setIPayListener(null);
    }


    /**
     * 请求充值页面信息接口
     * */
    public final void requestVipPayParams(){
        presenter.loadVipPayParams();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_vip;
    }

    @Override
    public void initStatusBar() {
        //设置状态栏的颜色
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.vipYellow));
    }

    public final void initListeners(){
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
                // Swaps the shown list between the type "0" subset and the full list. For example,
                // with types 0, 1, 0, WeChat shows two packages and Alipay three. The adapter
                // redraws only if onvipSuccess has already built it.
                if(checkedId == R.id.weChat){
                    setPayWayType(2);
                    //如果是微信支付，则直显示 type=0的支付信息
                    if (displayedPayList != null) {
                        displayedPayList.clear();
                        displayedPayList.addAll(filteredPayList);
                    }
                    if(vipAdapter != null){
                        vipAdapter.notifyDataSetChanged();
                    }
                }else {
                    setPayWayType(1);
                    // 支付宝支付，显示全部信息
                    if (displayedPayList != null) {
                        displayedPayList.clear();
                        displayedPayList.addAll(allPayList);
                    }

                    if(vipAdapter != null){
                        vipAdapter.notifyDataSetChanged();
                    }

                }
            }
        });


        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing before onvipSuccess fills the list, or when the type "0" filter
                // leaves it empty.
                if (displayedPayList.isEmpty()) {
                    return;
                }
                User user = AppUtils.getUserInfo();
                if (user == null) {
                    showToast("请先登录");
                    return;
                }else {
                    // The money is turned into a String by concatenation before it reaches the
                    // presenter, with rechargeType 2 for VIP.
                    presenter.pay(getPayWayType(),getRechargeType(PayVIPActivity.this),displayedPayList.get(selectedIndex).getMoney()+"");
                }

            }
        });

    }

    @Override
    public void onOrderWXSuccess(ApiResponse<WXPayEntity> data) {
        WXPayEntity wxPayParam = data.getData();

        // An is_h5 of "1" opens the returned URL in whatever app handles ACTION_VIEW. Any other
        // value, null included, takes the native WeChat path through PayHelper.
        if (wxPayParam.getIs_h5() != null && wxPayParam.getIs_h5().equals("1")) {
            Uri uri= Uri.parse(wxPayParam.getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            //调起微信支付示例
            PayHelper.getInstance().WexPay(wxPayParam);
        }
    }

    @Override
    public void onOrderSuccess(ApiResponse<ZFBPayEntity> resp) {
        //调起支付宝支付示例
        payByAlipay(resp.getData().getOrderstr());
    }

    @Override
    public void onSuccess(ApiResponse<PayParameter> data) {

    }

    @Override
    public void onvipSuccess(ApiResponse<VIPPayParameter> data) {
        // Both shown lists are refilled from the same server list. The filter takes its input from
        // data again, not from allPayList, but both are the same list.
        allPayList = data.getData().getPaylist(); // 备份完整列表
        if (displayedPayList != null) {
            displayedPayList.clear();
            displayedPayList.addAll(allPayList); // 默认显示全部信息
        }
        if (filteredPayList != null) {
            filteredPayList.clear();
            filteredPayList.addAll(filterPayListByType(data.getData().getPaylist()));
        }
        // Must follow the refill, so the new adapter and the height measurement see the loaded
        // items.
        initVipGrid();
    }

    /**
     * Only stores the fresh user; this screen has no balance view to redraw.
     */
    @Override
    public void onUserInfoSuccess(ApiResponse<User> data) {
        // 更新用户信息
        AppUtils.UpdataUserInfo(data.getData());


    }

    public final void initVipGrid(){
        vipAdapter = new PayVipAdapter(this, displayedPayList);
        gridView_crytal_recharge.setAdapter(vipAdapter);
        gridView_crytal_recharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter marks the tapped item, and selectedIndex records its position for
                // the pay button.
                getVipAdapter(PayVIPActivity.this).setSelected(position);
                selectedIndex = position;
            }
        });
        // Must follow setAdapter, because setGridViewHeight returns at once when the grid has no
        // adapter.
        setGridViewHeight(gridView_crytal_recharge);
        vipAdapter.notifyDataSetChanged();//消息通知变化显示

    }

    /**
     * The reply arrives in onUserInfoSuccess, which only stores the user.
     */
    public final void refreshBalance(){
        //刷新数据
        presenter.loadUserData();
    }

    /**
     * 过滤 type=0 的支付信息
     * */
    public final List<VIPPayParameter.Paylist> filterPayListByType(List<VIPPayParameter.Paylist> itemList) {
        List<VIPPayParameter.Paylist> temList = new ArrayList<>();

        for (int i = 0 ; i < itemList.size() ; i++){
            // Calls equals on getType(), so each item's type must be non-null. Matching items keep
            // their order; for example, types 0, 1, 0 give the first and third items.
            if (itemList.get(i).getType().equals("0")){
                temList.add(itemList.get(i));
            }
        }

        return temList;
    }

    /**
     * Fixes the grid's height to the summed row heights plus 30 pixels and gives it 10-pixel
     * margins.
     */
    public static void setGridViewHeight(GridView gv) {
        ListAdapter listAdapter = gv.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Steps by 3 for a three-column grid: 7 items measure positions 0, 3 and 6, which is three
        // rows. measure(0, 0) lets each item take its natural height.
        for (int i = 0; i < listAdapter.getCount(); i += 3) {
            View listItem = listAdapter.getView(i, null, gv);
            listItem.measure(0, 0);
            totalHeight +=  listItem.getMeasuredHeight();
        }//获取listView的布局参数

        // The cast below needs MarginLayoutParams from the grid's parent; otherwise it throws
        // ClassCastException.
        ViewGroup.LayoutParams params = gv.getLayoutParams();
        // 设置高度
        params.height = totalHeight+30;
        // 设置margin
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        // 设置参数
        gv.setLayoutParams(params);

    }

    /**
     * These static accessors return the activity's lists as raw Lists, so callers get no element
     * type.
     */
    public static List getAllPayList(PayVIPActivity activity) {
        return activity.allPayList;
    }
    /**
     * Returns 2 unless other code assigns the public field.
     */
    public static int getRechargeType(PayVIPActivity activity) {
        return activity.rechargeType;
    }
    public static PayRechargePresenter presenterOf(PayVIPActivity activity) {
        return activity.presenter;
    }
    public static void refreshAfterPay(PayVIPActivity activity) {
        activity.refreshBalance();
    }

    public int getPayWayType() {
        return payWayType;
    }

    public void setPayWayType(int payWayType) {
        this.payWayType = payWayType;
    }

    /**
     * Returns the same list object the adapter shows, not a copy made here.
     */
    public static List getDisplayedPayList(PayVIPActivity activity) {
        return activity.displayedPayList;
    }

    public static List getFilteredPayList(PayVIPActivity activity) {
        return activity.filteredPayList; // 返回 filteredPayList
    }

    /**
     * The grid click listener reaches the adapter through this accessor; it is null until
     * initVipGrid runs.
     */
    public static PayVipAdapter getVipAdapter(PayVIPActivity activity) {
        return activity.vipAdapter;
    }
}
