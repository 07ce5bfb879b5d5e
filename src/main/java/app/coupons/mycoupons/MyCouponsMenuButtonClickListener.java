/*
 * Holds the activity and its view binding; only the activity is touched when a click is handled.
 */
package app.coupons.mycoupons;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity_ViewBinding;

/**
 * Same routing as MyCouponsMenuOverlayClickListener: debounced by the base class, then passed to the
 * activity's shared onClick.
 */
public class MyCouponsMenuButtonClickListener extends DebouncingOnClickListener {
    public final MyCouponsMainActivity_ViewBinding binding;
    public final MyCouponsMainActivity activity;

    public MyCouponsMenuButtonClickListener(MyCouponsMainActivity_ViewBinding binding, MyCouponsMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on as received, so the activity's shared onClick must recognise the
        // menu button from it.
        this.activity.onClick(view);
    }
}
