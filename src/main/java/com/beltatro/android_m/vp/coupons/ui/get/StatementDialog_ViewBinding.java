/*
 * Binds StatementDialog's two text views and gives its button a StatementDialogClickListener built
 * with this binding and the dialog. unbind clears the fields and the listener, once.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import app.coupons.get.StatementDialogClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class StatementDialog_ViewBinding<T extends StatementDialog> implements Unbinder {
  @UiThread public StatementDialog_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.tvStatementContent = Utils.findRequiredViewAsType(source, R.id.tv_statement_content, "field 'tvStatementContent'", TextView.class);

    target.tvStatementTitle = Utils.findRequiredViewAsType(source, R.id.tv_statement_title, "field 'tvStatementTitle'", TextView.class);

    // The button has no field on the dialog, so okView is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_event, "method 'onClick'");
    okView = view;
    okView.setOnClickListener(new StatementDialogClickListener(this, target));
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatementContent = null;
    target.tvStatementTitle = null;

    okView.setOnClickListener(null);
    okView = null;
  }

  public T target;

  public View okView;
}
