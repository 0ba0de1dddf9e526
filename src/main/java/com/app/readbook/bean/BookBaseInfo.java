/*
 * A minimal public-field summary of a book. Implementing Serializable lets it be written and read
 * through Java object serialization.
 */
package com.app.readbook.bean;

import java.io.Serializable;

public class BookBaseInfo implements Serializable {

    /**
     * An int here, while most other book types in this package hold their ids as Strings.
     */
    public int bookId;
    public String title;
    public String author;
    public String type;
    public String chapterStatus;
    public String coverImg;

    public int source_id;
}
