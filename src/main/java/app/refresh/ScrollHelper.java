/*
 * Static helpers for the refresh layout that test whether content can scroll, scroll or fling it,
 * measure views and convert between dp and px, plus an Interpolator with two curves. isAtTopEdge
 * and isAtBottomEdge walk down from a root view toward the child under a touch point. They use
 * isPointInside to move that point into each child's coordinates. The shared PointF is shifted
 * before each recursive call and shifted back afterwards, so the caller gets it back unchanged.
 */
package app.refresh;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ScrollingView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.scwang.smart.refresh.layout.kernel.R;

public class ScrollHelper implements Interpolator{
    /**
     * Read once from the system resources when the class loads; dpToPx and pxToDp both scale by
     * it.
     */
    public static float displayDensity = Resources.getSystem().getDisplayMetrics().density;
    /**
     * MODE_DECELERATE selects the quadratic curve; any other value selects the spline.
     */
    public int mode;
    /**
     * This has no initializer, so it is 0. Neither mode constant is final, so reassigning one
     * changes which curve getInterpolation picks.
     */
    public static int MODE_SPLINE;
    public static int MODE_DECELERATE = 1;
    public static final float SPLINE_SCALE = 8.f;
    /**
     * SPLINE_SCALE is a constant expression, so it is already set when these initializers call
     * splineInterpolation. SPLINE_NORM rescales the spline so that input 1 gives about 1.
     * SPLINE_OFFSET keeps only the float rounding left over from that product.
     */
    public static final float SPLINE_NORM = 1.f / splineInterpolation(1.f);
    public static final float SPLINE_OFFSET = 1.f - SPLINE_NORM * splineInterpolation(1.f);

    public ScrollHelper(int mode){
        this.mode=mode;
    }

