package com.app.readbook.view.page;

import unnamed.Book2;

/**
 * What the page loader tells the reader screen.
 */
public interface IPagerLoader {
    /**
     * Sent after a page turn, but only when the page shown has its text.
     */
    void onTurnPage();

    void onChapterShowPageSuccess();

    void showAd();

    /**
     * Sent when the database holds no chapters for the book; updateChapters should follow with the
     * list.
     */
    void loaderupdateChapter();

    void onPreChapter(Book2 chapter);

    void onNextChapter(Book2 chapter);
}
