/*
 * Keeps a row of page-indicator dots in step with a horizontal story list. On each scroll it asks
 * the LinearLayoutManager for the first visible position, gives that dot the selected drawable and
 * gives every other dot the default one. The dots container must hold only ImageViews, one per
 * item, in the same order.
 */
package app.feed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;

public final class PageIndicatorScrollListener extends RecyclerView.OnScrollListener {
   public final MixedFeedAdapter owner;
   public final LinearLayout dots;

   public PageIndicatorScrollListener(MixedFeedAdapter owner, LinearLayout dots) {
      this.owner = owner;
      this.dots = dots;
   }


   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
      // A list with no layout manager yet leaves the dots unchanged.
      if (layoutManager == null) {
         return;
      }

      int firstVisible = layoutManager.findFirstVisibleItemPosition();
      MixedFeedAdapter feedAdapter = this.owner;
      ViewGroup dotGroup = this.dots;
      int childCount = dotGroup.getChildCount();

      // Highlight the dot of the first visible page
      for(int index = 0; index < childCount; ++index) {
         ImageView dot = (ImageView)dotGroup.getChildAt(index);
         Activity activity = feedAdapter.activity;
         // If the first visible position is -1 (nothing visible) or is past the dot count, every
         // dot shows as default.
         if (index == firstVisible) {
            dot.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.indicator_selected));
         } else {
            dot.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.indicator_default));
         }
      }

   }
}
