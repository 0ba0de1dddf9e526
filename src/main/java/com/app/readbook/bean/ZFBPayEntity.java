package com.app.readbook.bean;

/**
 * An Alipay order: the signed order string handed to the Alipay SDK.
 */
public class ZFBPayEntity {
    /**
     * Stays null until filled in.
     */
    private String orderstr;

    public String getOrderstr() {
        return orderstr;
    }
}
