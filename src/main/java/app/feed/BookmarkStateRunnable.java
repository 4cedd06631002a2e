package app.feed;

import android.widget.ImageView;

import com.soltania.inshort.R;
import com.soltania.inshort.activity.BookmarkActivity;
import com.soltania.inshort.model.News;
import com.soltania.inshort.room.AppDatabase;

import java.util.List;

import app.task.BackgroundTask;

/**
 * With setIcon false, kind 12 hands the saved articles in value to BookmarkActivity's list (on the
 * UI thread), and kinds 13 (Explore card) and 14 (Feed card) look up, off the main thread, whether
 * the article in value is saved, then post the icon to the main thread. With setIcon true, target
 * is a bookmark icon and value whether its article is saved.
 */
public final class BookmarkStateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final boolean setIcon;

    public BookmarkStateRunnable(Object target, Object value, int kind, boolean setIcon) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.setIcon = setIcon;
    }

    @Override
    public void run() {
        if (setIcon) {
            ((ImageView) target).setImageResource((Boolean) value ? R.drawable.ic_bookmark_saved : R.drawable.ic_bookmark);
            return;
        }
        switch (kind) {
            case 12: {
                BookmarkActivity activity = (BookmarkActivity) ((BackgroundTask) target).payload;
                activity.bookmarks.clear();
                activity.bookmarks.addAll((List) value);
                activity.adapter.notifyDataSetChanged();
                break;
            }
            case 13: {
                ArticleViewHolder holder = (ArticleViewHolder) target;
                boolean saved = AppDatabase.getInstance(holder.owner.activity).newsDao().countNewsById(((News) value).getId()) > 0;
                holder.owner.handler.post(new BookmarkStateRunnable(holder.bookmarkIcon, saved, kind, true));
                break;
            }
            default: {
                NewsViewHolder2 holder = (NewsViewHolder2) target;
                boolean saved = AppDatabase.getInstance(holder.adapter.activity).newsDao().countNewsById(((News) value).getId()) > 0;
                holder.adapter.handler.post(new BookmarkStateRunnable(holder.saveButton, saved, kind, true));
                break;
            }
        }
    }
}
