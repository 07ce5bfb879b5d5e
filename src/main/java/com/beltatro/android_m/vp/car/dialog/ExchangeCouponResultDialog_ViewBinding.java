/*
 * Fills the result dialog's four TextView fields from the source view and nulls them on unbind.
 * The confirm button is not handled here, because the dialog finds and wires it itself in initView
 * and initListener.
 */
package com.beltatro.android_m.vp.car.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class ExchangeCouponResultDialog_ViewBinding<T extends ExchangeCouponResultDialog> implements Unbinder {
    public T target;

    @UiThread
    public ExchangeCouponResultDialog_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is not a TextView. The quoted text
        // only names the field in that error.
        target.tvParkingLotDialogExchangeCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_dialog_exchange_coupon_title, "field 'tvParkingLotDialogExchangeCouponTitle'", TextView.class);
        target.tvParkingLotDialogExchangeCouponHint1 = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_dialog_exchange_coupon_hint_1, "field 'tvParkingLotDialogExchangeCouponHint1'", TextView.class);
        target.tvParkingLotDialogExchangeCouponHint2 = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_dialog_exchange_coupon_hint_2, "field 'tvParkingLotDialogExchangeCouponHint2'", TextView.class);
        target.tvTvParkingLotDialogExchangeCouponHint3 = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_dialog_exchange_coupon_hint_3, "field 'tvTvParkingLotDialogExchangeCouponHint3'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is the last thing cleared, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvParkingLotDialogExchangeCouponTitle = null;
        target.tvParkingLotDialogExchangeCouponHint1 = null;
        target.tvParkingLotDialogExchangeCouponHint2 = null;
        target.tvTvParkingLotDialogExchangeCouponHint3 = null;

        this.target = null;
    }
}
