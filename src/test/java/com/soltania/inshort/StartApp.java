/*
 * Runs the app once under native graphics so the screen can be drawn. It launches HomeActivity,
 * then polls until both the activity's view model and the Explore fragment report loading done. It
 * then walks the view tree for texts and renders the decor view to a bitmap.
 */
package com.soltania.inshort;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.soltania.inshort.activity.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import home.ExploreFragment;

/**
 * The start (README): launches HomeActivity from the launcher intent against the stub server,
 * prints the texts on screen once the answers have arrived, and writes the screen to
 * target/screen.png. Not a test: surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), HomeActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        // Boolean.FALSE.equals treats a loading value not yet set (null) as still loading, so the
        // wait ends only once both loads have reported done.
        StubServer.await(() -> Boolean.FALSE.equals(home.viewModel.isLoading.getValue()) && explored(home));
        View screen = home.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(screen, texts);
        System.out.println("Screen of HomeActivity:\n" + texts);
        // Nothing here marks the reader as returning, so the launch may have started another
        // screen; that screen is named, not followed.
        Intent next = shadowOf(home).getNextStartedActivity();
        if (next != null) {
            System.out.println("HomeActivity then opens " + next.getComponent().getShortClassName());
        }
        // Sized from the decor view as laid out by setup(); the native graphics mode is what makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist or
        // opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    private static boolean explored(HomeActivity home) {
        // True only for an attached ExploreFragment whose loading value is FALSE; with none, the
        // wait keeps polling.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExploreFragment
                    && Boolean.FALSE.equals(((ExploreFragment) fragment).feedViewModel.loading.getValue())) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, StringBuilder texts) {
        // INVISIBLE and GONE views are skipped with their whole subtree, so only texts on screen
        // are printed, in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
