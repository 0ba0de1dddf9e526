/*
 * Bundles a book, its catalog, news and a list of liked books. Book here is the package's
 * top-level Book, and Like is imported from BookDetailData. The getter is named getLikes while the
 * field and setter use like, so bean-style property matching sees two different names.
 */
package com.app.readbook.bean;

import com.app.readbook.bean.BookDetailData.Like;

import java.util.List;

public class BookDetailEntity {

    private Book book;
    private Catalogs catalog;
    private News news;
    private List<Like> like;

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public Catalogs getCatalog() {
        return catalog;
    }

    public void setCatalog(Catalogs catalog) {
        this.catalog = catalog;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }

    public List<Like> getLikes() {
        return like;
    }

    public void setLike(List<Like> like) {
        this.like = like;
    }
}
