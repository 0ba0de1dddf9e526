// Stand-in for the JShare SDK's plugin page, which its host activity drives: the host sets activity and calls onCreate and onBackPress.
package cn.jiguang.share.android.ui;

import android.app.Activity;
import android.content.Context;

public class PluginActivity {
    public Activity activity;

    public Context getContext() {
        return activity;
    }

    public void finish() {
        activity.finish();
    }

    public void onCreate() {
    }

    public void onBackPress() {
        finish();
    }
}
