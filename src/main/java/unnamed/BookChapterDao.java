package unnamed;

import com.app.readbook.bean.BookChapterContent;
import com.app.readbook.bean.ChapterEntity;

import java.util.List;

/**
 * The chapters of the books on this device (table TbBookChapter); BookChapterDaoImpl runs the
 * queries.
 */
public abstract class BookChapterDao {

    public abstract List<Book2> getChaptersAfter(int bookId, long index, int limit);

    public abstract List<Book2> getChapters(int bookId);

    public abstract List<Book2> getUnpaidChaptersAfter(int bookId, long index);

    public abstract List<Long> getChapterIds(int bookId);

    public abstract List<Book2> getChapterList(int bookId);

    public abstract List<Book2> getChapterListWithoutContent(int bookId);

    public abstract List<Book2> getChaptersNeedingContent(int bookId, int size);

    public abstract Book2 getChapter(int bookId, long chapterId);

    public abstract Book2 getFirstChapter(int bookId);

    public abstract List<Book2> getPendingContentAfter(int bookId, long index, int size);

    public abstract void insertChapters(Book2... chapters);

    public abstract void updateChapterMoney(int bookId, long chapterId, int money);

    public abstract void updateContent(int bookId, long chapterId, String content);

    /**
     * The reader opens the book: nothing to prepare, its chapters are kept as saveChapters gets them.
     */
    public void initBook(int bookId) {
    }

    public void insertChapterList(List<Book2> chapters) {
        // An empty list gives an insert with no rows.
        insertChapters(chapters.toArray(new Book2[0]));
    }

    /**
     * Adds the chapters not yet kept and brings the price of the kept ones up to date: a chapter
     * the reader may read costs 0.
     */
    public void saveChapters(List<ChapterEntity.Chapters> chapters, String bookId, boolean add) {
        // bookId and each chapter id must be decimal integers, or a NumberFormatException stops
        // the loop partway.
        int book = Integer.parseInt(bookId);
        // Read once before the loop, so an id repeated within chapters is inserted once per
        // repeat.
        List<Long> known = getChapterIds(book);
        for (ChapterEntity.Chapters chapter : chapters) {
            long id = Long.parseLong(chapter.getChapter_id());
            // A bought chapter costs 0; otherwise the server's price is kept. For example, an
            // unbought chapter at 12 is stored as 12.
            int money = chapter.getBuy() ? 0 : chapter.getMoney();
            // For a kept chapter only the price changes. Its name, type, time and isbuy stay as
            // first saved.
            if (known.contains(id)) {
                updateChapterMoney(book, id, money);
            } else if (add) {
                Book2 row = new Book2();
                row.bookId = book;
                row.chapterId = id;
                row.chapterName = chapter.getChapter_name();
                row.chapterType = chapter.getType();
                row.chapterTime = chapter.getPublish_time();
                row.chapterMoney = money;
                row.isbuy = chapter.getBuy();
                insertChapters(row);
            }
        }
    }

    public void saveContent(BookChapterContent content) {
        // The ids in the content must parse as numbers. A chapter not yet kept matches no row, so
        // nothing changes.
        updateContent(Integer.parseInt(content.getNovel_id()), Long.parseLong(content.getChapter_id()), content.getContent());
    }

    /**
     * Forgets the text of the chapters; they are fetched again when read.
     */
    public void deleteChapterList(List<Book2> chapters) {
        for (Book2 chapter : chapters) {
            // Only the text is cleared. The row stays, with its name and price.
            updateContent(chapter.bookId, chapter.chapterId, null);
        }
    }
}