    /**
     * On KitKat and later this uses the platform scrollListBy. Before KitKat, a ListView is moved
     * by repositioning its first visible row. Any other AbsListView gets smoothScrollBy with zero
     * duration.
     */
    public static void smoothScrollListBy(@NonNull AbsListView listView, int dy) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            listView.scrollListBy(dy);
        } else if (listView instanceof ListView) {
            int firstPos = listView.getFirstVisiblePosition();
            // With an empty list or no laid-out child there is no row to anchor on, so nothing
            // moves.
            if (firstPos == ListView.INVALID_POSITION) {
                return;
            }
            View firstView = listView.getChildAt(0);

            if (firstView == null) {
                return;
            }
            // For example, with the first row's top at -30 and dy 50, the row is set at -80, which
            // moves the content up 50px.
            int firstTop = firstView.getTop();
            ((ListView) listView).setSelectionFromTop(firstPos, firstTop - dy);
        } else {
            listView.smoothScrollBy(dy, 0);
        }
    }

    public static boolean isScrollableView(View view) {
        // RefreshComponent instances are excluded before the type checks, even if they also match one of
        // them.
        if(view instanceof com.scwang.smart.refresh.layout.api.RefreshComponent){
            return false;
        }
        // isAtBottomEdge will not descend into a view matching any of these types; it relies on
        // that view's own canScrollVertically.
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }

    /**
     * Returns the height the view wants, even before it has a parent. Missing layout params
     * default to MATCH_PARENT width and WRAP_CONTENT height.
     */
    public static int measureViewHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (null == lp) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The parent spec 0 is UNSPECIFIED. A fixed positive width becomes exact, while match or
        // wrap widths stay unbounded.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int heightSpec;
        // MATCH_PARENT, WRAP_CONTENT and 0 all fall through to UNSPECIFIED, so the view reports
        // its natural height.
        if (lp.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    @Override
    public float getInterpolation(float input) {
        // Quadratic ease-out; for example, input 0.5 gives 1 - 0.25 = 0.75.
        if (mode == MODE_DECELERATE) {
            return 1.f - (1.f - input) * (1.f - input);
        } else {
            final float interpolated = SPLINE_NORM * splineInterpolation(input);
            // The offset is added only to positive values, so input 0 still maps exactly to 0.
            return interpolated > 0 ? interpolated + SPLINE_OFFSET : interpolated;
        }
    }

    // Exponential ease: linear-like start below the scaled unit point, exponential settle after it
    public static float splineInterpolation(float value) {
        final float start;
        final float normalize;
        // Input is scaled by 8, so the branch switches at input 0.125. Below it, value - (1 -
        // e^-value) rises from 0. Above it, the curve approaches 1 exponentially. At input 1
        // (value 8), the result is about 0.368 + (1 - e^-7) * 0.632 ≈ 0.9994.
        value *= SPLINE_SCALE;
        if (value < 1.f) {
            start = 0.f;
            normalize = value - (1.f - (float) Math.exp(-value));
        } else {
            // This equals what the first branch yields at value 1, 1 - (1 - e^-1), so the curve is
            // continuous where the branches meet.
            start = 0.3678794411714423215955f;
            value -= 1.f;
            normalize = (1.f - (float) Math.exp(-value)) * (1.f - start);
        }
        return start + normalize;
    }

    /**
     * RefreshComponent is rejected first, so a component that is also a ViewPager or
     * nested-scrolling parent still does not count.
     */
    public static boolean isNestedScrollTarget(View view) {
        if (view instanceof com.scwang.smart.refresh.layout.api.RefreshComponent) {
            return false;
        }
        return isScrollableView(view) || view instanceof ViewPager || view instanceof NestedScrollingParent;
    }

    /**
     * Dispatches on the first matching type; unlisted types are ignored. WebView and RecyclerView
     * take the vertical velocity as their second argument.
     */
    public static void flingView(View scrollableView, int velocity) {
        if (scrollableView instanceof ScrollView) {
            ((ScrollView) scrollableView).fling(velocity);
        } else if (scrollableView instanceof AbsListView) {
            // Before Lollipop an AbsListView is not flung at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((AbsListView) scrollableView).fling(velocity);
            }
        } else if (scrollableView instanceof WebView) {
            ((WebView) scrollableView).flingScroll(0, velocity);
        } else if (scrollableView instanceof NestedScrollView) {
            ((NestedScrollView) scrollableView).fling(velocity);
        } else if (scrollableView instanceof RecyclerView) {
            ((RecyclerView) scrollableView).fling(0, velocity);
        }
    }

    public static boolean isAtTopEdge(@NonNull View rootView, PointF offset) {
        // A root that could scroll up blocks only while VISIBLE; a hidden or gone root is treated
        // as being at the top.
        if (rootView.canScrollVertically(-1)) {
            if (rootView.getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        // With a null offset or a non-group root, only the root itself decides the result.
        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            if (offset != null) {
                int index = viewGroup.getChildCount();
                PointF tempOffset = new PointF();
                // Children are scanned last to first, so the topmost drawn child under the point
                // wins. Only that first hit is descended into; if no child contains the point, the
                // result is true.
                while (index > 0) {
                    View child = viewGroup.getChildAt(index - 1);
                    if (isPointInside(viewGroup, child, offset.x, offset.y, tempOffset)) {
                        Object tag = child.getTag(R.id.srl_tag);
                        // A visible child under the point tagged "fixed" or "fixed-bottom" means
                        // the content is never treated as at its top.
                        if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                            return false;
                        }
                        // For example, point (100, 300) over a child at top 200 with no parent
                        // scroll yields tempOffset (0, -200), so the child sees (100, 100).
                        offset.offset(tempOffset.x, tempOffset.y);
                        boolean result = isAtTopEdge(child, offset);
                        offset.offset(-tempOffset.x, -tempOffset.y);
                        return result;
                    }
                    index--;
                }
            }
        }
        return true;
    }

    /**
     * Mirrors isAtTopEdge for the downward direction, with "fixed" and "fixed-top" tags blocking
     * instead.
     */
    public static boolean isAtBottomEdge(@NonNull View rootView, PointF offset, boolean down) {
        if (rootView.canScrollVertically(1)) {
            if (rootView.getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        if (rootView instanceof ViewGroup && offset != null) {
            // A scrollable root is judged only by its own scroll state, so the walk stops there.
            if (!isScrollableView(rootView)) {
                ViewGroup viewGroup = (ViewGroup) rootView;
                int index = viewGroup.getChildCount();
                PointF tempP = new PointF();
                while (index > 0) {
                    View child = viewGroup.getChildAt(index - 1);
                    if (isPointInside(viewGroup, child, offset.x, offset.y, tempP)) {
                        Object tag = child.getTag(R.id.srl_tag);
                        if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                            return false;
                        }
                        offset.offset(tempP.x, tempP.y);
                        boolean result = isAtBottomEdge(child, offset, down);
                        offset.offset(-tempP.x, -tempP.y);
                        return result;
                    }
                    index--;
                }
            }
        }
        // When nothing blocks, the result is true if down is set or the root can scroll up. A list
        // too short to scroll either way therefore counts as at bottom only when down is true.
        return down || rootView.canScrollVertically(-1);
    }

    /**
     * Moves (x, y) from viewGroup coordinates into the child's by adding the parent's scroll and
     * subtracting the child's left and top. It then tests against the child's size, exclusive at
     * right and bottom. Children that are not VISIBLE never match.
     */
    public static boolean isPointInside(@NonNull View viewGroup, @NonNull View child, float x, float y, PointF offset) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] points = new float[]{x, y};
        // For example, x = 50 with scrollX 0 and child left 40 gives a local x of 10. That is
        // inside a 20-wide child, and the stored offset x is -40.
        points[0] += viewGroup.getScrollX() - child.getLeft();
        points[1] += viewGroup.getScrollY() - child.getTop();
        final boolean inside = points[0] >= 0 && points[1] >= 0
                && points[0] < child.getWidth()
                && points[1] < child.getHeight();
        if (inside && offset != null) {
            offset.set(points[0] - x, points[1] - y);
        }
        return inside;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds positive values to nearest; for example, 10dp at
        // density 2.75 is 27.5 + 0.5, which becomes 28px.
        return (int) (dp * displayDensity + 0.5f);
    }

    public static float pxToDp(int px) {
        // No rounding is applied, so the result can be fractional.
        return px / displayDensity;
    }
}
