/*
 * Bare holder for a NewsAdapter2 ad slot that keeps only the inflated view.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdPlaceholderViewHolder extends RecyclerView.ViewHolder {
    public AdPlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
