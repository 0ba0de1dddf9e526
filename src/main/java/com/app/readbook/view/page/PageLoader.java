/*
 * The reader screen gets a PageLoader from PageView.getPageLoader, sets its listener and
 * RedNetListener, then calls dataInitSuccess (or updateChapters once the chapter list arrives).
 * PageView passes in its size through prepareDisplay and draws through draw. The loader keeps the
 * chapter list, the current chapterIndex and chapterId, and the current chapter's pages with
 * pageIndex. A null pages list means the chapter's text is still being fetched. Both listeners are
 * called without a null check, so they must be set before any chapter is opened.
 */
package com.app.readbook.view.page;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.app.readbook.R;
import com.app.readbook.bean.BookBaseInfo;
import com.app.readbook.database.AppDatabase;
import com.app.readbook.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AppPrefs;
import unnamed.Book2;
import unnamed.BookChapterDao;
import unnamed.ChannelConfig;
import unnamed.PageContent;
import unnamed.RedSettingInfo;
import unnamed.TextLine;

/**
 * Lays a book's chapters out in pages the size of the page view and moves through them. A
 * chapter's text comes from the database; one not yet there is asked for through the
 * RedNetListener and shown once openOneChapter is called.
 */
public class PageLoader {
    /**
     * Background and text colour of each theme; the last is night.
     */
    public static final int[][] THEMES = {
            {R.color.nb_read_bg_1, R.color.nb_read_font_1}, {R.color.nb_read_bg_2, R.color.nb_read_font_2},
            {R.color.nb_read_bg_3, R.color.nb_read_font_3}, {R.color.nb_read_bg_4, R.color.nb_read_font_4},
            {R.color.nb_read_bg_5, R.color.nb_read_font_5}, {R.color.nb_read_bg_night, R.color.nb_read_font_night}};
    /**
     * Applied in pixels on all four sides. The constructor converts it once, e.g. density 2.0
     * gives 32 px.
     */
    public static final int MARGIN_DP = 16;

    private final PageView view;
    private final BookBaseInfo book;
    /**
     * The chapter shown or being fetched. openChapter keeps it in step with chapterIndex, and
     * loadChapter reads it back from the dao.
     */
    private long chapterId;
    private Activity activity;
    private IPagerLoader listener;
    private RedNetListener netListener;

    private List<Book2> chapters = new ArrayList<>();
    /**
     * Stays -1 until a chapter opens. nextPage requires it to be at least 0 before it moves to
     * another chapter.
     */
    private int chapterIndex = -1;
    private Book2 chapter;
    /**
     * Null while the current chapter has no text in the database: getCurrentPage then returns null
     * and draw shows the loading text.
     */
    private List<PageContent> pages;
    private int pageIndex;
    /**
     * Set by prevPage so the chapter it opens starts on its last page. loadChapter clears it only
     * after it has built pages, so it also holds across a download until openOneChapter loads that
     * chapter.
     */
    private boolean openAtEnd;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RedSettingInfo settings = AppPrefs.getRedSettingInfo();
    private int width, height, margin;
    private int bgColor;
    /**
     * Shown in the footer as 100% until updateBattery reports a real level.
     */
    private int battery = 100;

