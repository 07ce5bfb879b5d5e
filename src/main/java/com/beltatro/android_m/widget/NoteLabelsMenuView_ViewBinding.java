/*
 * Butter Knife binding that sets the target's mImgGoods from the source view's img_goods and
 * clears it again in unbind. A second unbind throws, because the first one nulls the target.
 */
package com.beltatro.android_m.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class NoteLabelsMenuView_ViewBinding<T extends NoteLabelsMenuView> implements Unbinder {
  public T target;

  @UiThread
  public NoteLabelsMenuView_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if the id is missing or the view is not a TextView, and the string names the
    // field in that error.
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImgGoods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgGoods = null;

    this.target = null;
  }
}
