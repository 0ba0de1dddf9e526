/*
 * Has the same shape as BookHistoryList: one list of top-level Booklist entries, null until it is
 * set.
 */
package com.app.readbook.bean;

import java.util.List;

public class BookListEntity {

    private List<Booklist> booklist;

    public List<Booklist> getBooklist() {
        return booklist;
    }

    public void setBooklist(List<Booklist> booklist) {
        this.booklist = booklist;
    }

}
