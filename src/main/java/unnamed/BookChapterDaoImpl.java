/*
 * Reads and writes rows of the TbBookChapter table, one book at a time, converting each row to a
 * Book2 object and back. The constructor builds the insert adapter and the two shared update
 * statements once and keeps them in fields, so every later write reuses them against the same
 * database. Each query binds its arguments into a pooled RoomSQLiteQuery and runs it. It then
 * copies every cursor row into a new Book2, and afterwards it closes the cursor and returns the
 * query to the pool. Writes run inside a transaction that commits only when no exception escapes.
 * Several queries pick chapters whose content is NULL, so updateContent decides which chapters
 * they return: storing text removes a chapter from those results and storing null puts it back.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.readbook.bean.BookChapterContent;
import com.app.readbook.bean.ChapterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Methods that call super keep their logic in BookChapterDao and add only a transaction around it
 * here. Every other method writes its own SQL, binds the arguments and maps the rows in this
 * class.
 */
public final class BookChapterDaoImpl extends BookChapterDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against. The
   * constructor sets it and nothing replaces it later.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertChapters. Its bind method fills all ten
   * columns of the INSERT from one Book2 per row.
   */
  public final EntityInsertionAdapter<Book2> __insertionAdapterOfBook2;

  /**
   * Compiled once and reused. Each use must pair acquire with release, which updateChapterMoney
   * does by releasing in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateChapterMoney;

  /**
   * Shared the same way as the chapterMoney statement. updateContent acquires it and releases it
   * in its finally block, after the transaction has ended.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateContent;

  public BookChapterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook2 = new EntityInsertionAdapter<Book2>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a Book2 whose id was never set is stored without
        // an explicit id. OR ABORT makes a constraint conflict throw rather than replace or skip
        // the row.
        return "INSERT OR ABORT INTO `TbBookChapter` (`id`,`bookId`,`chapterId`,`chapterName`,`chapterType`,`chapterTime`,`chapterMoney`,`content`,`isbuy`,`ischeck`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book2 value) {
        // Bind positions follow the column order of the INSERT list, with position 1 feeding the
        // nullif placeholder. Reordering either side without the other would write values into the
        // wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.bookId);
        stmt.bindLong(3, value.chapterId);
        // In the Android SQLite API bindString does not accept null, so every nullable string
        // field goes through bindNull when it has no value.
        if (value.chapterName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.chapterName);
        }
        if (value.chapterType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.chapterType);
        }
        if (value.chapterTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.chapterTime);
        }
        // chapterMoney is always bound as a number, never NULL. That matters to
        // getUnpaidChaptersAfter, which selects rows where chapterMoney = 0.
        stmt.bindLong(7, value.chapterMoney);
        if (value.content == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.content);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The queries below read them back as "not zero", so any
        // nonzero value becomes true.
        _tmp = value.isbuy ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.ischeck ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    new EntityDeletionOrUpdateAdapter<Book2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TbBookChapter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book2 value) {
        stmt.bindLong(1, value.id);
      }
    };
    new EntityDeletionOrUpdateAdapter<Book2>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TbBookChapter` SET `id` = ?,`bookId` = ?,`chapterId` = ?,`chapterName` = ?,`chapterType` = ?,`chapterTime` = ?,`chapterMoney` = ?,`content` = ?,`isbuy` = ?,`ischeck` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book2 value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.bookId);
        stmt.bindLong(3, value.chapterId);
        if (value.chapterName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.chapterName);
        }
        if (value.chapterType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.chapterType);
        }
        if (value.chapterTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.chapterTime);
        }
        stmt.bindLong(7, value.chapterMoney);
        if (value.content == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.content);
        }
        final int _tmp;
        _tmp = value.isbuy ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.ischeck ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfUpdateChapterMoney = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders come in the order money, bookId, chapterId. updateChapterMoney binds
        // positions 1, 2 and 3 in exactly that order.
        final String _query = "update TbBookChapter set chapterMoney = ? where bookId = ? and chapterId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Content is the first placeholder, followed by bookId and chapterId. Binding NULL here
        // makes the chapter count as "content is null" again for the pending-content queries.
        final String _query = "update TbBookChapter set content = ?  where bookId = ? and chapterId= ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TbBookChapter where bookId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertChapterList(final List<Book2> chapters) {
    // Everything the superclass method writes for the list shares this one transaction. An
    // exception skips setTransactionSuccessful, so endTransaction rolls back every row written so
    // far.
    __db.beginTransaction();
    try {
      super.insertChapterList(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveChapters(final List<ChapterEntity.Chapters> chapters, final String bookId,
      final boolean add) {
    __db.beginTransaction();
    try {
      // The same wrapping as insertChapterList: the work done by super.saveChapters for the given
      // bookId and add flag either commits as a whole or rolls back as a whole.
      super.saveChapters(chapters, bookId, add);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveContent(final BookChapterContent bookChapterContent) {
    __db.beginTransaction();
    try {
      // All writes made while saving one BookChapterContent commit together. If any of them
      // throws, none of them is kept.
      super.saveContent(bookChapterContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChapterList(final List<Book2> chapters) {
    __db.beginTransaction();
    try {
      // The deletions made by the superclass commit only if the whole call finishes without an
      // exception. Otherwise the rows stay as they were.
      super.deleteChapterList(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Book2> getChaptersAfter(final int bookId, final long index, final int limit) {
    // Returns chapters with chapterId strictly greater than index, in ascending order, capped at
    // limit. For example, chapters 1 to 10 with index 4 and limit 3 give 5, 6 and 7. A limit of 0
    // gives an empty list, and SQLite treats a negative limit as no cap.
    final String _sql = "select * from TbBookChapter where bookid = ? and chapterId > ? order by chapterId limit ? offset 0";
    // The 3 is the number of placeholders. The query object comes from a pool, so it must be
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Fails fast if this blocking query is called from inside a suspending transaction, instead of
    // running on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is not copied first, and the null means no cancellation signal is
    // used. The cursor therefore stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, which happens if the table and the field mapping below drift apart.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
      final int _cursorIndexOfChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTime");
      final int _cursorIndexOfChapterMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterMoney");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsbuy = CursorUtil.getColumnIndexOrThrow(_cursor, "isbuy");
      final int _cursorIndexOfIscheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      // The initial capacity is the cursor's row count, so the list does not grow while rows are
      // added.
      final List<Book2> _result = new ArrayList<Book2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Book2 _item;
        _item = new Book2();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.chapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _item.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        _item.chapterType = _cursor.getString(_cursorIndexOfChapterType);
        _item.chapterTime = _cursor.getString(_cursorIndexOfChapterTime);
        _item.chapterMoney = _cursor.getInt(_cursorIndexOfChapterMoney);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsbuy);
        // Any nonzero stored value maps to true, so a 2 would read as true.
        _item.isbuy = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIscheck);
        _item.ischeck = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both steps run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book2> getChapters(final int bookId) {
    // All chapters of the book in ascending chapterId order, with no limit. Content is loaded too,
    // so large texts make this result large.
    final String _sql = "select * from TbBookChapter where bookId = ? order by chapterId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
      final int _cursorIndexOfChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTime");
      final int _cursorIndexOfChapterMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterMoney");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsbuy = CursorUtil.getColumnIndexOrThrow(_cursor, "isbuy");
      final int _cursorIndexOfIscheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final List<Book2> _result = new ArrayList<Book2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Book2 _item;
        _item = new Book2();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.chapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _item.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        _item.chapterType = _cursor.getString(_cursorIndexOfChapterType);
        _item.chapterTime = _cursor.getString(_cursorIndexOfChapterTime);
        _item.chapterMoney = _cursor.getInt(_cursorIndexOfChapterMoney);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsbuy);
        _item.isbuy = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIscheck);
        _item.ischeck = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book2> getUnpaidChaptersAfter(final int bookId, final long index) {
    // Matches chapters after index that have no content yet and a chapterMoney of exactly 0, with
    // no limit. For example, rows with chapterId 5 (content NULL, money 0), 6 (content NULL, money
    // 10) and 7 (content set, money 0), with index 4, return only chapter 5.
    final String _sql = "select * from TbBookChapter where bookid = ? and chapterId > ? and [content] is null and [chapterMoney]=0 order by chapterId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
      final int _cursorIndexOfChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTime");
      final int _cursorIndexOfChapterMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterMoney");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsbuy = CursorUtil.getColumnIndexOrThrow(_cursor, "isbuy");
      final int _cursorIndexOfIscheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final List<Book2> _result = new ArrayList<Book2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Book2 _item;
        _item = new Book2();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.chapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _item.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        _item.chapterType = _cursor.getString(_cursorIndexOfChapterType);
        _item.chapterTime = _cursor.getString(_cursorIndexOfChapterTime);
        _item.chapterMoney = _cursor.getInt(_cursorIndexOfChapterMoney);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsbuy);
        _item.isbuy = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIscheck);
        _item.ischeck = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getChapterIds(final int bookId) {
    // There is no ORDER BY, so the order of the ids follows whatever order SQLite returns them in.
    final String _sql = "select chapterId from TbBookChapter where bookid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A NULL chapterId is kept as a null element rather than skipped, so the list has exactly
        // one entry per matching row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book2> getChapterList(final int bookId) {
    // Uses the same SQL and mapping as getChapters, so both return the same rows in the same
    // order.
    final String _sql = "select * from TbBookChapter where bookId = ? order by chapterId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
      final int _cursorIndexOfChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTime");
      final int _cursorIndexOfChapterMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterMoney");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsbuy = CursorUtil.getColumnIndexOrThrow(_cursor, "isbuy");
      final int _cursorIndexOfIscheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final List<Book2> _result = new ArrayList<Book2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Book2 _item;
        _item = new Book2();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.chapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _item.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        _item.chapterType = _cursor.getString(_cursorIndexOfChapterType);
        _item.chapterTime = _cursor.getString(_cursorIndexOfChapterTime);
        _item.chapterMoney = _cursor.getInt(_cursorIndexOfChapterMoney);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsbuy);
        _item.isbuy = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIscheck);
        _item.ischeck = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book2> getChapterListWithoutContent(final int bookId) {
    // The CASE expression adds a second column named content that holds NULL or the string '0'.
    // Unlike the other list queries, this one orders by id rather than chapterId.
    final String _sql = "select *,(case when content is null then null else '0' end) as content from TbBookChapter where bookId = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
      final int _cursorIndexOfChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTime");
      final int _cursorIndexOfChapterMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterMoney");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsbuy = CursorUtil.getColumnIndexOrThrow(_cursor, "isbuy");
      final int _cursorIndexOfIscheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      // This looks up the same column name content a second time, and the value read with it
      // overwrites the field assigned a few lines earlier.
      final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<Book2> _result = new ArrayList<Book2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Book2 _item;
        _item = new Book2();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.chapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _item.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        _item.chapterType = _cursor.getString(_cursorIndexOfChapterType);
        _item.chapterTime = _cursor.getString(_cursorIndexOfChapterTime);
        _item.chapterMoney = _cursor.getInt(_cursorIndexOfChapterMoney);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsbuy);
        _item.isbuy = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIscheck);
        _item.ischeck = _tmp_1 != 0;
        // The last assignment wins, so the content field ends up with whatever value this lookup
        // reads.
        _item.content = _cursor.getString(_cursorIndexOfContent1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book2> getChaptersNeedingContent(final int bookId, final int size) {
    // The first size chapters of the book in chapterId order whose content is NULL, starting from
    // the lowest id with no lower bound. Once updateContent stores text for a chapter, it drops
    // out of later calls.
    final String _sql = "select * from TbBookChapter where bookid = ?  and content is null  order by chapterId limit ? offset 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
      final int _cursorIndexOfChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTime");
      final int _cursorIndexOfChapterMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterMoney");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsbuy = CursorUtil.getColumnIndexOrThrow(_cursor, "isbuy");
      final int _cursorIndexOfIscheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final List<Book2> _result = new ArrayList<Book2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Book2 _item;
        _item = new Book2();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.chapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _item.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        _item.chapterType = _cursor.getString(_cursorIndexOfChapterType);
        _item.chapterTime = _cursor.getString(_cursorIndexOfChapterTime);
        _item.chapterMoney = _cursor.getInt(_cursorIndexOfChapterMoney);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsbuy);
        _item.isbuy = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIscheck);
        _item.ischeck = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both bookId and chapterId must match. If no row matches, the method returns null.
   */
  @Override
  public Book2 getChapter(final int bookId, final long chapterId) {
    final String _sql = "select * from TbBookChapter where bookId = ? and chapterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
      final int _cursorIndexOfChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTime");
      final int _cursorIndexOfChapterMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterMoney");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsbuy = CursorUtil.getColumnIndexOrThrow(_cursor, "isbuy");
      final int _cursorIndexOfIscheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final Book2 _result;
      // Only the first row is mapped. If more than one row matched, the others are ignored, and
      // since there is no ORDER BY, which row comes first is not defined.
      if(_cursor.moveToFirst()) {
        _result = new Book2();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.chapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _result.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        _result.chapterType = _cursor.getString(_cursorIndexOfChapterType);
        _result.chapterTime = _cursor.getString(_cursorIndexOfChapterTime);
        _result.chapterMoney = _cursor.getInt(_cursorIndexOfChapterMoney);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsbuy);
        _result.isbuy = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIscheck);
        _result.ischeck = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Book2 getFirstChapter(final int bookId) {
    // SQLite compares column names without regard to case, so booKId here and bookid elsewhere all
    // refer to the bookId column.
    final String _sql = "select * from TbBookChapter where booKId = ? order by chapterId asc limit 1 offset 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
      final int _cursorIndexOfChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTime");
      final int _cursorIndexOfChapterMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterMoney");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsbuy = CursorUtil.getColumnIndexOrThrow(_cursor, "isbuy");
      final int _cursorIndexOfIscheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final Book2 _result;
      if(_cursor.moveToFirst()) {
        _result = new Book2();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.chapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _result.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        _result.chapterType = _cursor.getString(_cursorIndexOfChapterType);
        _result.chapterTime = _cursor.getString(_cursorIndexOfChapterTime);
        _result.chapterMoney = _cursor.getInt(_cursorIndexOfChapterMoney);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsbuy);
        _result.isbuy = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIscheck);
        _result.ischeck = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book2> getPendingContentAfter(final int bookId, final long index, final int size) {
    // Combines the filters of getChaptersAfter and getChaptersNeedingContent. For example, index
    // 10 and size 2, where chapters 11 and 13 have no content and chapter 12 does, return 11 and
    // 13.
    final String _sql = "select * from TbBookChapter where bookid = ? and chapterId > ? and content is null  order by chapterId limit ? offset 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    _argIndex = 3;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
      final int _cursorIndexOfChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTime");
      final int _cursorIndexOfChapterMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterMoney");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsbuy = CursorUtil.getColumnIndexOrThrow(_cursor, "isbuy");
      final int _cursorIndexOfIscheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ischeck");
      final List<Book2> _result = new ArrayList<Book2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Book2 _item;
        _item = new Book2();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.chapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _item.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        _item.chapterType = _cursor.getString(_cursorIndexOfChapterType);
        _item.chapterTime = _cursor.getString(_cursorIndexOfChapterTime);
        _item.chapterMoney = _cursor.getInt(_cursorIndexOfChapterMoney);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsbuy);
        _item.isbuy = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIscheck);
        _item.ischeck = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertChapters(final Book2... chapters) {
    // The checks and insert call run in one transaction, so all the given chapters are stored or
    // none are. An empty array opens and commits a transaction that writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a conflict on any row throws out of this call. setTransactionSuccessful is
      // then skipped, and the rows inserted earlier in the same call are rolled back.
      __insertionAdapterOfBook2.insert(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChapterMoney(final int bookId, final long chapterId, final int money) {
    __db.assertNotSuspendingTransaction();
    // Borrows the compiled statement. It is bound afresh on every call, so nothing bound by an
    // earlier call carries over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChapterMoney.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, money);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chapterId);
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded. If no row matches bookId and chapterId, the call
      // changes nothing and does not report it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back only after the transaction has ended, and it goes back even if the
      // update threw.
      __preparedStmtOfUpdateChapterMoney.release(_stmt);
    }
  }

  @Override
  public void updateContent(final int bookId, final long chapterId, final String content) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
    int _argIndex = 1;
    // A null content binds NULL, which clears the stored text and makes the chapter show up again
    // in the queries that look for missing content.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chapterId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContent.release(_stmt);
    }
  }
}
