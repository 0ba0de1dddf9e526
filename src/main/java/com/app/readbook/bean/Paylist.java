/*
 * Holds get_amount and pay_time as Strings, both null until set, so amounts must be parsed before
 * they can be summed.
 */
package com.app.readbook.bean;

public class Paylist {
    private String get_amount;
    private String pay_time;

    public String getGet_amount() {
        return get_amount;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setGet_amount(String get_amount) {
        this.get_amount = get_amount;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }
}
