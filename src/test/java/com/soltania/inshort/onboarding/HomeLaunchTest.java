/*
 * Checks what HomeActivity does at launch and on back. The first launch sends a new reader to
 * onboarding, records them as returning and turns notifications on with the user topic. Later
 * launches stay home and subscribe or unsubscribe that topic by the saved switch. Subscriptions
 * are read from the messaging instance's topics set, which is cleared before each test, and
 * preferences from the two stores the activity uses.
 */
package com.soltania.inshort.onboarding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.soltania.inshort.R;
import com.soltania.inshort.StubServer;
import com.soltania.inshort.activity.HomeActivity;
import com.soltania.inshort.activity.OnBoardingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeLaunchTest {
    @Rule public StubServer server = new StubServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences user = context.getSharedPreferences("UserPreferences", 0);
    private final SharedPreferences app = context.getSharedPreferences("app_prefs", 0);
    /**
     * Kept by the messaging instance across tests, hence cleared in setUp; launches add or remove
     * the user topic here.
     */
    private final Set<String> topics = FirebaseMessaging.getInstance().topics;
    private final Set<String> userTopic = Set.of(context.getString(R.string.user_notification_topic));

    @Before
    public void setUp() {
        AdConfig.enabled = false;
        topics.clear();
    }

    private HomeActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, HomeActivity.class);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Idling runs the work the launch posted to the main looper before the test reads any
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean redirected(HomeActivity activity) {
        // Drains the whole queue of started activities and reports whether any one targets
        // OnBoardingActivity; later calls see only newer starts.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (new ComponentName(activity, OnBoardingActivity.class).equals(intent.getComponent())) return true;
        }
        return false;
    }

    /** A new reader goes to onboarding (once); notifications start on, with the user topic. */
    @Test
    public void firstLaunchRedirectsAndSubscribes() {
        HomeActivity activity = launch();
        assertTrue(redirected(activity));
        assertTrue(activity.isFinishing());
        // The read defaults to true, so only a written false passes.
        assertFalse(user.getBoolean("isFirstTimeUser", true));
        assertTrue(app.getBoolean("notifications_enabled", false));
        assertEquals(userTopic, topics);
    }

    /** A returning reader stays home; the topic follows the saved switch. */
    @Test
    public void laterLaunchesStayHomeAndFollowSwitch() {
        user.edit().putBoolean("isFirstTimeUser", false).commit();
        app.edit().putBoolean("notifications_enabled", false).commit();
        // Subscribed beforehand, so an empty set after launch proves the off switch unsubscribes.
        topics.addAll(userTopic);
        HomeActivity activity = launch();
        assertFalse(redirected(activity));
        assertFalse(activity.isFinishing());
        assertEquals(Set.of(), topics);
        app.edit().putBoolean("notifications_enabled", true).commit();
        // A second launch with the switch now on subscribes again.
        launch();
        assertEquals(userTopic, topics);
    }

    /** Android 13+: the launch asks for the notification permission and toasts the answer. */
    @Test
    public void permissionAnswerToasts() {
        HomeActivity activity = launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", asked.requestedPermissions[0]);
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED, each passed as the single result.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        assertEquals("Notification permission granted", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1});
        assertEquals("Notification permission denied", ShadowToast.getTextOfLatestToast());
    }

    /** Back opens the exit dialog: Cancel closes it, Rate opens the store, Exit closes the app. */
    @Test
    public void backOpensExitDialog() {
        user.edit().putBoolean("isFirstTimeUser", false).commit();
        HomeActivity activity = launch();
        AdConfig.enabled = false; // in case the server's ad record came
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel dismisses the dialog but leaves the activity running.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());

        // Back again opens a new dialog, so it is fetched afresh.
        activity.getOnBackPressedDispatcher().onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Rate leaves the activity running; only Exit finishes it.
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.btnExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
