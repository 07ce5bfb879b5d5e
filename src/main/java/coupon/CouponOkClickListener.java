/*
 * Forwards clicks on the coupon screen's OK control to CouponActivity.
 */
package coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.coupon.CouponActivity;
import com.beltatro.android_m.vp.coupon.CouponActivity_ViewBinding;

/**
 * Debounced by the base class, then passed to the activity's shared onClick.
 */
public class CouponOkClickListener extends DebouncingOnClickListener {
    public final CouponActivity_ViewBinding binding;
    public final CouponActivity activity;

    public CouponOkClickListener(CouponActivity_ViewBinding binding, CouponActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The back listener calls the same onClick, so the activity can tell the two controls
        // apart only by the view passed on.
        activity.onClick(view);
    }
}
