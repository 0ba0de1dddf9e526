/*
 * Saves four chapters of book 77 through BookChapterDao, chapters 1 and 2 with money 0 and
 * chapters 3 and 4 with money 10, and checks the queries that select by stored content, by money
 * and by id. Saving the same list twice must still leave four rows in chapter id order. Content is
 * stored separately with saveContent, and a chapter that has it no longer counts as needing
 * content.
 */
package com.app.readbook.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.readbook.bean.BookChapterContent;
import com.app.readbook.bean.ChapterEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.Book2;
import unnamed.BookChapterDao;

/** The chapter table through AppDatabase and the given BookChapterDaoImpl on Room's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class ChapterDaoTest {
    /**
     * Maps rows to their chapterId so results compare as ordered lists.
     */
    static List<Long> ids(List<Book2> rows) {
        return rows.stream().map(r -> r.chapterId).collect(Collectors.toList());
    }

    @Test
    public void savedChaptersAreQueriedByContentAndPrice() {
        BookChapterDao dao = AppDatabase.getInstance().chapterDao();
        ChapterEntity entity = new ChapterEntity();
        List<ChapterEntity.Chapters> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            ChapterEntity.Chapters c = entity.new Chapters();
            c.setChapter_id(String.valueOf(i));
            c.setChapter_name("第" + i + "章");
            // For i from 1 to 4 this gives money 0, 0, 10, 10.
            c.setMoney(i > 2 ? 10 : 0);
            list.add(c);
        }
        dao.saveChapters(list, "77", true);
        // The second identical save must not add rows: the query below still returns exactly 1 to
        // 4.
        dao.saveChapters(list, "77", true);
        assertEquals(List.of(1L, 2L, 3L, 4L), ids(dao.getChapters(77)));

        BookChapterContent content = new BookChapterContent();
        content.setNovel_id("77");
        content.setChapter_id("1");
        content.setContent("正文");
        dao.saveContent(content);
        // Chapter 1 now has content, so with a limit of 2 the chapters still needing it are 2 and
        // 3.
        assertEquals(List.of(2L, 3L), ids(dao.getChaptersNeedingContent(77, 2)));
        // As asserted, this returns the chapters after id 1 whose money is 0: only chapter 2 here,
        // and chapter 3 as well once its money is set to 0 below.
        assertEquals(List.of(2L), ids(dao.getUnpaidChaptersAfter(77, 1)));
        // Chapters 2, 3 and 4 follow chapter 1 and lack content; their prices 0 + 10 + 10 sum to
        // 20.
        assertEquals(20, dao.getPendingContentAfter(77, 1, 10).stream().mapToLong(Book2::getPrice).sum());

        dao.updateChapterMoney(77, 3, 0);
        assertEquals(List.of(2L, 3L), ids(dao.getUnpaidChaptersAfter(77, 1)));
        assertEquals("正文", dao.getFirstChapter(77).content);
        // Asking for a chapter id that was never saved gives null.
        assertNull(dao.getChapter(77, 9));
    }
}
