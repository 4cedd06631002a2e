/*
 * Handles taps in the bookmark list and the category list, casting the adapter and payload to
 * whatever the action type expects. Types 0 and 1 need a NewsFeedAdapter and a News payload. The
 * default branch needs a CategoryAdapter whose owner is a HomeFragment, and a Category payload.
 * Opening a category may first show an interstitial ad.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;
import com.soltania.inshort.model.Category;
import com.soltania.inshort.model.News;

import java.io.Serializable;

import config.AdConfig;
import home.CategoryAdCloseListener;
import home.HomeFragment;

// 0: open the article in a custom tab, 1: background action on the news item, other: open a category
public final class NewsClickListener implements View.OnClickListener {
   public final int actionType;
   public final RecyclerView.Adapter adapter;
   /**
    * Typed as Serializable so the same class can carry either a News or a Category; a payload of
    * the wrong type throws ClassCastException on click.
    */
   public final Serializable payload;

   public NewsClickListener(RecyclerView.Adapter adapter, Serializable payload, int actionType) {
      this.actionType = actionType;
      this.adapter = adapter;
      this.payload = payload;
   }

   public final void onClick(View view) {
      switch(this.actionType) {
      case 0:
         String url = ((News)this.payload).getUrl();
         NewsFeedAdapter feedAdapter = (NewsFeedAdapter)this.adapter;
         CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
         Context context = feedAdapter.context;
         builder.setToolbarColor(ContextCompat.getColor(context, R.color.theme_color));
         builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.theme_color));
         builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left);
         // The exit uses the platform fade animations, not the app's slide pair used on entry.
         builder.setExitAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out);
         builder.addDefaultShareMenuItem();
         builder.enableUrlBarHiding();
         builder.setShowTitle(true);
         builder.setInstantAppsEnabled(true);
         builder.setShowTitle(true);
         builder.build().launchUrl(context, Uri.parse(url));
         break;
      // Hands this listener and the clicked view to a bookmark action on the NewsFeedAdapter's executor.
      case 1:
         ((NewsFeedAdapter)this.adapter).executor.execute(new BookmarkActionRunnable(this, view, 11, false));
         break;
      default:
         HomeFragment home = (HomeFragment)((CategoryAdapter)this.adapter).owner;
         // The static flag is read at tap time, so a change to it applies to the next tap.
         boolean adsEnabled = AdConfig.enabled;
         Category category = (Category)this.payload;
         if (adsEnabled) {
            // The category opens from the ad callback; if the ad fails, open it directly
            try {
               home.adManager.showInterstitial();
               home.adManager.callback = new CategoryAdCloseListener(home, category);
            } catch (Exception e) {
               home.onCategoryClick(category);
            }
         } else {
            home.onCategoryClick(category);
         }
      }

   }
}
