/*
 * Reports a tap by calling owner.owner.onPositionClick with the position captured when this
 * listener was made.
 */
package app.feed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final NewsAdapter owner;

    public PositionClickListener(NewsAdapter owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.onPositionClick(position);
    }
}
