package com.app.readbook.bean;

/**
 * A Weibo sign-in as sent to the server.
 */
public class XLLoginReqUserInfo {
    /**
     * There are only setters here. A field that is never set stays null.
     */
    private String screen_name;
    private String openid;

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
