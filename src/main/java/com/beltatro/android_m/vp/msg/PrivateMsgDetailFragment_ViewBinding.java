/*
 * Binds PrivateMsgDetailFragment's four views by id when the view is created and clears them on
 * unbind. The constructor fills the fields from the inflated view, and unbind nulls those same
 * fields and the stored target so the fragment no longer holds the views.
 */
package com.beltatro.android_m.vp.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class PrivateMsgDetailFragment_ViewBinding<T extends PrivateMsgDetailFragment> implements Unbinder {
  public T target;

  @UiThread
  public PrivateMsgDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another type. The
    // quoted field name is used in that error message.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mTitle = null;
    target.mContent = null;
    target.mImg = null;

    this.target = null;
  }
}
