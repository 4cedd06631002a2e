/*
 * Supplies a ViewPager2 with two pages: HomeFragment at position 0 and ExploreFragment at position
 * 1. FragmentStateAdapter creates each fragment when its page is needed. Any other position
 * throws, so getItemCount and the switch must change together.
 */
package app.feed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import text.MessageFormatter;
import home.ExploreFragment;
import home.HomeFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: return new HomeFragment();
            case 1: return new ExploreFragment();
            // Only reached if getItemCount grows beyond the cases handled above.
            default: throw new IllegalArgumentException(MessageFormatter.format(position, "Invalid position: "));
        }
    }

    @Override
    public int getItemCount() {
        return 2; // Number of fragments
    }
}
