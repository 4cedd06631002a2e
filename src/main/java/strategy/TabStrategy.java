/*
 * TabLayoutMediator calls onConfigureTab for each tab. Position 0 is titled Home and every other
 * position Explore, so a third page would also read Explore.
 */
package strategy;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names the tabs of MainPagerAdapter's two pages. */
public final class TabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? "Home" : "Explore");
    }
}
