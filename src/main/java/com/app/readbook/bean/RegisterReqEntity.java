/*
 * Ten public String fields with no accessors; each is read and written directly and stays null
 * until assigned.
 */
package com.app.readbook.bean;

public class RegisterReqEntity {

    public String account;
    public String password;
    public String phone;
    public String repass;
    public String vcode;
    public String sex;
    public String imei;
    public String register_way;
    public String promote_id;
    public String register_type;

}
