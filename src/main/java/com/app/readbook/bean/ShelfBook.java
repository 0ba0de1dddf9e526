/*
 * Wraps one list of Booklist entries, stored as passed and null until set.
 */
package com.app.readbook.bean;

import java.util.List;

/**
 * 书架书籍实体类
 */
public class ShelfBook {
    private List<Booklist> booklist;
    public List<Booklist> getBooklist() {
        return booklist;
    }
    public void setBooklist(List<Booklist> booklist) {
        this.booklist = booklist;
    }
}
