/*
 * Shows a short toast after a bookmark action: kind 0 shows "Saved" and any other kind shows
 * "Removed". The activity for the toast is reached through the BookmarkActionRunnable's listener,
 * then its holder and adapter.
 */
package app.feed;

import android.widget.Toast;

public final class ActionToastRunnable implements Runnable {

    public final int kind;
    public final BookmarkActionRunnable holder;

    public ActionToastRunnable(BookmarkActionRunnable holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Toast.makeText needs a thread with a Looper, so run this on the main thread.
        switch (kind){
            case 0:
                // holder.listener must be a NewsActionListener2, or this cast throws.
                Toast.makeText(((NewsActionListener2) holder.listener).holder.adapter.activity, "Saved", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(((NewsActionListener2) holder.listener).holder.adapter.activity, "Removed", Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
