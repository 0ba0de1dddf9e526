// Stand-in for the JShare SDK's Weibo request callback.
package cn.jiguang.share.weibo;

public interface JsonResultListener {
    void onResult(String result);
}
