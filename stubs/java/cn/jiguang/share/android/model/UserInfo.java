// Stand-in for the JShare SDK's user info answer.
package cn.jiguang.share.android.model;

/**
 * Nothing fills these fields here, so every getter gives null or 0.
 */
public class UserInfo extends BaseResponseInfo {
    private String openid;
    private String name;
    private String imageUrl;
    private int gender;

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getGender() {
        return gender;
    }
}
