/*
 * A read-only holder for a WeChat order response. Each getter returns its field as set; a field is
 * null when it was never filled.
 */
package com.app.readbook.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat order: the fields of WeChat's pay request, or with is_h5 "1" a page to pay on.
 */
public class WXPayEntity {
    private String is_h5;
    private String url;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key "package" is a Java keyword, so Gson maps it to packageValue through
     * SerializedName; every other field uses its own name as its key.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getIs_h5() {
        return is_h5;
    }

    public String getUrl() {
        return url;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
