/*
 * Wires the pay screen: the constructor finds each view under source and stores it on the
 * activity. For the Alipay, WeChat and zero-commit views it also attaches a listener built from
 * this binding and the target. Those three views are also kept in fields of the binding, because
 * unbind must reach them to remove the listeners after the target's own fields are nulled. The
 * constructor runs once, then unbind once; a second unbind throws.
 */
package com.beltatro.android_m.vp.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.HorizontalListView;
import com.beltatro.android_m.widget.TimeView;

import pay.PayActivityClickListener;
import pay.PayCancelClickListener;
import pay.PayConfirmClickListener;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  public T target;

  /**
   * Same view as target.mAliPay, held here only so unbind can detach its listener.
   */
  public View aliPayView;

  public View wxPayView;

  public View zeroCommitView;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView gets it once, castView checks the type for
    // the target field, and the untyped reference goes to the binding field and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.button_ali_pay, "field 'mAliPay' and method 'onClick'");
    target.mAliPay = Utils.castView(view, R.id.button_ali_pay, "field 'mAliPay'", LinearLayout.class);
    aliPayView = view;
    view.setOnClickListener(new PayActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_wechat_pay, "field 'mWxPay' and method 'onClick'");
    target.mWxPay = Utils.castView(view, R.id.button_wechat_pay, "field 'mWxPay'", LinearLayout.class);
    wxPayView = view;
    view.setOnClickListener(new PayCancelClickListener(this, target));
    target.mShowMoney = Utils.findRequiredViewAsType(source, R.id.tv_show_need_pay_money, "field 'mShowMoney'", TextView.class);
    target.staff_list = Utils.findRequiredViewAsType(source, R.id.horizontalListView___staff, "field 'staff_list'", HorizontalListView.class);
    target.view = Utils.findRequiredView(source, R.id.horizontalListView_rootview, "field 'view'");
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tv_time'", TimeView.class);
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    // tvZeroCommit is declared as a plain View, so no castView step is needed here.
    view = Utils.findRequiredView(source, R.id.tv_zero_commit, "field 'tvZeroCommit' and method 'onClick'");
    target.tvZeroCommit = view;
    zeroCommitView = view;
    view.setOnClickListener(new PayConfirmClickListener(this, target));
    target.ll_no_zero_pay_type = Utils.findRequiredView(source, R.id.ll_no_zero_pay_type, "field 'll_no_zero_pay_type'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAliPay = null;
    target.mWxPay = null;
    target.mShowMoney = null;
    target.staff_list = null;
    target.view = null;
    target.tv_time = null;
    target.viewCover = null;
    target.tvZeroCommit = null;
    target.ll_no_zero_pay_type = null;

    // Listeners are removed through the binding's own fields, since the matching target fields
    // were just nulled above.
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    zeroCommitView.setOnClickListener(null);
    zeroCommitView = null;

    this.target = null;
  }
}
