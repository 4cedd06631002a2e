package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.C1_2;
import com.soltania.inshort.R;
import com.soltania.inshort.activity.BookmarkActivity;
import com.soltania.inshort.activity.SelectCategoryActivity;
import com.soltania.inshort.activity.SettingActivity;

import java.util.Objects;

import image.ImageLoader;
import image.ImageRequest;
import image.ImageRequestBuilder;
import image.ImageTargetAction;
import image.ImageUtils;

/**
 * type 0 shares the preview image, 1 opens the store page, 2 opens category selection, and any
 * other value opens bookmarks.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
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
                int i = SettingActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                ImageLoader loader = ImageLoader.get();
                Objects.requireNonNull(loader);

                // The request uses a drawable resource and no Uri.
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(loader, null, R.drawable.preview);
                ShareHelper helper = new ShareHelper(activity);
                long nanoTime = System.nanoTime();
                ImageUtils.checkMainThread();
                C1_2 requestData = imageRequestBuilder.data;
                // Nothing to load: only drop a pending request for this target
                if (((Uri) requestData.c) == null && requestData.a == 0) {
                    loader.cancelRequest(helper);
                } else {
                    ImageRequest request = imageRequestBuilder.createRequest(nanoTime);
                    String key = ImageUtils.createKey(request);
                    Bitmap cached = loader.getCachedBitmap(key);
                    // On a cache hit, any pending request for this helper is cancelled and the
                    // share happens synchronously.
                    if (cached != null) {
                        loader.cancelRequest(helper);

                        helper.shareImage(cached);
                    } else {
                        // On a cache miss, sharing waits for the loader. Each click enqueues a new
                        // action.
                        loader.enqueue(new ImageTargetAction(loader, helper, request, key, 1));
                    }
                }
                return;
            case 1:
                int i2 = SettingActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName()));
                    activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {

                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    // The fallback has no catch of its own, so a missing handler here propagates
                    // the exception.
                    activity.startActivity(intent2);
                    return;


                }

            case 2:
                int i4 = SettingActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, SelectCategoryActivity.class));
                return;
            default:
                int i3 = SettingActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, BookmarkActivity.class));
        }
    }
}
