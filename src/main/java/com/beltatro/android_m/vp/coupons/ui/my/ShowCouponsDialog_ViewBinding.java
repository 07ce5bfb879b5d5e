/*
 * Copies the seven views of ShowCouponsDialog, found by id under the given root, into the dialog's
 * public fields, and unbind sets each field back to null and then drops target.
 * Utils.findRequiredViewAsType throws when no view has the id or the view has another type, with
 * the quoted field name in the message. The field names must match the dialog's declarations,
 * including the two snake_case TextViews.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.weiget.item.CouponsItemView;

public class ShowCouponsDialog_ViewBinding<T extends ShowCouponsDialog> implements Unbinder {
    public T target;

    @UiThread
    public ShowCouponsDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.civShowCouponsInfo = Utils.findRequiredViewAsType(source, R.id.civ_show_coupons_info, "field 'civShowCouponsInfo'", CouponsItemView.class);
        target.ivShowCouponsUseQr = Utils.findRequiredViewAsType(source, R.id.iv_show_coupons_use_qr, "field 'ivShowCouponsUseQr'", ImageView.class);
        target.ivShowCouponsUseQrHint = Utils.findRequiredViewAsType(source, R.id.iv_show_coupons_use_qr_hint, "field 'ivShowCouponsUseQrHint'", ImageView.class);
        target.tv_show_coupons_use_hint_toast = Utils.findRequiredViewAsType(source, R.id.tv_show_coupons_use_hint_toast, "field 'tv_show_coupons_use_hint_toast'", TextView.class);
        target.tv_show_coupons_use_hint = Utils.findRequiredViewAsType(source, R.id.tv_show_coupons_use_hint, "field 'tv_show_coupons_use_hint'", TextView.class);
        target.tvShowCouponsUseDes = Utils.findRequiredViewAsType(source, R.id.tv_show_coupons_use_des, "field 'tvShowCouponsUseDes'", TextView.class);
        target.tvCouponsSn = Utils.findRequiredViewAsType(source, R.id.tv_coupons_sn, "field 'tvCouponsSn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.civShowCouponsInfo = null;
        target.ivShowCouponsUseQr = null;
        target.ivShowCouponsUseQrHint = null;
        target.tv_show_coupons_use_hint_toast = null;
        target.tv_show_coupons_use_hint = null;
        target.tvShowCouponsUseDes = null;
        target.tvCouponsSn = null;

        this.target = null;
    }
}
