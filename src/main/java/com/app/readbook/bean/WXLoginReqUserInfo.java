/*
 * A write-only holder for a WeChat sign-in's unionid, openid and nickname: it has setters and no
 * getters, so the values leave only through the object itself.
 */
package com.app.readbook.bean;

/**
 * A WeChat sign-in as sent to the server.
 */
public class WXLoginReqUserInfo {
    private String unionid;
    private String openid;
    private String nickname;

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
