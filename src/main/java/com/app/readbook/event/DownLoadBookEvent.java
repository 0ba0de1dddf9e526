package com.app.readbook.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.util.List;

import unnamed.Book2;

/**
 * Chapters of a book to download, picked in the reader (from chapterId on) or in the chapter list.
 */
public class DownLoadBookEvent implements LiveEvent {
    public int bookid;
    public long chapterId;
    public List<Book2> list;

    /**
     * The bookId parameter is stored in the field bookid. The list is kept as given, not copied.
     */
    public DownLoadBookEvent(int bookId, long chapterId, List<Book2> list) {
        this.bookid = bookId;
        this.chapterId = chapterId;
        this.list = list;
    }
}
