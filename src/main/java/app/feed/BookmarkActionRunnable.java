package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.soltania.inshort.model.News;
import com.soltania.inshort.room.AppDatabase;

import app.database.NewsDao_Impl;

/**
 * A bookmark action off the main thread for the listener, clicked on the view. Kind 11
 * removes a bookmark from the bookmarks list; kinds 12 (Explore card) and 13 (Feed card) save the
 * article, or remove it when it is saved already, then post the toast and the icon.
 */
public final class BookmarkActionRunnable implements Runnable {
    public final int kind;
    public final Object listener;
    public final Object view;

    public BookmarkActionRunnable(Object listener, Object view, int kind, boolean unused) {
        this.kind = kind;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                NewsClickListener listener = (NewsClickListener) this.listener;
                NewsFeedAdapter adapter = (NewsFeedAdapter) listener.adapter;
                AppDatabase.getInstance(adapter.context).newsDao().delete((News) listener.payload);
                adapter.items.remove(listener.payload);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new AdapterActionRunnable(this, 0));
                handler.post(new AdapterActionRunnable(this, 1));
                break;
            }
            case 12: {
                NewsActionListener listener = (NewsActionListener) this.listener;
                boolean saved = toggle(listener.owner.owner.activity, listener.news);
                listener.owner.owner.handler.post(new ToastRunnable(this, saved ? 0 : 1));
                listener.owner.owner.handler.post(new BookmarkStateRunnable(view, saved, kind, true));
                break;
            }
            default: {
                NewsActionListener2 listener = (NewsActionListener2) this.listener;
                boolean saved = toggle(listener.holder.adapter.activity, listener.news);
                listener.holder.adapter.handler.post(new ActionToastRunnable(this, saved ? 0 : 1));
                listener.holder.adapter.handler.post(new BookmarkStateRunnable(view, saved, kind, true));
                break;
            }
        }
    }

    /** Saves the article, or removes it when it is saved already; returns whether it is saved now. */
    private static boolean toggle(Context context, News news) {
        NewsDao_Impl dao = AppDatabase.getInstance(context).newsDao();
        if (dao.countNewsById(news.getId()) > 0) {
            dao.delete(news);
            return false;
        }
        dao.insert(news);
        return true;
    }
}
