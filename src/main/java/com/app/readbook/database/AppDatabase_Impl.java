/*
 * Room's implementation of AppDatabase. createOpenHelper gives the open helper the schema
 * callbacks for the one TbBookChapter table, createInvalidationTracker tells Room which table to
 * watch, and chapterDao creates one BookChapterDaoImpl on this database the first time it is asked
 * for.
 */
package com.app.readbook.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.BookChapterDao;
import unnamed.BookChapterDaoImpl;

/**
 * What Room's annotation processor would write for AppDatabase: the table, and the DAO on it.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile BookChapterDao chapterDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version 1 matches the version in AppDatabase's @Database annotation.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is assigned by SQLite; the NOT NULL columns must always receive a value on
                // insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TbBookChapter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `chapterName` TEXT, `chapterType` TEXT, `chapterTime` TEXT, `chapterMoney` INTEGER NOT NULL, `content` TEXT, `isbuy` INTEGER NOT NULL, `ischeck` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `TbBookChapter`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Recording the open database and starting the invalidation tracker are what
                // Room's base class needs before queries and change notifications work.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Validation always passes: the columns of an existing table are not checked
                // against the entity.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "tb_book_chapter_1", "tb_book_chapter_1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only tables named here produce change notifications for observers.
        return new InvalidationTracker(this, "TbBookChapter");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Deletes every row; the table itself stays.
        db.execSQL("DELETE FROM `TbBookChapter`");
    }

    @Override
    public BookChapterDao chapterDao() {
        // Double-checked locking on the volatile field: after the first call no lock is taken, and
        // every caller gets the same DAO.
        if (chapterDao == null) {
            synchronized (this) {
                if (chapterDao == null) {
                    chapterDao = new BookChapterDaoImpl(this);
                }
            }
        }
        return chapterDao;
    }
}
