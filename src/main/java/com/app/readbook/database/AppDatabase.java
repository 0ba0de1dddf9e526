/*
 * The single Room database with the Book2 table, built on first use from the application instance,
 * so App.onCreate must have run before it is reached. allowMainThreadQueries lets DAO calls run on
 * the UI thread.
 */
package com.app.readbook.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.readbook.bsae.App;

import unnamed.Book2;
import unnamed.BookChapterDao;

/**
 * The app's database, opened once; its queries run on the thread that calls them.
 */
@Database(entities = {Book2.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    // Synchronized so that concurrent first calls build only one database.
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.getInstance(), AppDatabase.class, "readbook.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract BookChapterDao chapterDao();
}
