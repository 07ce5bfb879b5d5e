/*
 * Decides whether a view can still scroll up or down: when delegate is set its answer wins,
 * otherwise ScrollHelper checks the view's edges against startPoint.
 */
package ui.refresh;

import android.graphics.PointF;
import android.view.View;

import app.refresh.ScrollHelper;

import listener.ScrollChecker;

public class ScrollBoundaryChecker implements ScrollChecker{


    /**
     * Passed only to the bottom-edge check; defaults to true.
     */
    public boolean nestedScrollEnabled=true;
    public ScrollChecker delegate;


    public PointF startPoint;


    @Override
    public boolean canScrollUp(View view) {
        if (delegate != null) return delegate.canScrollUp(view);
        return ScrollHelper.isAtTopEdge(view, startPoint);
    }

    @Override
    public boolean canScrollDown(View view) {
        if (delegate != null) return delegate.canScrollDown(view);
        return ScrollHelper.isAtBottomEdge(view, startPoint,nestedScrollEnabled);
    }



}
