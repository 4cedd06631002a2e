/*
 * Handles three clicks chosen by kind: 1 opens Settings from HomeActivity, 2 dismisses a dialog,
 * and any other value moves OnBoarding's pager forward or, past its last page, opens the category
 * chooser. owner must be the type the kind casts to, or onClick throws ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.soltania.inshort.activity.HomeActivity;
import com.soltania.inshort.activity.OnBoardingActivity;
import com.soltania.inshort.activity.SelectCategoryActivity;
import com.soltania.inshort.activity.SettingActivity;

/**
 * Kind 1: HomeActivity's action icon opens Settings. Kind 2: the exit dialog's Cancel closes it.
 * Kind 3: OnBoarding's Next shows the next page, and on the last page opens the category chooser.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * The HomeActivity, Dialog or OnBoardingActivity that the chosen kind acts on.
     */
    public final Object owner;
    public final int kind;

    public NavigationClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeActivity activity = (HomeActivity) owner;
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            }
            case 2:
                ((Dialog) owner).dismiss();
                break;
            default: {
                OnBoardingActivity activity = (OnBoardingActivity) owner;
                // With 3 pages and index 2 showing, next is 3, which is not below getItemCount, so
                // the chooser opens.
                int next = activity.viewPager.getCurrentItem() + 1;
                if (next < activity.adapter.getItemCount()) {
                    activity.viewPager.setCurrentItem(next);
                } else {
                    activity.startActivity(new Intent(activity, SelectCategoryActivity.class));
                    // Finishing takes onboarding off the back stack, so Back from the chooser does
                    // not return to it.
                    activity.finish();
                }
                break;
            }
        }
    }
}
