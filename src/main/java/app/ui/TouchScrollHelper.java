package app.ui;

import android.graphics.PointF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

public class TouchScrollHelper {


    /**
     * Follows the touch down the view hierarchy.
     *
     * @param root view to start from
     * @param event touch event in coordinates of root
     * @return true if a visible view under the touch cannot scroll up but can scroll down
     */
    public static boolean dispatchTouchFromTop(final View root, MotionEvent event) {

        // The root is tested before its children, so an outer view that meets the rule stops the
        // descent.
        if (!canScrollUp(root) && canScrollDown(root) && root.getVisibility() == View.VISIBLE) {
            return true;
        }

        if (root instanceof ViewGroup && event != null) {
            final ViewGroup vg = (ViewGroup) root;
            final int childCount = vg.getChildCount();
            final PointF localout = new PointF();

            // The first visible child containing the point decides; later children are not
            // checked.
            for (int i = 0; i < childCount; i++) {
                final View child = vg.getChildAt(i);
                final boolean isInChild = isTouchInChild(vg, child, event.getX(), event.getY(), localout);
                if (isInChild) {

                    // Works on a copy, so the caller's event keeps its coordinates.
                    event = MotionEvent.obtain(event);
                    event.offsetLocation(localout.x, localout.y);
                    return dispatchTouchFromTop(child, event);
                }
            }
        }

        return false;
    }

    /**
     * Returns false once a visible view on the touch path can scroll back toward its start.
     * Returns true if the path ends without such a view, including when no child holds the point.
     */
    public static boolean dispatchTouchFromBottom(final View root, MotionEvent event) {

        //cannot scroll down OR not visible
        if (!canScrollDown(root) || (root.getVisibility() != View.VISIBLE)) {

            if (root instanceof ViewGroup && event != null) {
                final ViewGroup vg = (ViewGroup) root;
                final int childCount = vg.getChildCount();
                final PointF localout = new PointF();

                // Children are scanned from the last index, which is drawn on top by default.
                for (int i = childCount - 1; i >= 0; i--) {
                    final View child = vg.getChildAt(i);
                    final boolean isInChild = isTouchInChild(vg, child, event.getX(), event.getY(), localout);
                    if (isInChild) {

                        event = MotionEvent.obtain(event);
                        event.offsetLocation(localout.x, localout.y);
                        return dispatchTouchFromBottom(child, event);
                    }
                }
            }

        } else {
            return false;
        }

        // Reached when the root is not a group or no child holds the point, so the path counts as
        // unable to scroll back.
        return true;
    }

    public static boolean dispatchTouchScrollable(final View root, MotionEvent event) {

        // A visible view that can still move toward its end ends the search at once; otherwise the
        // first child containing the point is tried.
        if (canScrollUp(root) && root.getVisibility() == View.VISIBLE) {
            return true;
        }

        if (root instanceof ViewGroup && event != null) {
            final ViewGroup vg = (ViewGroup) root;
            final int childCount = vg.getChildCount();
            final PointF localout = new PointF();

            for (int i = 0; i < childCount; i++) {
                final View child = vg.getChildAt(i);
                final boolean isInChild = isTouchInChild(vg, child, event.getX(), event.getY(), localout);
                if (isInChild) {

                    event = MotionEvent.obtain(event);
                    event.offsetLocation(localout.x, localout.y);
                    return dispatchTouchScrollable(child, event);
                }
            }
        }

        return false;
    }

    /**
     * True when the content can still move toward its end, which is canScrollVertically with a
     * positive direction from API 14.
     */
    public static boolean canScrollUp(final View view) {
        // canScrollVertically is missing before API 14, so lists are judged from their children
        // and other views from scrollY.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getLastVisiblePosition() < absListView.getChildCount() - 1
                            || absListView.getChildAt(absListView.getChildCount() - 1).getBottom() > absListView.getHeight() - absListView.getPaddingBottom() );
            } else {
                return  view.getScrollY() < 0;
            }
        } else {
            return view.canScrollVertically(1);
        }
    }

    /**
     * True when the content can move back toward its start, which is canScrollVertically with a
     * negative direction from API 14.
     */
    public static boolean canScrollDown(final View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0
                            || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
            } else {
                return  view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically(-1);
        }
    }

    /**
     * Transforms x and y in coordinates of the parent View into coordinates of the child View
     *
     * @param parent Parent ViewGroup
     * @param child Child View
     * @param point The x and y two element array of floats to be transformed into relative coordinates
     */
    public static void offsetPointToChild(final ViewGroup parent, final View child, final float[] point) {

        // Parent scroll shifts where children sit, e.g. touch x 100, parent scrollX 20, child left
        // 50 gives 70 inside the child.
        point[0] += parent.getScrollX() - child.getLeft();
        point[1] += parent.getScrollY() - child.getTop();

    }

    /**
     * @param parent Parent ViewGroup
     * @param child Child View
     * @param x X point coordinate of parent
     * @param y Y point coordinate of parent
     * @param out PointF Transformed X and y coordinates will be returned relative to the child View if true
     * @return True if the child is visible and x and y points are within its bounds
     */
    public static boolean isTouchInChild(final ViewGroup parent, final View child, final float x, final float y, final PointF out) {
        // Invisible and gone children never take the touch.
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        final float childPoint[] = new float[]{x, y};
        offsetPointToChild(parent, child, childPoint);
        final boolean isInView = isPointInView(child, childPoint[0], childPoint[1], 0);
        if (!isInView){
            return false;
        }

        if (out != null) {
            // out gets the shift, not the child point, e.g. (100,40) mapped to (70,10) stores
            // (-30,-30).
            out.set(childPoint[0] - x, childPoint[1] - y);
        }

        return isInView;
    }

    /**
     * @param view The target view
     * @param x The X coordinate of the point to check
     * @param y The Y coordinate of the point to check
     * @param add Extra margin around the view bounds
     * @return whether or not the point lies within the target view
     */
    public static boolean isPointInView(final View view, final float x, final float y, final float add) {

        final float vMinX = -add;
        final float vMinY = -add;
        final float vMaxX = view.getWidth() + add;
        final float vMaxY = view.getHeight() + add;

        // Left and top edges are inclusive, right and bottom exclusive. add widens every side,
        // e.g. width 100 with add 5 accepts x from -5 up to but not including 105.
        return x >= vMinX && y >= vMinY && x < vMaxX && y < vMaxY;
    }

}
