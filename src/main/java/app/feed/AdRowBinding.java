package app.feed;

import android.widget.LinearLayout;

/** An Explore ad row's views: a the root, b the container the native ad goes into. */
public final class AdRowBinding {
    public final LinearLayout a;
    public final LinearLayout b;

    public AdRowBinding(LinearLayout a, LinearLayout b) {
        this.a = a;
        this.b = b;
    }
}
