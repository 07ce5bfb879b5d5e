/*
 * Callback that receives whether a scrolling area is at its top and at its bottom.
 */
package app.ui;

public interface ScrollStateListener {
    void onScrollStateChanged(boolean top, boolean bottom);
}
