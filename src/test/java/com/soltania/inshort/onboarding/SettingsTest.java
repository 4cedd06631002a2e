/*
 * Checks SettingActivity's rows. The notification switch writes its preference and subscribes or
 * unsubscribes the user topic, and each row starts its screen or page. Rate falls back to the web
 * store page when nothing handles the market link. Share saves an image and wraps a send intent in
 * a chooser. The click helper clicks a row, runs the main looper and returns the activity it
 * started, so each row's result is read in turn.
 */
package com.soltania.inshort.onboarding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.firebase.messaging.FirebaseMessaging;
import com.soltania.inshort.R;
import com.soltania.inshort.StubServer;
import com.soltania.inshort.activity.BookmarkActivity;
import com.soltania.inshort.activity.SelectCategoryActivity;
import com.soltania.inshort.activity.SettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Set;

import config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule public StubServer server = new StubServer();
    /**
     * Kept by the messaging instance across tests; cleared in setUp and prefilled where a test
     * needs it.
     */
    private final Set<String> topics = FirebaseMessaging.getInstance().topics;
    private SettingActivity activity;

    @Before
    public void setUp() {
        AdConfig.enabled = false;
        topics.clear();
    }

    private void open() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Intent click(int row) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing; each call removes the intent it returns
        // from the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The switch starts on, writes "notifications_enabled" and follows the topic that the launch subscribes. */
    @Test
    public void switchWritesPreferenceAndTopic() {
        open();
        Set<String> userTopic = Set.of(activity.getString(R.string.user_notification_topic));
        topics.addAll(userTopic);
        SharedPreferences prefs = activity.getSharedPreferences("app_prefs", 0);
        // With nothing saved, the switch starts checked.
        assertTrue(activity.notificationSwitch.isChecked());
        // Turning it off writes false and removes the user topic; turning it on again restores
        // both.
        click(R.id.notificationSwitch);
        assertFalse(prefs.getBoolean("notifications_enabled", true));
        assertEquals(Set.of(), topics);
        click(R.id.notificationSwitch);
        assertTrue(prefs.getBoolean("notifications_enabled", false));
        assertEquals(userTopic, topics);
    }

    /** Each row opens its page; without a store app, Rate falls back to the web page. */
    @Test
    public void rowsOpenTheirPages() {
        open();
        String store = "details?id=" + activity.getPackageName();
        assertEquals("market://" + store, click(R.id.tvRate).getDataString());
        assertEquals(SelectCategoryActivity.class.getName(), click(R.id.tvCategories).getComponent().getClassName());
        assertEquals(BookmarkActivity.class.getName(), click(R.id.tvBookmarks).getComponent().getClassName());
        Intent privacy = click(R.id.tvPrivacy);
        assertEquals("https://publisher.example/privacy-policy", privacy.getDataString());
        // This extra marks the page as opened in a custom tab.
        assertTrue(privacy.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals("https://publisher.example/terms-and-conditions", click(R.id.tvTerms).getDataString());

        String web = "https://play.google.com/store/apps/" + store;
        // A resolver is registered only for the web store link, and checkActivities(true) makes
        // starting an unresolved intent fail. The market link then cannot open, so Rate falls back
        // to the web page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(web, click(R.id.tvRate).getDataString());
    }

    /** Share loads the preview image and shares it with the text. */
    @Test
    public void shareStartsChooserWithImageAndText() {
        open();
        // Robolectric has no media store: take the image written for the first insert.
        Uri image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        // Bytes the app writes to that URI are captured here, to prove the image was saved.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(image, saved);
        activity.findViewById(R.id.tvShare).performClick();
        // The share waits for the image to load, so each poll also advances the clock until the
        // chooser has been started.
        StubServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // Picasso's batching delay
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        // The started intent is the chooser, and the send intent is its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(saved.size() > 0);
        // The shared text must end with the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
    }
}
