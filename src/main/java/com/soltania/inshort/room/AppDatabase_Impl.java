/*
 * Room's concrete AppDatabase: it builds the SQLite open helper from SavedNewsOpenHelperDelegate,
 * tracks changes to saved_news and hands out one NewsDao_Impl. The static accessors let the
 * delegate, in another package, reach RoomDatabase's protected callback list and database field.
 */
package com.soltania.inshort.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import app.database.NewsDao_Impl;
import app.database.SavedNewsOpenHelperDelegate;

/** AppDatabase as Room's runtime finds it by name: schema from SavedNewsOpenHelperDelegate. */
public final class AppDatabase_Impl extends AppDatabase {
    private NewsDao_Impl newsDao;

    /**
     * All three return the same mCallbacks list, which holds the EmptyDatabaseCallback that
     * AppDatabase registers.
     */
    public static List<RoomDatabase.Callback> getDropCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCreateCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getOpenCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void setDatabase(AppDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks this identity hash against the one stored in the database file
        // when it opens.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new SavedNewsOpenHelperDelegate(this),
                "d61393594284a76b5b4a4d0a8931903a");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only saved_news is tracked, so observers of that table are told after writes to it.
        return new InvalidationTracker(this, "saved_news");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread; the delete runs in a transaction, and endTransaction in
        // finally closes it even when execSQL throws, rolling back if setTransactionSuccessful was
        // not reached.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `saved_news`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public synchronized NewsDao_Impl newsDao() {
        if (newsDao == null) {
            newsDao = new NewsDao_Impl(this);
        }
        return newsDao;
    }
}
