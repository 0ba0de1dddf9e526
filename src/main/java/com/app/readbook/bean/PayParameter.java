/*
 * Bundles a currency name, an int rate and the list of PayInfolist options. Because rate is an int
 * it cannot hold a fraction, and it defaults to 0, so any division by it needs a zero check.
 */
package com.app.readbook.bean;

import java.util.List;

public class PayParameter {
    private String currency_name;
    private List<PayInfolist> paylist;
    private int rate;

    public String getCurrency_name() {
        return currency_name;
    }

    public List<PayInfolist> getPaylist() {
        return paylist;
    }

    public int getRate() {
        return rate;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setPaylist(List<PayInfolist> paylist) {
        this.paylist = paylist;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
