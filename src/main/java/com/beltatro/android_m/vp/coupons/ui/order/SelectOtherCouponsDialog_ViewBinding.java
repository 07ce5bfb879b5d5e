/*
 * Connects SelectOtherCouponsDialog to its view. The list and title fields are filled by required
 * id lookups, which throw if a view is missing or of another type. Clicks on the confirm button go
 * through a debouncing listener to the dialog's onClick. unbind clears both fields and the
 * listener, and a second call throws because target is already null.
 */
package com.beltatro.android_m.vp.coupons.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class SelectOtherCouponsDialog_ViewBinding<T extends SelectOtherCouponsDialog> implements Unbinder {
  protected T target;

  private View confirmView;

  @UiThread
  public SelectOtherCouponsDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvSelectCouponsList = Utils.findRequiredViewAsType(source, R.id.rv_select_coupons_list, "field 'rvSelectCouponsList'", RecyclerView.class);
    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
    // The confirm button has no field. Its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSelectCouponsList = null;
    target.tv_dialog_title = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
