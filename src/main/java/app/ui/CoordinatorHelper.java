/*
 * Wires scroll-state reporting for a CoordinatorLayout: nested scrolling on the controller's
 * provider is turned off, then each AppBarLayout among the layout's direct children gets an
 * AppBarOffsetForwarder to the listener. Any other root view is left untouched.
 */
package app.ui;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import scroll.AppBarController;
import scroll.ScrollStateProvider;

public class CoordinatorHelper {

    public static void initScrollListeners(final View view, final AppBarController appBarControl, final ScrollStateListener listener) {
        try {
            if (view instanceof CoordinatorLayout) {
                appBarControl.getScrollStateProvider().setNestedScrollEnabled(false);

                attachAppBarListeners((ViewGroup) view, appBarControl.getScrollStateProvider(), listener);
            }
        } catch (final Throwable t) {
            // failures while wiring the listeners are ignored
        }
    }

    public static void attachAppBarListeners(final ViewGroup coordinator, final ScrollStateProvider child, final ScrollStateListener callback) {

        // Children are scanned from last to first, and only direct children are checked. Each call
        // adds another listener, so calling twice doubles the callbacks.
        for (int i = coordinator.getChildCount() - 1; i >= 0; i--) {
            final View v = coordinator.getChildAt(i);
            if (v instanceof AppBarLayout) {
                ((AppBarLayout) v).addOnOffsetChangedListener(new AppBarOffsetForwarder(callback, child));
            }
        }
    }

}
