/*
 * Holds profile values for a login request in six fields with setters and getters, and none of the
 * values is checked. gender_type is an int that defaults to 0 when never set, and the five String
 * fields default to null.
 */
package com.app.readbook.bean;

public class LoginReqUserInfo {

    private String nickname;
    private int gender_type;
    private String openid;
    private String unionid;
    /**
     * The two figureurl fields are stored separately and nothing here prefers one over the other,
     * so callers decide which to use.
     */
    private String figureurl_2;
    private String figureurl_qq_2;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender_type(int gender_type) {
        this.gender_type = gender_type;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setFigureurl_2(String figureurl_2) {
        this.figureurl_2 = figureurl_2;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender_type() {
        return gender_type;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getFigureurl_2() {
        return figureurl_2;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }
}
