/*
 * A Room insertion adapter that writes a News into saved_news. bind fills the thirteen
 * placeholders in the same order as the column list in the query.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soltania.inshort.model.News;

public final class NewsInsertionAdapter extends EntityInsertionAdapter<News> {
    public NewsInsertionAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT id. For
        // example, a News with id 0 gets a new row, while one with id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `saved_news` (`id`,`title`,`content`,`thumbnail`,`category`,`source`,`created_at`,`updated_at`,`url`,`status`,`isFeatured`,`author`,`isLiked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, News n) {
        statement.bindLong(1, n.getId());
        // Text columns are nullable, so each null getter binds SQL NULL rather than calling
        // bindString with null.
        if(n.getTitle() == null)
            statement.bindNull(2);
        else
            statement.bindString(2, n.getTitle());
        if(n.getContent() == null)
            statement.bindNull(3);
        else
            statement.bindString(3, n.getContent());
        if(n.getThumbnail() == null)
            statement.bindNull(4);
        else
            statement.bindString(4, n.getThumbnail());
        if(n.getCategory() == null)
            statement.bindNull(5);
        else
            statement.bindString(5, n.getCategory());
        if(n.getSource() == null)
            statement.bindNull(6);
        else
            statement.bindString(6, n.getSource());
        if(n.getCreated_at() == null)
            statement.bindNull(7);
        else
            statement.bindString(7, n.getCreated_at());
        if(n.getUpdated_at() == null)
            statement.bindNull(8);
        else
            statement.bindString(8, n.getUpdated_at());
        if(n.getUrl() == null)
            statement.bindNull(9);
        else
            statement.bindString(9, n.getUrl());
        // Booleans are stored as 1 or 0 because these columns are NOT NULL INTEGER.
        statement.bindLong(10, n.isStatus() ? 1 : 0);
        statement.bindLong(11, n.isFeatured() ? 1 : 0);
        if(n.getAuthor() == null)
            statement.bindNull(12);
        else
            statement.bindString(12, n.getAuthor());
        statement.bindLong(13, n.isLiked() ? 1 : 0);
    }
}
