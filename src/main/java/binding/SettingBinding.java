/*
 * Holds the settings screen's views in final fields set once: one container per native ad network,
 * with AdMob in a plain LinearLayout and Meta in the Audience Network's own NativeAdLayout, plus
 * six tappable text rows.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.ads.NativeAdLayout;

/** SettingActivity's views: the two native ad containers and the six rows. */
public final class SettingBinding {
    /**
     * The root is a NestedScrollView, so the ad containers and the rows scroll as one screen.
     */
    public final NestedScrollView root;
    public final LinearLayout admobNativeContainer;
    public final NativeAdLayout metaNativeContainer;
    public final TextView categoriesView;
    public final TextView privacyView;
    public final TextView rateView;
    public final TextView bookmarksView;
    public final TextView shareView;
    public final TextView termsView;

    /**
     * Parameters follow the field order, root first, then the two ad containers, then the rows.
     */
    public SettingBinding(NestedScrollView root, LinearLayout admobNativeContainer, NativeAdLayout metaNativeContainer,
                          TextView categoriesView, TextView privacyView, TextView rateView, TextView bookmarksView,
                          TextView shareView, TextView termsView) {
        this.root = root;
        this.admobNativeContainer = admobNativeContainer;
        this.metaNativeContainer = metaNativeContainer;
        this.categoriesView = categoriesView;
        this.privacyView = privacyView;
        this.rateView = rateView;
        this.bookmarksView = bookmarksView;
        this.shareView = shareView;
        this.termsView = termsView;
    }
}
