/*
 * Copies the publish screen's NineView, content text box and publish button from the given root
 * view onto the fragment's fields, and clears those fields again in unbind. Each lookup is
 * required, so a missing id or a view of another type throws while the binding is built.
 */
package com.beltatro.android_m.vp.main.talent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.beltatro.android_m.widget.NineView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class EditPublishFragment_ViewBinding<T extends EditPublishFragment> implements Unbinder {
  public T target;

  @UiThread
  public EditPublishFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mNineView = Utils.findRequiredViewAsType(source, R.id.nine_view, "field 'mNineView'", NineView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
    target.mPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'mPublish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNineView = null;
    target.mContent = null;
    target.mPublish = null;

    this.target = null;
  }
}
