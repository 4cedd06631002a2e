/*
 * Keeps one Room database, saved_news_db, for the whole app; newsDao gives the saved articles.
 */
package com.soltania.inshort.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.EmptyDatabaseCallback;
import app.database.NewsDao_Impl;

/** The saved articles (table saved_news); one instance for the whole app. */
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    /**
     * Synchronized so two first callers cannot build two databases; the application context keeps
     * the singleton from holding on to an activity.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "saved_news_db")
                    .addCallback(new EmptyDatabaseCallback())
                    .build();
        }
        return instance;
    }

    public abstract NewsDao_Impl newsDao();
}
