/*
 * Handles switch toggles on two screens, chosen by the type code. On category selection, it keeps
 * a set of chosen category names and enables the continue button once at least three are chosen.
 * On settings, it saves the notification preference and subscribes to or unsubscribes from the
 * app's Firebase Cloud Messaging topic to match.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.soltania.inshort.R;
import com.soltania.inshort.activity.SelectCategoryActivity;
import com.soltania.inshort.activity.SettingActivity;
import com.soltania.inshort.model.Category;

import java.util.HashSet;
import java.util.Objects;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AppCompatActivity activity;
    /**
     * Type 0 expects a Category here; any other type expects SharedPreferences.
     */
    public final Object data;
    public final int type;
    public CheckedChangeListener(AppCompatActivity appCompatActivity, Object data, int i) {
        this.type=i;
        this.activity = appCompatActivity;
        this.data=data;


    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object obj=data;
        AppCompatActivity activity2 = activity;
        switch (this.type) {
            case 0: {
                SelectCategoryActivity selectCategoryActivity = (SelectCategoryActivity) activity2;

                HashSet selectedCategories = selectCategoryActivity.selectedCategories;
                Category category = (Category) obj;

                if (isChecked) {
                    // The set is keyed by name, so checking the same category twice still counts
                    // it once, and removing an absent name changes nothing.
                    selectedCategories.add(category.getCategory_name());

                } else {

                    selectedCategories.remove(category.getCategory_name());

                }

                // Re-evaluated on every toggle: with 3 selected the button is enabled, and
                // unchecking one leaves 2 and disables it.
                selectCategoryActivity.continueButton.setEnabled(selectedCategories.size() >= 3);

                return;
            }

            default: {

                Context context = (SettingActivity) activity2;
                Objects.requireNonNull(context);

                SharedPreferences sharedPreferences = (SharedPreferences) obj;

                // apply() writes the preference asynchronously, so this method does not wait for
                // disk.
                sharedPreferences.edit().putBoolean("notifications_enabled", isChecked).apply();

                if (isChecked) {

                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();

                    // The topic name comes from a string resource, so subscribe and unsubscribe
                    // always target the same topic.
                    String topic = context.getString(R.string.app_general_constant_topic);

                    Objects.requireNonNull(messaging);

                    messaging.subscribeToTopic(topic);


                } else {
                    FirebaseMessaging messaging2 = FirebaseMessaging.getInstance();

                    String topic2 = context.getString(R.string.app_general_constant_topic);

                    Objects.requireNonNull(messaging2);

                    // Both calls return without waiting; the topic change completes in the
                    // background.
                    messaging2.unsubscribeFromTopic(topic2);


                }


                return;


            }
        }
    }
}
