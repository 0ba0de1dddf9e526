/*
 * Wraps a list of the package's top-level Booklist entries, and the list stays null until
 * setBooklist runs.
 */
package com.app.readbook.bean;

import java.util.List;

public class BookHistoryList  {

    private List<Booklist> booklist;

    public List<Booklist> getBooklist() {
        return booklist;
    }

    public void setBooklist(List<Booklist> booklist) {
        this.booklist = booklist;
    }
}
