/*
 * Groups home-page sections into five lists: one of Carousel items and four of Book items, each
 * set and read whole through its own accessor pair. A setter stores the caller's list reference
 * with no null check, so a section never set reads back as null and must be tested before
 * iterating.
 */
package com.app.readbook.bean;

import java.util.List;

/**
 * 首页实体
 */
public class HomeEntity {
    private List<Carousel> carousel;
    private List<Book> editorbook;
    private List<Book> limitfree;
    private List<Book> newbook;
    private List<Book> rank;

    public List<Carousel> getCarousel() {
        return carousel;
    }

    public List<Book> getEditorbook() {
        return editorbook;
    }

    public List<Book> getLimitfree() {
        return limitfree;
    }

    public List<Book> getNewbook() {
        return newbook;
    }

    public List<Book> getRank() {
        return rank;
    }

    public void setCarousel(List<Carousel> carousel) {
        this.carousel = carousel;
    }

    public void setEditorbook(List<Book> editorbook) {
        this.editorbook = editorbook;
    }

    public void setLimitfree(List<Book> limitfree) {
        this.limitfree = limitfree;
    }

    public void setNewbook(List<Book> newbook) {
        this.newbook = newbook;
    }

    public void setRank(List<Book> rank) {
        this.rank = rank;
    }
}
