// Stand-in for the JShare SDK's answer from a platform: the raw data it sent.
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
    private String originData;

    public String getOriginData() {
        return originData;
    }
}
