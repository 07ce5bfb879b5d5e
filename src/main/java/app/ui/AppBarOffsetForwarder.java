/*
 * Converts AppBarLayout offset changes into top and bottom flags for a ScrollStateListener.
 */
package app.ui;

import android.support.design.widget.AppBarLayout;

import scroll.ScrollStateProvider;

public final class AppBarOffsetForwarder implements AppBarLayout.OnOffsetChangedListener {

    public final ScrollStateListener callback;
    public final ScrollStateProvider checker;

    public AppBarOffsetForwarder(final ScrollStateListener callback, final ScrollStateProvider child) {
        this.callback = callback;
        this.checker = child;
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int i) {
        // AppBarLayout offsets run from 0 when expanded to minus the total scroll range when
        // collapsed. With a range of 300, offset 0 reports top, and offset -300 reports bottom if
        // the provider allows it.
        callback.onScrollStateChanged(i >= 0, checker.isBottomEnabled() && (appBarLayout.getTotalScrollRange() + i <= 0));
    }

}
