/*
 * Receives the adapter position of a tapped row from PositionClickListener.
 */
package app.feed;

public interface PositionCallback {
    void onPositionClick(int position);
}
