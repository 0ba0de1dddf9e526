// Stand-in for the JAnalytics SDK's count event.
package cn.jiguang.analytics.android.api;

public class CountEvent {
    public CountEvent(String eventId) {
    }
}
