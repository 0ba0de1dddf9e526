// Stand-in for the JShare SDK's authorize answer.
package cn.jiguang.share.android.model;

public class AccessTokenInfo extends BaseResponseInfo {
}
