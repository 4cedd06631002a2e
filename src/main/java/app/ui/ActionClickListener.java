package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soltania.inshort.activity.HomeActivity;
import com.soltania.inshort.activity.SelectCategoryActivity;

import home.ExploreFragment;

/**
 * Kind 1: the exit dialog's Rate opens the store page (the web page without a store app).
 * Kind 2: its Exit closes the dialog and the app. Kind 3: the chooser's Continue saves the picks
 * and goes home. Kind 4: Explore's Retry loads the news again.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Activity activity = (Activity) owner;
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;
            }
            case 2: {
                // The dialog's context wraps the activity that opened it.
                Dialog dialog = (Dialog) owner;
                dialog.dismiss();
                ((Activity) ((ContextWrapper) dialog.getContext()).getBaseContext()).finishAffinity();
                break;
            }
            case 3: {
                SelectCategoryActivity activity = (SelectCategoryActivity) owner;
                activity.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit()
                        .putStringSet("selectedCategories", activity.selectedCategories).apply();
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                break;
            }
            default: {
                ExploreFragment fragment = (ExploreFragment) owner;
                fragment.binding.emptyLayout.setVisibility(View.GONE);
                fragment.load();
                break;
            }
        }
    }
}
