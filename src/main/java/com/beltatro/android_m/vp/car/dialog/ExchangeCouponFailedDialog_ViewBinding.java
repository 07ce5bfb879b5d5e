/*
 * Assigns the dialog's two TextView fields from the source view, requiring both to exist and to be
 * TextViews, and clears them again on unbind. No listeners are attached here.
 */
package com.beltatro.android_m.vp.car.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class ExchangeCouponFailedDialog_ViewBinding<T extends ExchangeCouponFailedDialog> implements Unbinder {
    public T target;

    @UiThread
    public ExchangeCouponFailedDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_dialog_ex_change_coupon_hint_1, "field 'tvContent1'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_dialog_ex_change_coupon_hint_2, "field 'tvContent2'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Clearing target last makes a repeated unbind fail with IllegalStateException rather than
        // pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvContent1 = null;
        target.tvContent2 = null;

        this.target = null;
    }
}
