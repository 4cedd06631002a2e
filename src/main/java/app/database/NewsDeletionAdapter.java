/*
 * A Room deletion adapter that removes saved_news rows by id alone: the single placeholder is
 * filled from the News id, and all other fields are ignored.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soltania.inshort.model.News;

public final class NewsDeletionAdapter extends EntityDeletionOrUpdateAdapter<News> {
    public NewsDeletionAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public String createQuery() {
        return "DELETE FROM `saved_news` WHERE `id` = ?";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, News n) {
        statement.bindLong(1, n.getId());
    }
}
