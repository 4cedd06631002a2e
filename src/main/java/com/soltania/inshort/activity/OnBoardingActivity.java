/*
 * Shows a three-page introduction in a ViewPager2 with a row of dot indicators. onCreate inflates
 * the layout, checks four views, builds the binding, fills an OnBoardingAdapter with three fixed
 * items, adds one inactive dot per item and marks the first as active, then registers a
 * page-change listener and a click listener on the next button. updateIndicators is public and
 * redraws every dot from a page index; it works only on the children of indicatorLayout, which
 * must all be ImageViews.
 */
package com.soltania.inshort.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import binding.OnBoardingBinding;

import com.soltania.inshort.R;
import com.soltania.inshort.model.OnBoardingItem;

import java.util.ArrayList;

import app.ui.NavigationClickListener;
import app.ui.OnBoardingPageListener;

import app.feed.OnBoardingAdapter;

public class OnBoardingActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    public ViewPager2 viewPager;
    public LinearLayout indicatorLayout;
    public OnBoardingAdapter adapter;
    public LinearLayout nextButton;

    public OnBoardingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_on_boarding, null, false);
        // missingId follows each lookup so the exception names the first missing view; for the
        // pager it is set only after the lookup fails, which gives the same message.
        int missingId = R.id.onboardingLogo;
        if (ViewBindings.findChildViewById(root, R.id.onboardingLogo) != null) {
            missingId = R.id.indicatorLayout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(root, R.id.indicatorLayout);
            if (firstLayout != null) {
                missingId = R.id.nextButton;
                LinearLayout secondLayout = ViewBindings.findChildViewById(root, R.id.nextButton);
                if (secondLayout != null) {
                    RelativeLayout rootLayout = (RelativeLayout) root;
                    ViewPager2 pager = ViewBindings.findChildViewById(root, R.id.onboardingPager);
                    if (pager != null) {
                        binding = new OnBoardingBinding(rootLayout, firstLayout, secondLayout, pager, 14);
                        setContentView(rootLayout);

                        viewPager = binding.viewPager;
                        indicatorLayout = binding.indicatorLayout;
                        nextButton = binding.nextButton;

                        // List index 0 holds item1, and index 0 is also the dot that
                        // setupOnBoardingItems makes active first.
                        ArrayList<OnBoardingItem> onBoardingItems = new ArrayList<>();

                        OnBoardingItem item1 = new OnBoardingItem(R.drawable.onboarding_img_2
                                , "Welcome to Your Ultimate News Companion!",
                                "Explore a world of news at your fingertips with our intuitive and feature-rich app.");

                        OnBoardingItem item2 = new OnBoardingItem(R.drawable.onboarding_img_3,
                                "Dive into Concise News Articles, Stay Informed Quickly",
                                "Dive into concise news articles designed for quick reading without compromising on depth.");

                        OnBoardingItem item3 = new OnBoardingItem(R.drawable.onboarding_img_4, "Engage with Captivating Stories",
                                "Engage with captivating stories, reminiscent of your favorite social media platforms.");

                        onBoardingItems.add(item1);
                        onBoardingItems.add(item2);
                        onBoardingItems.add(item3);

                        adapter = new OnBoardingAdapter();
                        adapter.items = onBoardingItems;
                        viewPager.setAdapter(adapter);

                        // Must follow the adapter.items assignment, since the dot count comes from
                        // adapter.items.size(); with the three items here it adds three dots.
                        setupOnBoardingItems();
                        // The page listener and the click handler are attached only after the dots
                        // exist in indicatorLayout.
                        viewPager.registerOnPageChangeCallback(new OnBoardingPageListener(this));

                        nextButton.setOnClickListener(new NavigationClickListener(this, 3));
                        return;
                    }
                    missingId = R.id.onboardingPager;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * One ImageView per item is added to indicatorLayout, all sharing one LayoutParams object and
     * all starting with the inactive drawable; the closing updateIndicators call then switches dot
     * 0 to active. Calling this again would append a second set of dots, because existing children
     * are not removed.
     */
    private void setupOnBoardingItems(){
        int itemCount = adapter.items.size();
        ImageView[] indicators = new ImageView[itemCount];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, not dp, so adjacent dots end up 16 px apart (8 px right of one
        // plus 8 px left of the next) at any screen density.
        layoutParams.setMargins(8, 0, 8, 0);
        for (int i = 0; i < indicators.length; i++){
            indicators[i] = new ImageView(this);
            indicators[i].setLayoutParams(layoutParams);
            indicators[i].setImageDrawable(getResources().getDrawable(R.drawable.bg_indicator_inactive, getApplicationContext().getTheme()));
            indicatorLayout.addView(indicators[i]);
        }
        updateIndicators(defaultValue);
    }

    /**
     * Walks every child rather than only the old and new dot, so exactly one dot is active when
     * index is in range; for index 2 with three dots the third turns active and the first two
     * inactive. An index outside 0 to childCount-1 leaves all dots inactive, and each child is
     * cast to ImageView, so any other view type added to indicatorLayout would throw
     * ClassCastException.
     */
    public final void updateIndicators(int index){
        int childCount = indicatorLayout.getChildCount();

        for (int i = 0; i < childCount; i++){
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
            if (i == index){
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.bg_indicator_active, getApplicationContext().getTheme()));
            }else{
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.bg_indicator_inactive, getApplicationContext().getTheme()));
            }
        }
    }

}
