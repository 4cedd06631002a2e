/*
 * A Picasso Target that turns the loaded preview bitmap into an app share. It saves the bitmap to
 * the device's image store and sends it through a share chooser with the app name, description and
 * store link. Only onBitmapLoaded triggers the share; the failure and preparation callbacks do
 * nothing.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.soltania.inshort.R;
import com.soltania.inshort.activity.SettingActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class ShareHelper implements Target {
    public final SettingActivity activity;

    public ShareHelper(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public final void shareImage(Bitmap bitmap) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        SettingActivity settingActivity = this.activity;
        // insertImage writes a new gallery entry on every share and returns its content URI as a
        // string, which is parsed for the stream extra.
        Uri parse = Uri.parse(MediaStore.Images.Media.insertImage(settingActivity.getContentResolver(), bitmap, "App Image", (String) null));
        intent.putExtra("android.intent.extra.STREAM", parse);
        String string = settingActivity.getString(R.string.app_name);
        String str = string;
        String string2 = settingActivity.getString(R.string.app_description);
        String str2 = string2;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(": ");
        sb.append(str2);
        sb.append("\n\n");
        // Text format: "name: description", a blank line, then the store link for this package.
        intent.putExtra("android.intent.extra.TEXT", sb.toString() + "Download our app: https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName());
        intent.putExtra("android.intent.extra.STREAM", parse);
        try {
            // The chooser asks the user to pick an app every time instead of using a default.
            Intent createChooser = Intent.createChooser(intent, "Share App");
            settingActivity.startActivity(createChooser);
        } catch (ActivityNotFoundException unused) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(settingActivity, "No app available to handle this action.", 0).show();
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        shareImage(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
