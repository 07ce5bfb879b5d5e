/*
 * Click listener for the main coupon activity's menu overlay that forwards each click to the
 * activity's onClick. Because it extends ButterKnife's DebouncingOnClickListener, a click arriving
 * right after one still being handled is dropped.
 */
package app.coupons.mycoupons;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity_ViewBinding;

public class MyCouponsMenuOverlayClickListener extends DebouncingOnClickListener {
    public final MyCouponsMainActivity_ViewBinding binding;
    public final MyCouponsMainActivity activity;

    public MyCouponsMenuOverlayClickListener(MyCouponsMainActivity_ViewBinding binding, MyCouponsMainActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
