/*
 * Binds GetCouponsDialog's views from its root view and attaches click handlers to the two ids
 * that the dialog's onClick names in @OnClick. Each handler is built with this binding and the
 * dialog. unbind reverses all of it and can run once.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import app.coupons.get.GetCouponsDialogClickHandler;
import app.coupons.get.GetCouponsDialogCancelHandler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class GetCouponsDialog_ViewBinding<T extends GetCouponsDialog> implements Unbinder {
  @UiThread public GetCouponsDialog_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.tvGetCouponsTag = Utils.findRequiredViewAsType(source, R.id.tv_get_coupons_tag, "field 'tvGetCouponsTag'",
        TextView.class);

    target.tvGetCouponsIntegral = Utils.findRequiredViewAsType(source, R.id.tv_get_coupons_integral,
        "field 'tvGetCouponsIntegral'", TextView.class);

    target.ivCouponsIcon = Utils.findRequiredViewAsType(source, R.id.iv_coupons_icon, "field 'ivCouponsIcon'",
        ImageView.class);

    target.tvCouponsDate = Utils.findRequiredViewAsType(source, R.id.tv_coupons_date, "field 'tvCouponsDate'",
        TextView.class);

    // Bound as a plain View to match the field type; the dialog changes only its visibility.
    target.llCouponsIntegral = Utils.findRequiredView(source, R.id.ll_coupons_integral, "field 'llCouponsIntegral'");

    // This view fills a field and also takes a click handler, so it is kept in btnEventView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_event, "field 'btnEvent' and method 'onClick'");
    target.btnEvent = Utils.castView(view, R.id.btn_event, "field 'btnEvent'", Button.class);
    btnEventView = view;
    btnEventView.setOnClickListener(new GetCouponsDialogClickHandler(this, target));

    // The cancel icon has no field on the dialog. closeView is the only reference, kept so that
    // unbind can remove its handler.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    closeView = view;
    closeView.setOnClickListener(new GetCouponsDialogCancelHandler(this, target));
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvGetCouponsTag = null;
    target.tvGetCouponsIntegral = null;
    target.ivCouponsIcon = null;
    target.tvCouponsDate = null;
    target.llCouponsIntegral = null;
    target.btnEvent = null;

    // The two clickable views lose their handlers after the dialog's fields are cleared, and then
    // the binding drops its own references to them.
    btnEventView.setOnClickListener(null);
    btnEventView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }

  public T target;

  public View btnEventView;
  public View closeView;
}
