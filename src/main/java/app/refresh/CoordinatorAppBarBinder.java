/*
 * When the given layout is a CoordinatorLayout, disables nested scrolling on the refresh layout.
 * It then registers an AppBarOffsetListener on each direct AppBarLayout child, so the callback
 * hears every offset change. Any other layout is left untouched.
 */
package app.refresh;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

public class CoordinatorAppBarBinder {

    public static void attachAppBarListeners(View layout, RefreshKernel refreshHost, com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener callback){
        if(!(layout instanceof CoordinatorLayout)){
            return;
        }
        try {
            // Nested scrolling is switched off before any listener is added. If anything in this
            // block throws, the trace is printed and the remaining children are skipped.
            refreshHost.getRefreshLayout().setEnableNestedScroll(false);

            ViewGroup coordinator = (ViewGroup) layout;
            // Only direct children are scanned, from last to first, so an AppBarLayout nested
            // deeper is not found. Each match gets its own listener, but all of them wrap the same
            // callback.
            for (int i = coordinator.getChildCount() - 1; i >= 0; i--) {
                View child = coordinator.getChildAt(i);
                if (child instanceof AppBarLayout) {
                    ((AppBarLayout)child).addOnOffsetChangedListener(new AppBarOffsetListener(callback));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
