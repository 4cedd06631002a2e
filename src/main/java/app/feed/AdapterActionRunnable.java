package app.feed;

import android.widget.Toast;

public final class AdapterActionRunnable implements Runnable {
   public final int actionType;
   public final BookmarkActionRunnable action;

   public AdapterActionRunnable(BookmarkActionRunnable action, int actionType) {
      this.actionType = actionType;
      this.action = action;
   }

   /**
    * Case 0 refreshes the whole list, any other value shows a toast. Both need action.listener to be a
    * NewsClickListener whose adapter is a NewsFeedAdapter, and both must run on the main thread.
    */
   public final void run() {
      switch(this.actionType) {
      case 0:
         ((NewsFeedAdapter)((NewsClickListener)this.action.listener).adapter).notifyDataSetChanged();
         break;
      default:
         NewsFeedAdapter feedAdapter = (NewsFeedAdapter)((NewsClickListener)this.action.listener).adapter;
         Toast.makeText(feedAdapter.context, "Removed", Toast.LENGTH_SHORT).show();
      }

   }
}
