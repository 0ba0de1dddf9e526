/*
 * Drives the share page by hand. The test attaches a Robolectric host activity, a helper whose
 * cancel callback is recorded, a title, share parameters and a share listener, then calls
 * onCreate. It edits the text field, presses the share button and then the close view. It checks
 * the recorded order: first the edited text with the image hidden and the host passed, then the
 * cancel, with the host finishing.
 */
package cn.jiguang.share.weibo.authorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jiguang.share.android.api.AbsPlatform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.weibo.WeiboAuthorizeHelper;

/** The Weibo share page as the share SDK's host drives it: given an Activity, created, then share and close pressed. */
@RunWith(RobolectricTestRunner.class)
public class ShareAuthorizeActivityTest {
    @Test
    public void sharesTheEditedTextAndReportsCancelOnClose() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AbsPlatform platform = new AbsPlatform();
        List<String> heard = new ArrayList<>();
        ShareParams params = new ShareParams();
        params.setText("hello");

        ShareAuthorizeActivity page = new ShareAuthorizeActivity();
        page.activity = host;
        page.setHelper(new WeiboAuthorizeHelper(platform) {
            @Override
            public void onAuthCancle() {
                heard.add("cancel");
            }
        });
        page.setTitleText("Weibo");
        page.setShareParams(params);
        page.setShareListener((activity, p, imageVisible) -> heard.add(p.getText() + "/" + imageVisible + "/" + (activity == host)));
        page.onCreate();

        assertEquals("Weibo", page.titleView.getText().toString());
        // The text field is found by the literal view id 1 under the content view, and the share
        // button by its visible text.
        View root = host.findViewById(android.R.id.content);
        ((EditText) root.findViewById(1)).setText("edited");
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "分享", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).performClick());
        assertTrue(page.closeView.performClick());

        // Each listener entry reads text/imageVisible/whether the activity passed was the host.
        assertEquals(Arrays.asList("edited/false/true", "cancel"), heard);
        assertTrue(host.isFinishing());
    }
}
