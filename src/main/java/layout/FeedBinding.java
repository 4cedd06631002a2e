/*
 * Holds the views of FeedActivity's layout so the activity and tests can reach the banner
 * container, the empty notice, the offline layout and the list directly. The constructor only
 * stores them, and the final fields never change afterwards.
 */
package layout;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** FeedActivity's views. */
public final class FeedBinding {
    public final RelativeLayout root;
    public final LinearLayout bannerContainer;
    public final LinearLayout emptyView;
    public final LinearLayout offlineLayout;
    public final RecyclerView recyclerView;

    public FeedBinding(RelativeLayout root, LinearLayout bannerContainer, LinearLayout emptyView,
                       LinearLayout offlineLayout, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.emptyView = emptyView;
        this.offlineLayout = offlineLayout;
        this.recyclerView = recyclerView;
    }
}
