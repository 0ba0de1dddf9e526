/*
 * One payment option holding des text, an int gift_id, and money and present as Strings, so any
 * arithmetic on the last two needs parsing. gift_id defaults to 0 when unset, and PayParameter
 * holds a list of these.
 */
package com.app.readbook.bean;

public class PayInfolist {
    private String des;
    private int gift_id;
    private String money;
    private String present;

    public String getDes() {
        return des;
    }

    public int getGift_id() {
        return gift_id;
    }

    public String getMoney() {
        return money;
    }

    public String getPresent() {
        return present;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPresent(String present) {
        this.present = present;
    }
}
