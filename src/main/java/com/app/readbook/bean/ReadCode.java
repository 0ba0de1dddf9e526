/*
 * Holds one chapter result: chapter_id, chapter_name and content as Strings, plus two ints,
 * errorCode and money. Both ints default to 0 when unset, so a result that never received an
 * errorCode reads the same as one set to 0 on purpose.
 */
package com.app.readbook.bean;

public class ReadCode {
    private String chapter_id;
    private String chapter_name;
    private String content;
    private int errorCode;
    private int money;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getContent() {
        return content;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getMoney() {
        return money;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
