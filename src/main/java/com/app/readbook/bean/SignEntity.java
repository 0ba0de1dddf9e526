/*
 * Four int values, exp, lastday, money and point, with plain accessors. As primitives they default
 * to 0 rather than null, so an unset field cannot be told apart from a real zero.
 */
package com.app.readbook.bean;

public class SignEntity {
    private int exp;
    private int lastday;
    private int money;
    private int point;

    public int getExp() {
        return exp;
    }

    public int getLastday() {
        return lastday;
    }

    public int getMoney() {
        return money;
    }

    public int getPoint() {
        return point;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setLastday(int lastday) {
        this.lastday = lastday;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
