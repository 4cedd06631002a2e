/*
 * Handles the settings screen's clicks by type code: 0 shares the app with a preview image, 1
 * opens the store listing, 2 opens category selection, and any other value opens bookmarks.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soltania.inshort.R;
import com.soltania.inshort.activity.BookmarkActivity;
import com.soltania.inshort.activity.SelectCategoryActivity;
import com.soltania.inshort.activity.SettingActivity;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    /**
     * Chosen when the listener is created; one instance per button.
     */
    public final int type;

    public SettingClickListener(SettingActivity settingActivity,int i) {
        this.type=i;
        this.activity = settingActivity;

    }


    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        switch (this.type) {
            case 0:
                Objects.requireNonNull(activity);
                Picasso loader = Picasso.get();
                Objects.requireNonNull(loader);

                // The request uses a drawable resource and no Uri. On a cache hit the share
                // happens synchronously; otherwise it waits for the loader.
                ShareHelper helper = new ShareHelper(activity);
                // The share runs only if Picasso delivers the bitmap to
                // ShareHelper.onBitmapLoaded; on failure nothing happens.
                loader.load(R.drawable.preview).into(helper);
                return;
            case 1:
                Objects.requireNonNull(activity);
                try {
                    // The market: scheme opens the listing in an installed store app.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName()));
                    activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {

                    // Reached when no app handles the market: link; the same listing opens as a
                    // web page instead.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    activity.startActivity(intent2);
                    return;


                }

            // Case 1 returns on both paths, so it never falls through to this case.
            case 2:
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, SelectCategoryActivity.class));
                return;
            default:
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, BookmarkActivity.class));
        }
    }
}
