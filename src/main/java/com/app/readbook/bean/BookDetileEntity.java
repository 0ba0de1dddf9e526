/*
 * Bundles a book, a list of catalog entries, news, liked books, comment and gift text, and an int
 * total, each with a plain getter and setter. Book is the package's top-level type and Like comes
 * from BookDetailData. catalog is a List of Catalog here, not the single Catalogs object used in
 * BookDetailEntity.
 */
package com.app.readbook.bean;

import com.app.readbook.bean.BookDetailData.Like;

import java.util.List;

public class BookDetileEntity {

    private Book book;
    private List<Catalog> catalog;
    private News news;
    private List<Like> like;
    private String comment;
    private String gift;
    /**
     * A primitive int, so it reads 0 until setTotal runs.
     */
    private int total;

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public List<Catalog> getCatalog() {
        return catalog;
    }

    public void setCatalog(List<Catalog> catalog) {
        this.catalog = catalog;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }

    public List<Like> getLike() {
        return like;
    }

    public void setLike(List<Like> like) {
        this.like = like;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
