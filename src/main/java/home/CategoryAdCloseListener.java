/*
 * Keeps the tapped category while the interstitial shows, then on close passes it to
 * HomeFragment.onCategoryClick, so navigation resumes with that same category.
 */
package home;

import com.soltania.inshort.model.Category;

import app.ads.InterstitialCloseListener;

/** HomeFragment's interstitial close callback: opens the category that was tapped. */
public final class CategoryAdCloseListener implements InterstitialCloseListener {
    public final HomeFragment fragment;
    public final Category category;

    public CategoryAdCloseListener(HomeFragment fragment, Category category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public void onClosed() {
        fragment.onCategoryClick(category);
    }
}
