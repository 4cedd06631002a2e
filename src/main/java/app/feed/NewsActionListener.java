/*
 * Handles taps on an article row of the mixed feed. The row's holder gives access, through
 * owner.owner, to the MixedFeedAdapter whose activity launches tabs and share sheets and whose
 * executor runs bookmark work. The custom tab uses the theme color for both the light and dark
 * schemes. Sharing falls back to a toast when no app can take the text.
 */
package app.feed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.soltania.inshort.R;
import com.soltania.inshort.model.News;

// 0: open the article in a custom tab, 1: share the article, other: background action on the news item
public final class NewsActionListener implements View.OnClickListener {
   /**
    * Fixed at construction, so one instance always performs the same one of the three actions.
    */
   public final int actionType;
   public final ArticleViewHolder owner;
   public final News news;

   public NewsActionListener(ArticleViewHolder owner, News news, int actionType) {
      this.actionType = actionType;
      this.owner = owner;
      this.news = news;
   }

   public final void onClick(View view) {
      switch(this.actionType) {
      case 0:
         Activity activity = this.owner.owner.activity;
         String url = this.news.getUrl();
         int toolbarColor = ContextCompat.getColor(activity, R.color.theme_color);
         // The dark scheme reads the same color resource, so the toolbar looks the same in both
         // modes.
         int darkToolbarColor = ContextCompat.getColor(activity, R.color.theme_color);
         CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
         builder.setDefaultColorSchemeParams((new CustomTabColorSchemeParams.Builder()).setToolbarColor(toolbarColor).build());
         builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, (new CustomTabColorSchemeParams.Builder()).setToolbarColor(darkToolbarColor).build()).build();
         builder.setShowTitle(true);
         builder.setUrlBarHidingEnabled(true);
         builder.setInstantAppsEnabled(true);
         builder.setShowTitle(true);
         builder.build().launchUrl(activity, Uri.parse(url));
         break;
      case 1:
         MixedFeedAdapter feedAdapter = this.owner.owner;
         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("text/plain");
         News item = this.news;
         String title = item.getTitle();
         String content = item.getContent();
         Activity hostActivity = feedAdapter.activity;
         // For example, title "A" and content "B" give "A\n\nB\n\nDownload our app: ...id="
         // followed by the package name; a null title shows as the word null.
         StringBuilder text = new StringBuilder(String.valueOf(title));
         text.append("\n\n");
         text.append(content);
         text.append("\n\n");
         text.append("Download our app: https://play.google.com/store/apps/details?id=");
         // The store link uses the runtime package name, so it points at whichever package is
         // installed.
         text.append(hostActivity.getPackageName());
         intent.putExtra("android.intent.extra.TEXT", text.toString());

         // When no app can take the chooser, startActivity throws ActivityNotFoundException, which
         // is shown as a short toast rather than crashing.
         try {
            hostActivity.startActivity(Intent.createChooser(intent, "Share News"));
            break;
         } catch (ActivityNotFoundException e) {
            Toast.makeText(hostActivity, "No app available to handle this action.", Toast.LENGTH_SHORT).show();
         }
         break;
      default:
         // Any other type hands this listener and the view to a bookmark action on the adapter's
         // executor.
         this.owner.owner.executor.execute(new BookmarkActionRunnable(this, view, 12, false));
      }

   }
}
