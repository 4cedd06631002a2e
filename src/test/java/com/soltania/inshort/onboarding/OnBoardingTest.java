/*
 * Checks the onboarding walk-through and the category chooser that follows it. The first test
 * steps OnBoardingActivity's pager with Next and checks its dots. The others build
 * SelectCategoryActivity and wait for its five chips from the stub API. They check how picks
 * enable Continue and how picks are saved to UserPreferences and restored. The last checks the
 * notice shown with no network.
 */
package com.soltania.inshort.onboarding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.soltania.inshort.R;
import com.soltania.inshort.StubServer;
import com.soltania.inshort.activity.HomeActivity;
import com.soltania.inshort.activity.OnBoardingActivity;
import com.soltania.inshort.activity.SelectCategoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    @Rule public StubServer server = new StubServer();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserPreferences", 0);

    /** Next walks the three pages, the active dot follows the page, and the last Next opens the chooser. */
    @Test
    public void nextWalksPagesThenOpensChooser() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        assertEquals("Welcome to Your Ultimate News Companion!",
                ((TextView) activity.findViewById(R.id.onB_title)).getText().toString());
        assertEquals(3, activity.indicatorLayout.getChildCount());
        for (int page = 0; page < 3; page++) {
            assertEquals(page, activity.viewPager.getCurrentItem());
            for (int dot = 0; dot < 3; dot++) {
                ImageView view = (ImageView) activity.indicatorLayout.getChildAt(dot);
                // On each page, only the dot at the page's index uses the active drawable.
                assertEquals(dot == page ? R.drawable.bg_indicator_active : R.drawable.bg_indicator_inactive,
                        shadowOf(view.getDrawable()).getCreatedFromResId());
            }
            // Nothing opens before the third Next, which must open the chooser and finish
            // onboarding.
            assertNull(shadowOf(activity).getNextStartedActivity());
            activity.nextButton.performClick();
        }
        assertEquals(SelectCategoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private SelectCategoryActivity open() {
        SelectCategoryActivity activity = Robolectric.buildActivity(SelectCategoryActivity.class).setup().get();
        // Chips are filled from the server's answer, so the wait polls until all five are there.
        StubServer.await(() -> activity.categoryGroup.getChildCount() == 5);
        return activity;
    }

    private static Chip chip(SelectCategoryActivity activity, int i) {
        return (Chip) activity.categoryGroup.getChildAt(i);
    }

    private static int backgroundColor(Chip chip) {
        // Resolves the colour list for the chip's current drawable state, so a checked and an
        // unchecked chip can give different values.
        return chip.getChipBackgroundColor().getColorForState(chip.getDrawableState(), 0);
    }

    /** The chooser: chips come from the API; a picked chip's colour differs; Continue needs three picks, then saves them and goes home. */
    @Test
    public void threePicksEnableContinueWhichSavesAndGoesHome() {
        SelectCategoryActivity activity = open();
        // The offline container stays GONE while a network is present.
        assertEquals(View.GONE, activity.binding.container.getVisibility());
        assertEquals("Technology", chip(activity, 0).getText().toString());
        // Continue is off at zero, one and two picks and turns on with the third.
        for (int i = 0; i < 3; i++) {
            assertFalse(activity.continueButton.isEnabled());
            chip(activity, i).performClick();
        }
        assertTrue(activity.continueButton.isEnabled());
        assertNotEquals(backgroundColor(chip(activity, 3)), backgroundColor(chip(activity, 0)));
        // Unchecking Technology drops to two picks and disables Continue; picking chip 4 brings
        // back three.
        chip(activity, 0).performClick();
        assertFalse(activity.continueButton.isEnabled());
        chip(activity, 4).performClick();
        assertTrue(activity.continueButton.isEnabled());

        activity.continueButton.performClick();
        // Chips 1, 2 and 4 are left checked and saved as this set.
        assertEquals(Set.of("Sports", "Business", "Science"), prefs.getStringSet("selectedCategories", null));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** The saved choice comes back as checked chips. */
    @Test
    public void savedChoiceRestoredAsCheckedChips() {
        prefs.edit().putStringSet("selectedCategories", Set.of("Health", "Sports")).commit();
        SelectCategoryActivity activity = open();
        Set<String> checked = new HashSet<>();
        // Of the five chips, only the saved names come back checked.
        for (int i = 0; i < 5; i++) {
            if (chip(activity, i).isChecked()) checked.add(chip(activity, i).getText().toString());
        }
        assertEquals(Set.of("Health", "Sports"), checked);
    }

    /** Without a network the offline notice shows. */
    @Test
    public void offlineNoticeShows() {
        // No active network; the notice is checked without waiting for chips.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SelectCategoryActivity activity = Robolectric.buildActivity(SelectCategoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.container.getVisibility());
    }
}
