package com.app.readbook.ui.activity;

import static org.junit.Assert.assertEquals;

import com.alipay.sdk.app.PayTask;
import com.app.readbook.TestSupport;
import com.app.readbook.bean.User;
import com.app.readbook.utils.AppUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Pay orders through the recharge card screen: the pay SDKs answer unpaid unless a test pays. */
@RunWith(RobolectricTestRunner.class)
public class PayRulesTest {
    @After
    public void logOut() {
        PayTask.paid = false;
        AppUtils.clearUserInfo();
    }

    static void payAndAwait(PayDetailActivity screen, boolean weChat, String toast) {
        (weChat ? screen.weChat : screen.alipay).performClick();
        screen.btn_pay.performClick();
        TestSupport.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ordersStayUnpaidUnlessTheTestPays() {
        StubServer server = TestSupport.server();
        JsonObject account = server.state.user("1");
        User user = new User();
        user.user_id = "1";
        user.balance = 500;
        user.token = server.state.login(account);
        AppUtils.UpdataUserInfo(user);
        PayDetailActivity screen = Robolectric.buildActivity(PayDetailActivity.class).setup().get();
        TestSupport.await(() -> screen.payList != null);
        assertEquals(5, screen.payList.size());
        assertEquals("500", screen.tv_user_price.getText().toString());

        payAndAwait(screen, false, "支付失败!");
        payAndAwait(screen, true, "支付失败");
        assertEquals(500, account.get("balance").getAsInt());

        PayTask.paid = true;
        payAndAwait(screen, false, "支付成功!");
    }
}
