// Stand-in for the JAnalytics SDK: events are counted nowhere.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    public static void onEvent(Context context, CountEvent event) {
    }
}
