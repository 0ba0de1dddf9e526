package com.app.readbook.view.page;

/**
 * Fetches a chapter's text from the server; saveMoney asks it to buy the chapter when it is not
 * paid for.
 */
public interface RedNetListener {
    void downloadChapter(long chapterId, boolean saveMoney);

    /**
     * PageLoader uses this to prefetch the next chapter while one is shown.
     */
    void autoDownloadChapter(long chapterId, boolean saveMoney);
}
