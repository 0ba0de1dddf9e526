/*
 * Covers PayDetailActivity, PayRechargeActivity and PayVIPActivity with a logged-in user 1. The
 * locally stored User has balance 500 while the server account is kept in a field, so screen
 * labels and server values are checked apart. PayTask.paid is a static switch read during payment:
 * false gives the failure toasts, true the success one, and it is reset after each test so later
 * tests see it false.
 */
package com.app.readbook.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.app.readbook.TestSupport;
import com.app.readbook.bean.User;
import com.app.readbook.utils.AppUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The pay screens as the my page opens them: plans from the server; the pay SDKs answer unpaid unless a test pays. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    StubServer server;
    JsonObject account;

    @Before
    public void logIn() {
        // Runs before each test, so every test starts with a freshly reset server.
        server = TestSupport.server();
        account = server.state.user("1");
        User user = new User();
        user.user_id = "1";
        // The shown balance comes from this locally stored value, which is why the screens read
        // "500".
        user.balance = 500;
        user.token = server.state.login(account);
        AppUtils.UpdataUserInfo(user);
    }

    @After
    public void logOut() {
        // Static, so it would leak into later tests if not reset here.
        PayTask.paid = false;
        AppUtils.clearUserInfo();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static void payAndAwait(RadioButton way, Button pay, String toast) {
        // The payment way must be selected before pay is clicked; the wait is on the latest toast
        // only.
        way.performClick();
        pay.performClick();
        TestSupport.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void choose(GridView grid, int position) {
        // Waits for the grid's adapter to hold the position, e.g. position 1 needs a count of at
        // least 2.
        TestSupport.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > position);
        grid.performItemClick(null, position, position);
    }

    @Test
    public void rechargeCardsPayUnpaidUnlessTheTestPays() {
        PayDetailActivity screen = open(PayDetailActivity.class);
        TestSupport.await(() -> screen.payList != null);
        assertEquals(5, screen.payList.size());
        assertEquals("500", screen.tv_user_price.getText().toString());

        payAndAwait(screen.alipay, screen.btn_pay, "支付失败!");
        payAndAwait(screen.weChat, screen.btn_pay, "支付失败");
        // Failed payments leave the server balance at 500.
        assertEquals(500, account.get("balance").getAsInt());

        PayTask.paid = true;
        // The server balance is raised by hand so the refresh after a successful payment shows
        // "600".
        account.addProperty("balance", 600);
        payAndAwait(screen.alipay, screen.btn_pay, "支付成功!");
        TestSupport.await(() -> "600".equals(screen.tv_user_price.getText().toString()));
    }

    @Test
    public void rechargeGridPaysUnpaid() {
        PayRechargeActivity screen = open(PayRechargeActivity.class);
        choose(screen.gridView_crytal_recharge, 1);
        assertEquals(1, screen.selectedIndex);
        TestSupport.await(() -> screen.tv_user_price.getText().toString().equals("500"));
        payAndAwait(screen.alipay, screen.btn_pay, "支付失败!");
        // A failed payment from the grid leaves the server balance unchanged.
        assertEquals(500, account.get("balance").getAsInt());
    }

    @Test
    public void vipPlansPayUnpaid() {
        PayVIPActivity screen = open(PayVIPActivity.class);
        choose(screen.gridView_crytal_recharge, 1);
        assertEquals(1, screen.selectedIndex);
        payAndAwait(screen.alipay, screen.btn_pay, "支付失败!");
        // A failed VIP payment leaves identity at 0.
        assertEquals(0, account.get("identity").getAsInt());
    }

    @Test
    public void choosingOrPayingBeforeThePlansArriveWaitsForThem() {
        PayDetailActivity detail;
        // All three screens are opened and clicked while the test holds the server object's
        // monitor, so before their plans arrive.
        synchronized (server) {
            detail = open(PayDetailActivity.class);
            detail.nrl_3.performClick();
            open(PayRechargeActivity.class).btn_pay.performClick();
            open(PayVIPActivity.class).btn_pay.performClick();
        }
        TestSupport.await(() -> detail.payList != null);
        // The early click on the third plan does not stick: once plans arrive the first is
        // selected and its gift id is the chosen one.
        assertTrue(detail.nrl_1.isSelected());
        assertEquals(detail.payList.get(0).getGift_id(), detail.selectedGiftId);
    }
}
