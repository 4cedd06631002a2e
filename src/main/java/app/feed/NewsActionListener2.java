/*
 * Handles taps on one NewsAdapter2 row, choosing its behaviour by the action code fixed at
 * construction. Code 0 opens the article URL in a Chrome Custom Tab with white toolbars. Code 1
 * offers the title and content through the system share chooser. Any other code queues a
 * BookmarkActionRunnable on the adapter's single-thread executor. ActionToastRunnable later casts
 * a BookmarkActionRunnable's listener back to this class to reach the adapter's activity.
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

public final class NewsActionListener2 implements View.OnClickListener {

    public final int action;
    public final NewsViewHolder2 holder;
    public final News news;


    public NewsActionListener2(NewsViewHolder2 holder, News news, int action) {
        this.action = action;
        this.holder = holder;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                // open news full View

                Activity activity = holder.adapter.activity;

                String articleUrl = news.getUrl();
                // The light and dark schemes both use the white color resource, so the toolbar
                // looks the same in either mode.
                int toolbarColor = ContextCompat.getColor(activity, R.color.white);

                int secondaryToolbarColor = ContextCompat.getColor(activity, R.color.white);

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder
                        .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(toolbarColor)
                                .build())
                        .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK,
                                new CustomTabColorSchemeParams.Builder()
                                        .setToolbarColor(secondaryToolbarColor)
                                        .build())
                        .build();

                // The title is shown, the URL bar hides on scroll, and instant apps may handle the
                // link.
                builder.setShowTitle(true); // Show title in the toolbar
                builder.setUrlBarHidingEnabled(true); // Hide URL bar on scroll
                builder.setInstantAppsEnabled(true);

// Add options
                builder.setShowTitle(true); // Show the webpage title

// Build the intent
                CustomTabsIntent customTabsIntent2 = builder.build();

// Launch the URL in a Custom Tab
                customTabsIntent2.launchUrl(activity, Uri.parse(articleUrl));

                break;
            case 1:
                // show share option

                NewsAdapter2 adapter = holder.adapter;

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");

                        // The shared text joins the title, the content and a Play Store link built
                        // from this app's package name, separated by blank lines.
                        String shareText = news.getTitle() + "\n\n" + news.getContent() +
                                "\n\nDownload our app: https://play.google.com/store/apps/details?id=" +
                                adapter.activity.getPackageName();

                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                        // When no app handles ACTION_SEND, the start throws
                        // ActivityNotFoundException and the user sees a toast instead of a crash.
                        try {
                            adapter.activity.startActivity(Intent.createChooser(shareIntent, "Share News"));
                        } catch (ActivityNotFoundException ex) {
                            // Handle the case where no activity is available to handle the intent
                            Toast.makeText(adapter.activity, "No app available to handle this action.", Toast.LENGTH_SHORT).show();
                        }

                break;

            default:
                // Show save option
                holder.adapter.executor.execute(new BookmarkActionRunnable(this, v, 13, false));
                break;
        }
    }
}
