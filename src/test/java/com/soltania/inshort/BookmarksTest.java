/*
 * Checks bookmarking against the real Room database and the stub server. saveNews1 makes news 1
 * the only saved row before each test, and cleanUp deletes it again. db runs each DAO call on a
 * fresh single-thread executor because Room rejects the main thread. checkCards is shared by the
 * Feed and Explore tests: it opens and shares the first card, toggles its bookmark off and on
 * while reading the count back, then checks that card 1 shows the unsaved icon.
 */
package com.soltania.inshort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.activity.BookmarkActivity;
import com.soltania.inshort.activity.FeedActivity;
import com.soltania.inshort.model.News;
import com.soltania.inshort.room.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.database.NewsDao_Impl;
import config.AdConfig;
import home.ExploreFragment;

/** The card's actions in Feed and Explore, and the bookmarks screen. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    @Rule public StubServer server = new StubServer();

    /**
     * Lets a lambda run one DAO call and return its result, which db hands back through the
     * future.
     */
    private interface Work { Object on(NewsDao_Impl dao); }

    /** Room refuses the main thread, which is the test's. */
    private static Object db(Work work) throws Exception {
        NewsDao_Impl dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).newsDao();
        // get blocks until the work ends and rethrows any failure wrapped in ExecutionException,
        // so a database error fails the test here.
        return Executors.newSingleThreadExecutor().submit(() -> work.on(dao)).get();
    }

    private static News news(int id) {
        News news = new News();
        news.setId(id);
        news.setTitle("Saved story");
        // Each id gets its own URL; the read-more checks expect the one for news 1.
        news.setUrl("https://news.example/articles/" + id);
        return news;
    }

    /** Only news 1 is saved. */
    @Before
    public void saveNews1() throws Exception {
        AdConfig.enabled = false;
        // clearAllTables first removes rows left by earlier tests, so the saved state is exactly
        // news 1.
        db(dao -> { ((AppDatabase) dao.database).clearAllTables(); dao.insert(news(1)); return null; });
    }

    @After
    public void cleanUp() throws Exception {
        db(dao -> { dao.delete(news(1)); return null; });
    }

    private static boolean shows(View icon, int drawable) {
        // Compares the resource the icon's drawable was created from, which Robolectric's shadow
        // records.
        return shadowOf(((ImageView) icon).getDrawable()).getCreatedFromResId() == drawable;
    }

    /** Cards 0 and 1 show news 1 (saved) and 2 (not saved). */
    private static void checkCards(Activity activity, RecyclerView list, ExecutorService executor) throws Exception {
        // The list lays out asynchronously, so the test waits for position 0 to have a view
        // holder.
        StubServer.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        View icon = card.findViewById(R.id.bookmark_icon);
        // Waits for the saved icon, since it may change after the card is first bound.
        StubServer.await(() -> shows(icon, R.drawable.ic_bookmark_saved));
        card.findViewById(R.id.read_more_button).performClick();
        // Read more starts an activity whose data is the story's URL.
        assertEquals("https://news.example/articles/1", shadowOf(activity).getNextStartedActivity().getDataString());
        card.findViewById(R.id.share_icon).performClick();
        // Share starts a chooser, and the real share intent sits inside it under EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Chip makers race to build smaller transistors\n\n<p>"));

        icon.performClick();
        // Removing shows a "Removed" toast and switches the icon; both are awaited before the
        // count is read.
        StubServer.await(() -> "Removed".equals(ShadowToast.getTextOfLatestToast()) && shows(icon, R.drawable.ic_bookmark));
        assertEquals(0, db(dao -> dao.countNewsById(1)));
        icon.performClick();
        StubServer.await(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()) && shows(icon, R.drawable.ic_bookmark_saved));
        assertEquals(1, db(dao -> dao.countNewsById(1)));

        list.scrollToPosition(1);
        StubServer.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Waits for an empty task on the adapter's executor, then lets the main looper run once
        // more, before card 1's icon is read.
        executor.submit(() -> null).get();
        StubServer.await(() -> true);
        assertTrue(shows(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bookmark_icon), R.drawable.ic_bookmark));
    }

    @Test
    public void feedCard() throws Exception {
        // Opens at position 0, so card 0 is news 1 and card 1 is news 2.
        FeedActivity activity = FeedActivityTest.launch("slider", null, 0).get();
        checkCards(activity, activity.recyclerView, activity.adapter.executor);
    }

    @Test
    public void exploreCard() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Selecting Technology gives Explore a category to load its stories for.
        activity.getSharedPreferences("UserPreferences", 0).edit()
                .putStringSet("selectedCategories", Set.of("Technology")).commit();
        ExploreFragment explore = new ExploreFragment();
        // commitNow adds the fragment synchronously, so the test can wait on its adapter right
        // away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, explore).commitNow();
        StubServer.await(() -> explore.adapter != null);
        checkCards(activity, explore.recyclerView, explore.adapter.executor);
    }

    @Test
    public void bookmarksListOpensAndRemoves() throws Exception {
        ActivityController<BookmarkActivity> controller = Robolectric.buildActivity(BookmarkActivity.class);
        BookmarkActivity activity = controller.get();
        // The saved news come after the empty list's first layout.
        CountDownLatch laidOut = new CountDownLatch(1);
        // The first task on the executor blocks on the latch, holding back work queued after it
        // until setup has finished; countDown then releases it.
        activity.executor.execute(() -> { try { laidOut.await(); } catch (InterruptedException e) { } });
        controller.setup();
        laidOut.countDown();
        RecyclerView list = activity.recyclerView;
        // The one row is news 1.
        StubServer.await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Saved story", ((TextView) row.findViewById(R.id.bookmark_title)).getText().toString());

        // Clicking the row's time view opens the story's URL.
        row.findViewById(R.id.bookmark_time).performClick();
        assertEquals("https://news.example/articles/1", shadowOf(activity).getNextStartedActivity().getDataString());
        row.findViewById(R.id.bookmark_remove).performClick();
        StubServer.await(() -> "Removed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, db(dao -> dao.countNewsById(1)));
        // The row leaves the list as soon as it is removed.
        assertEquals(0, list.getChildCount());
    }
}
