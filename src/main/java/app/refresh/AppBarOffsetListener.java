/*
 * Turns AppBarLayout offset changes into two flags for a CoordinatorLayoutListener: whether the
 * bar sits at its top offset, and whether it has reached its full collapse.
 */
package app.refresh;

import android.support.design.widget.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener{
    public final com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener callback;

    public AppBarOffsetListener(com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener callback){this.callback=callback;}
    @Override
    public void onOffsetChanged(AppBarLayout parent, int offset) {
        // The offset is 0 at the top and falls to minus the total scroll range. For example, a
        // range of 200 with offset -200 passes (false, true).
        callback.onCoordinatorUpdate(offset>=0,offset+parent.getTotalScrollRange()<=0);
    }
}
