/*
 * Holds a book's id and name, one chapter's id and name, an icon and a separate id, all as Strings
 * with plain accessors. The row has two identifiers, id and book_id, and nothing here links them,
 * so a lookup must pick the right one, and every field stays null until set.
 */
package com.app.readbook.bean;

public class Readlist {
    private String book_chapter_id;
    private String book_chapter_name;
    private String book_id;
    private String book_name;
    private String icon;
    private String id;

    public String getBook_chapter_id() {
        return book_chapter_id;
    }

    public String getBook_chapter_name() {
        return book_chapter_name;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public void setBook_chapter_id(String book_chapter_id) {
        this.book_chapter_id = book_chapter_id;
    }

    public void setBook_chapter_name(String book_chapter_name) {
        this.book_chapter_name = book_chapter_name;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }
}
