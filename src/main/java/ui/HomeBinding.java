package ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** HomeActivity's views: the header icons, the banner container, the tabs and the pager. */
public final class HomeBinding {
    public RelativeLayout root;
    public ImageView icon1;
    public ImageView icon2;
    public ImageView icon3;
    public LinearLayout bannerContainer;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
}
