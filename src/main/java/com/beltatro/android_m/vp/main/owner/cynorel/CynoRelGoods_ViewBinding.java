/*
 * Binds the goods-sharing screen's views onto a CynoRelGoods object through ButterKnife and routes
 * clicks from three views to its click method. The constructor looks up each view by id in the
 * given root and assigns it to the matching target field. For the brand row, floor row and commit
 * button it also keeps the View in this object and attaches a click listener. unbind later clears
 * the same target fields, removes those listeners, and then drops the target, so it may run only
 * once per constructor call.
 */
package com.beltatro.android_m.vp.main.owner.cynorel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.owner.cynorel.views.EditTextWithScrollView;
import com.beltatro.android_m.vp.main.owner.cynorel.views.ShareNineGridLayou;

public class CynoRelGoods_ViewBinding<T extends CynoRelGoods> implements Unbinder {
  /**
   * Held only until unbind; its being null is how a second unbind call is detected.
   */
  public T target;

  /**
   * This and the two View fields below are kept so unbind can remove the listeners it attached,
   * even though the target's own fields are cleared first.
   */
  public View shareBrandView;

  public View shareFloorView;

  public View commitView;

  /**
   * Must run on the UI thread with a source that contains every id below, because each lookup is
   * required.
   */
  @UiThread
  public CynoRelGoods_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.shareTextEt = Utils.findRequiredViewAsType(source, R.id.shareTextEt, "field 'shareTextEt'", EditTextWithScrollView.class);
    target.sharePictureGV = Utils.findRequiredViewAsType(source, R.id.sharePictureGV, "field 'sharePictureGV'", ShareNineGridLayou.class);
    // Looked up and cast in two steps so the same View can be stored in the target, kept here, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.shareBrandLL, "field 'shareBrandLL' and method 'click'");
    target.shareBrandLL = Utils.castView(view, R.id.shareBrandLL, "field 'shareBrandLL'", LinearLayout.class);
    shareBrandView = view;
    // The debouncing listener drops extra taps that arrive before the first one has been handled,
    // so click runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareFloorLL, "field 'shareFloorLL' and method 'click'");
    target.shareFloorLL = Utils.castView(view, R.id.shareFloorLL, "field 'shareFloorLL'", LinearLayout.class);
    shareFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.shareProductSkuLL = Utils.findRequiredViewAsType(source, R.id.shareProductSkuLL, "field 'shareProductSkuLL'", LinearLayout.class);
    target.shareSkuNumberET = Utils.findRequiredViewAsType(source, R.id.shareSkuNumberET, "field 'shareSkuNumberET'", EditText.class);
    target.shareNumberRecycleVIew = Utils.findRequiredViewAsType(source, R.id.shareNumberRecycleVIew, "field 'shareNumberRecycleVIew'", RecyclerView.class);
    target.sharProductDkuConfirm = Utils.findRequiredViewAsType(source, R.id.sharProductDkuConfirm, "field 'sharProductDkuConfirm'", TextView.class);
    // The commit button follows the same pattern; all three listeners call the single click
    // method, which must tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'click'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.shareNumberEt = Utils.findRequiredViewAsType(source, R.id.shareNumberEt, "field 'shareNumberEt'", TextView.class);
    target.shareBrandTV = Utils.findRequiredViewAsType(source, R.id.shareBrandTV, "field 'shareBrandTV'", TextView.class);
    target.shareFloorTv = Utils.findRequiredViewAsType(source, R.id.shareFloorTv, "field 'shareFloorTv'", TextView.class);
    target.shareMarketCb = Utils.findRequiredViewAsType(source, R.id.shareMarketCb, "field 'shareMarketCb'", CheckBox.class);
    target.shareTmallCb = Utils.findRequiredViewAsType(source, R.id.shareTmallCb, "field 'shareTmallCb'", CheckBox.class);
    target.shareAPPCb = Utils.findRequiredViewAsType(source, R.id.shareAPPCb, "field 'shareAPPCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or a call after the target is gone, fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shareTextEt = null;
    target.sharePictureGV = null;
    target.shareBrandLL = null;
    target.shareFloorLL = null;
    target.shareProductSkuLL = null;
    target.shareSkuNumberET = null;
    target.shareNumberRecycleVIew = null;
    target.sharProductDkuConfirm = null;
    target.commitBtn = null;
    target.shareNumberEt = null;
    target.shareBrandTV = null;
    target.shareFloorTv = null;
    target.shareMarketCb = null;
    target.shareTmallCb = null;
    target.shareAPPCb = null;

    // Detaching the listeners stops the views from holding the target through the anonymous
    // classes after unbind.
    shareBrandView.setOnClickListener(null);
    shareBrandView = null;
    shareFloorView.setOnClickListener(null);
    shareFloorView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