    public PageLoader(PageView view, BookBaseInfo book, long chapterId) {
        this.view = view;
        this.book = book;
        this.chapterId = chapterId;
        margin = Math.round(MARGIN_DP * view.getResources().getDisplayMetrics().density);
        tipPaint.setTextSize(ScreenUtils.spToPx(12));
        applyTheme();
        textPaint.setTextSize(ScreenUtils.spToPx(settings.fontSize));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(IPagerLoader listener) {
        this.listener = listener;
    }

    public void setNetWorkListener(RedNetListener netListener) {
        this.netListener = netListener;
    }

    private BookChapterDao dao() {
        return AppDatabase.getInstance().chapterDao();
    }

    /**
     * Opens the chapter the reader was started on, once the book's chapter list is kept; until then
     * the screen is asked to fetch the list (updateChapters follows).
     */
    public void dataInitSuccess() {
        // Replaces the chapter list with the stored one. An empty result means the list has not
        // been saved yet.
        chapters = dao().getChapters(book.bookId);
        if (chapters.isEmpty()) {
            listener.loaderupdateChapter();
        } else {
            openChapter(chapterId);
        }
    }

    public void updateChapters(List<Book2> list) {
        chapters = list;
        // Opens a chapter only if none has been loaded. Later updates only swap the list.
        if (chapter == null && !list.isEmpty()) {
            openChapter(chapterId);
        }
    }

    /**
     * Opens the chapter at its first page (an unknown id opens the first chapter).
     */
    public void openChapter(long id) {
        if (chapters.isEmpty()) {
            return;
        }
        // The whole list is scanned and the last match wins. With no match, index stays 0 and
        // chapterId is rewritten to the first chapter's id.
        int index = 0;
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).chapterId == id) {
                index = i;
            }
        }
        chapterIndex = index;
        chapterId = chapters.get(index).chapterId;
        pageIndex = 0;
        loadChapter();
    }

    /**
     * The current chapter's text has arrived: shows it and carries on reading aloud.
     */
    public void openOneChapter() {
        loadChapter();
        // If the text is still missing, loadChapter has asked for it again, and no turn is
        // reported.
        if (pages != null) {
            listener.onTurnPage();
        }
    }

    private void loadChapter() {
        // The chapter is read fresh from the dao each time. A missing row or null content leads to
        // a redraw in the loading state and a download request, and openOneChapter is expected
        // once the text arrives.
        chapter = dao().getChapter(book.bookId, chapterId);
        if (chapter == null || chapter.content == null) {
            pages = null;
            view.invalidate();
            netListener.downloadChapter(chapterId, ChannelConfig.autoBuy);
            return;
        }
        pages = paginate(chapter.chapterName, chapter.content);
        // With openAtEnd and 5 pages this gives page 4. Otherwise the carried index is clamped,
        // e.g. 0 after openChapter stays 0.
        pageIndex = openAtEnd ? pages.size() - 1 : Math.min(pageIndex, pages.size() - 1);
        openAtEnd = false;
        view.invalidate();
        // The reading history and the current book are saved only once a chapter's text is
        // actually shown.
        AppUtils.saveHistoryBook(String.valueOf(book.bookId), chapterId);
        AppPrefs.saveNowRead(book);
        listener.onChapterShowPageSuccess();
        // Prefetches the next chapter when it has a stored row without text. A next chapter with
        // no row at all is not fetched here.
        if (chapterIndex + 1 < chapters.size()) {
            Book2 next = dao().getChapter(book.bookId, chapters.get(chapterIndex + 1).chapterId);
            if (next != null && next.content == null) {
                netListener.autoDownloadChapter(next.chapterId, ChannelConfig.autoBuy);
            }
        }
    }

    /**
     * Turns to the next page, at a chapter's end to the next chapter; false at the book's end.
     */
    public boolean nextPage(boolean notify) {
        if (pages != null && pageIndex < pages.size() - 1) {
            pageIndex++;
            view.invalidate();
        } else if (chapterIndex >= 0 && chapterIndex + 1 < chapters.size()) {
            openChapter(chapters.get(chapterIndex + 1).chapterId);
            // openChapter has already moved chapterIndex, so this passes the newly opened chapter.
            listener.onNextChapter(chapters.get(chapterIndex));
            listener.showAd();
        } else {
            return false;
        }
        // A new chapter that is still downloading reports its turn later, from openOneChapter.
        if (notify && pages != null) {
            listener.onTurnPage();
        }
        return true;
    }

    /**
     * Turns to the previous page, at a chapter's start to the previous chapter's last page.
     */
    public boolean prevPage() {
        if (pages != null && pageIndex > 0) {
            pageIndex--;
            view.invalidate();
        } else if (chapterIndex > 0) {
            // Must be set before openChapter, because loadChapter reads it to choose the last
            // page.
            openAtEnd = true;
            openChapter(chapters.get(chapterIndex - 1).chapterId);
            listener.onPreChapter(chapters.get(chapterIndex));
            listener.showAd();
        } else {
            return false;
        }
        if (pages != null) {
            listener.onTurnPage();
        }
        return true;
    }

    public PageContent getCurrentPage() {
        return pages == null ? null : pages.get(pageIndex);
    }

    public int getPageMode() {
        return settings.pageMode;
    }

    /**
     * The text in pages of the view's size: each page starts with the title line, paragraphs are
     * indented and followed by a half-line gap.
     */
    public List<PageContent> paginate(String title, String content) {
        // Lines are 1.5 times the text size, e.g. 30 px text gives 45 px lines. draw uses the same
        // factor.
        float lineHeight = textPaint.getTextSize() * 1.5f;
        // Leaves room for the margins and for the header and footer lines, e.g. 1920 − 64 − 90 =
        // 1766 px.
        float bodyHeight = height - 2 * margin - 2 * lineHeight;
        int lineWidth = width - 2 * margin;
        List<PageContent> out = new ArrayList<>();
        PageContent page = null;
        float used = 0;
        for (String paragraph : content.split("\n")) {
            String text = paragraph.trim();
            if (text.isEmpty()) {
                continue;
            }
            text = "\u3000\u3000" + text;
            while (!text.isEmpty()) {
                // A page is started when the next line would overflow, but only once the page
                // holds more than its title. Every page therefore gets at least one text line,
                // even when the body height is too small.
                if (page == null || used + lineHeight > bodyHeight && page.lines.size() > 1) {
                    page = new PageContent();
                    page.lines.add(new TextLine(title));
                    out.add(page);
                    used = 0;
                }
                // breakText gives how many characters fit the width. The floor of 1 makes sure the
                // loop always uses up text, even when nothing fits.
                int n = Math.max(1, textPaint.breakText(text, true, lineWidth, null));
                page.lines.add(new TextLine(text.substring(0, n)));
                used += lineHeight;
                text = text.substring(n);
            }
            // A null line marks the half-line gap after a paragraph. draw advances by half a line
            // for it.
            page.lines.add(new TextLine(null));
            used += lineHeight / 2;
        }
        // Text with no non-blank paragraph still yields one page holding only the title, so
        // pageIndex 0 is always valid.
        if (out.isEmpty()) {
            page = new PageContent();
            page.lines.add(new TextLine(title));
            out.add(page);
        }
        return out;
    }

    void prepareDisplay(int w, int h) {
        width = w;
        height = h;
        if (chapter != null && chapter.content != null) {
            repaginate();
        }
    }

    private void repaginate() {
        // Treats a missing page list as one page, so the division below never divides by zero.
        int size = pages == null ? 1 : pages.size();
        List<PageContent> fresh = paginate(chapter.chapterName, chapter.content);
        // Keeps the same relative position. For example, page 6 of 10 becomes page 12 of 20 (6 ×
        // 20 / 10, multiplied before the integer division).
        pageIndex = Math.min(fresh.size() - 1, pageIndex * fresh.size() / size);
        pages = fresh;
        view.invalidate();
    }

    void draw(Canvas canvas) {
        canvas.drawColor(bgColor);
        float lineHeight = textPaint.getTextSize() * 1.5f;
        // The header uses the chapter name, or the book title while no chapter row is loaded.
        String title = chapter != null ? chapter.chapterName : book.title;
        canvas.drawText(title == null ? "" : title, margin, margin + tipPaint.getTextSize(), tipPaint);
        if (pages == null) {
            canvas.drawText("正在加载...", margin, height / 2f, textPaint);
            return;
        }
        List<TextLine> lines = pages.get(pageIndex).lines;
        float y = margin + lineHeight;
        for (int i = 1; i < lines.size(); i++) {
            if (lines.get(i).text == null) {
                y += lineHeight / 2;
            } else {
                y += lineHeight;
                canvas.drawText(lines.get(i).text, margin, y, textPaint);
            }
        }
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
        float bottom = height - margin;
        canvas.drawText(time + "  电量" + battery + "%", margin, bottom, tipPaint);
        String index = (pageIndex + 1) + "/" + pages.size();
        // Right-aligns the page count by measuring its width.
        canvas.drawText(index, width - margin - tipPaint.measureText(index), bottom, tipPaint);
    }

    public void updateBattery(int level) {
        battery = level;
        view.invalidate();
    }

    public void updateTime() {
        view.invalidate();
    }

    private void applyTheme() {
        // Clamps the stored index into the table, so an out-of-range value uses the first or the
        // night theme.
        int[] theme = THEMES[Math.min(Math.max(settings.bgColor, 0), THEMES.length - 1)];
        bgColor = view.getResources().getColor(theme[0]);
        textPaint.setColor(view.getResources().getColor(theme[1]));
        tipPaint.setColor(textPaint.getColor());
    }

    public void resetBgColor(RedSettingInfo data) {
        settings.bgColor = data.bgColor;
        applyTheme();
        view.invalidate();
    }

    public void resetFontSize(RedSettingInfo data) {
        settings.fontSize = data.fontSize;
        textPaint.setTextSize(ScreenUtils.spToPx(data.fontSize));
        // A new size changes the page breaks. Without text, the next loadChapter paginates with
        // the new size anyway.
        if (chapter != null && chapter.content != null) {
            repaginate();
        }
    }

    public void resetPageMode(RedSettingInfo data) {
        // No redraw is needed, because PageView reads the mode on each touch release.
        settings.pageMode = data.pageMode;
    }

    /**
     * Leaves the book: the chapter read is kept for the next time.
     */
    public void closeBook() {
        if (chapter != null) {
            AppUtils.saveHistoryBook(String.valueOf(book.bookId), chapterId);
        }
        // With pages cleared, draw shows only the loading state.
        chapters = new ArrayList<>();
        pages = null;
        activity = null;
    }
}
