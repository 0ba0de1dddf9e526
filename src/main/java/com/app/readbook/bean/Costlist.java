/*
 * One spending record made of an id, a book id, a chapter name, an amount and a time, all Strings
 * with plain getters and setters and no checks.
 */
package com.app.readbook.bean;

public class Costlist {
    /**
     * id : 618
     * book_id : e4a06ffb5a5cbfbf0788377b46d1ebc8
     * book_chapter_name : 第一百一十八章 坦白
     * pay_amount : -1
     * create_time : 2018-07-12 11:35:17
     */

    private String id;
    /**
     * The id above is numeric text like "618" but is still a String, and so is book_id.
     */
    private String book_id;
    private String book_chapter_name;
    /**
     * The sample holds "-1", so any parsing of this amount must accept a minus sign.
     */
    private String pay_amount;
    /**
     * Time text stored as given, so ordering records by it depends on the string format alone.
     */
    private String create_time;

    public String getId() {
        return id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_chapter_name() {
        return book_chapter_name;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_chapter_name(String book_chapter_name) {
        this.book_chapter_name = book_chapter_name;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
