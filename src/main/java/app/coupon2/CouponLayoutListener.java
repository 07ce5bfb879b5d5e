/*
 * Global layout callback that acts only while the fragment's loaded flag is set. It clicks the
 * first header child, which selects the first category, then clears the flag so later layout
 * passes do not click again.
 */
package app.coupon2;

import android.view.ViewTreeObserver;

import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponFragment;

public class CouponLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CouponFragment fragment;

    public CouponLayoutListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.loaded) {
            fragment.recyclerHeaderView.getChildAt(0).performClick();
            fragment.loaded = false;
        }
    }
}
