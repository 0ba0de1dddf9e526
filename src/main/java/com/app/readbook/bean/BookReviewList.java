/*
 * Stores its entries in a field named recordlist but exposes them as getBooklist and setBooklist,
 * and both work on that same list.
 */
package com.app.readbook.bean;

import java.util.List;

public class BookReviewList {

    private List<Booklist> recordlist;

    public List<Booklist> getBooklist() {
        return recordlist;
    }

    public void setBooklist(List<Booklist> booklist) {
        this.recordlist = booklist;
    }
}
