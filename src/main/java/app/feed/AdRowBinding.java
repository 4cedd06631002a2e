package app.feed;

import android.widget.LinearLayout;

/** An Explore ad row's views: the root and the container the native ad goes into. */
public final class AdRowBinding {
    public final LinearLayout root;
    public final LinearLayout adContainer;

    public AdRowBinding(LinearLayout root, LinearLayout adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }
}
