package app.feed;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
   public final int actionType;
   public final BookmarkActionRunnable source;

   public ToastRunnable(BookmarkActionRunnable source, int actionType) {
      this.actionType = actionType;
      this.source = source;
   }

   /**
    * Case 0 shows "Saved" and any other value shows "Removed". source.listener must be a
    * NewsActionListener whose holder's adapter has its activity set.
    */
   public final void run() {
      switch(this.actionType) {
      case 0:
         Toast.makeText(((NewsActionListener)this.source.listener).owner.owner.activity, "Saved", Toast.LENGTH_SHORT).show();
         break;
      default:
         Toast.makeText(((NewsActionListener)this.source.listener).owner.owner.activity, "Removed", Toast.LENGTH_SHORT).show();
      }

   }
}
