/*
 * Wraps one value, the id of a book list, held as a String with a plain getter and setter.
 */
package com.app.readbook.bean;

public class AddBookEntity {

    /**
     * booklist_id : 2b6903024bb96e38ae0f8b7ef22b5e7e
     */

    private String booklist_id;

    public String getBooklist_id() {
        return booklist_id;
    }

    public void setBooklist_id(String booklist_id) {
        this.booklist_id = booklist_id;
    }
}
