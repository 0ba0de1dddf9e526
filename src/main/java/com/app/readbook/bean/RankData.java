/*
 * Flat record for one ranked book, with six String fields and plain accessors. Its field names
 * differ from HomBookEntity's, such as book_id and book_name where that class has novel_id and
 * name, so the two types are not interchangeable and converting between them means copying field
 * by field.
 */
package com.app.readbook.bean;

/**
 * 排行榜数据
 */
public class RankData {

    private String book_id;
    private String book_name;
    private String author;
    private String icon;
    private String introduction;
    /**
     * num is text like the other fields, so sorting on it needs parsing first, because string
     * order puts "10" before "9".
     */
    private String num;

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getAuthor() {
        return author;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getNum() {
        return num;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
