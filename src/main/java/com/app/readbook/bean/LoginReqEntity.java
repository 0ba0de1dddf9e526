/*
 * Two-field request holder: user_info is plain text, and promote_id is an int that stays 0 unless
 * setPromote_id is called.
 */
package com.app.readbook.bean;

public class LoginReqEntity {

    private int promote_id;
    private String user_info;

    public void setPromote_id(int promote_id) {
        this.promote_id = promote_id;
    }

    public void setUser_info(String user_info) {
        this.user_info = user_info;
    }

    public int getPromote_id() {
        return promote_id;
    }

    public String getUser_info() {
        return user_info;
    }
}
