/*
 * Holds user profile and account values as public fields with no accessors, read and written
 * directly.
 */
package com.app.readbook.bean;

import java.io.Serializable;

/**
 * 用户数据类
 */
public class User implements Serializable {
    /**
     * Fixed serial version: while it stays unchanged, instances serialized earlier still
     * deserialize after compatible field changes, and changing it makes them unreadable.
     */
    private static final long serialVersionUID = -337770796318580258L;
    public String nickname;
    public String avatar;
    public String phone;
    public int exp;
    public boolean is_sign;
    public int point;
    public int balance;
    public String invite_reg_num;
    public String comment_num;
    public String token;
    public String star_num;
    public String expire_time;
    public String account;
    public int identity;
    public String user_id;

    /**
     * today_vote_num is an int while vote_num is a String, so comparing the two needs a parse
     * first.
     */
    public int today_vote_num;
    public String vote_num;
    public String surplus_ticket;

}
