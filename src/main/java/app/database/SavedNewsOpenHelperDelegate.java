/*
 * Room calls this delegate through RoomOpenHelper to manage the version 1 schema holding one
 * saved_news table. createAllTables builds the table and records an identity hash in
 * room_master_table. dropAllTables removes the table and reports the destructive migration to the
 * registered callbacks. onOpen links the opened connection to the AppDatabase_Impl before
 * notifying the callbacks. onValidateSchema compares the live table with the expected column set
 * and reports any difference.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.soltania.inshort.room.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class SavedNewsOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public SavedNewsOpenHelperDelegate(AppDatabase_Impl database) {
        // The 1 passed to the base class is the schema version handled here.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS `saved_news`";
        db.execSQL(sql + " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `thumbnail` TEXT, `category` TEXT, `source` TEXT, `created_at` TEXT, `updated_at` TEXT, `url` TEXT, `status` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `author` TEXT, `isLiked` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this hash back when the database is opened to tell whether the stored schema
        // matches this code. The row is always written at id 42, so only one row ever exists.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd61393594284a76b5b4a4d0a8931903a')");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `saved_news`");
        // Each callback list is null-checked before use, so a database with no callbacks skips
        // notification.
        List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.getDropCallbacks(database);
        if(callbacks != null)
            for(RoomDatabase.Callback callback : callbacks)
                callback.onDestructiveMigration(db);
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCreateCallbacks(database);
        if(callbacks != null)
            for (RoomDatabase.Callback callback : callbacks)
                callback.onCreate(db);
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db)
    {
        // The handle is stored and the invalidation tracker is set up before any open callback
        // runs, so callbacks that touch the database find it ready.
        AppDatabase_Impl.setDatabase(database, db);
        database.internalInitInvalidationTracker(db);
        List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.getOpenCallbacks(database);
        if(callbacks != null)
            for (RoomDatabase.Callback callback : callbacks)
                callback.onOpen(db);
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
        // FTS sync triggers are dropped before migrating so migrations can alter tables without
        // those triggers firing.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {}

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(13);
        // The Column arguments are the name, the type, a not-null flag, the primary key position,
        // the default value and the created-from marker. Only id has position 1; every other
        // column has 0, meaning it is not part of the key.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        hashMap.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        hashMap.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        hashMap.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        hashMap.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        hashMap.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        hashMap.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        hashMap.put("isFeatured", new TableInfo.Column("isFeatured", "INTEGER", true, 0, null, 1));
        hashMap.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        hashMap.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1));

        // The foreign-key and index sets are empty, so any index present on the live table makes
        // the comparison fail.
        TableInfo expected = new TableInfo("saved_news", hashMap, new HashSet<>(0), new HashSet<>(0));
        TableInfo infoTable = TableInfo.read(supportSQLiteDatabase, "saved_news");

        // On a mismatch, the message lists both the expected and the found table so the differing
        // column can be seen.
        if(!expected.equals(infoTable))
            return new RoomOpenHelper.ValidationResult(false, "saved_news(com.soltania.inshort.model.News).\n Expected:\n" + expected + "\n Found:\n" + infoTable);
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
