package app.feed;

import android.widget.ImageView;

import com.soltania.inshort.R;
import com.soltania.inshort.activity.BookmarkActivity;
import com.soltania.inshort.model.News;
import com.soltania.inshort.room.AppDatabase;

import java.util.List;

import app.task.BackgroundTask;

/**
 * With d false, kind 12 hands the saved articles in c to BookmarkActivity's list (on the UI
 * thread), and kinds 13 (Explore card) and 14 (Feed card) look up, off the main thread, whether
 * the article in c is saved, then post the icon to the main thread. With d true, b is a bookmark
 * icon and c whether its article is saved.
 */
public final class BookmarkStateRunnable implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final boolean d;

    public BookmarkStateRunnable(Object b, Object c, int a, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        if (d) {
            ((ImageView) b).setImageResource((Boolean) c ? R.drawable.ic_bookmark_saved : R.drawable.ic_bookmark);
            return;
        }
        switch (a) {
            case 12: {
                BookmarkActivity activity = (BookmarkActivity) ((BackgroundTask) b).payload;
                activity.bookmarks.clear();
                activity.bookmarks.addAll((List) c);
                activity.adapter.notifyDataSetChanged();
                break;
            }
            case 13: {
                ArticleViewHolder holder = (ArticleViewHolder) b;
                boolean saved = AppDatabase.getInstance(holder.owner.activity).newsDao().countNewsById(((News) c).getId()) > 0;
                holder.owner.handler.post(new BookmarkStateRunnable(holder.bookmarkIcon, saved, a, true));
                break;
            }
            default: {
                NewsViewHolder2 holder = (NewsViewHolder2) b;
                boolean saved = AppDatabase.getInstance(holder.adapter.activity).newsDao().countNewsById(((News) c).getId()) > 0;
                holder.adapter.handler.post(new BookmarkStateRunnable(holder.saveButton, saved, a, true));
                break;
            }
        }
    }
}
