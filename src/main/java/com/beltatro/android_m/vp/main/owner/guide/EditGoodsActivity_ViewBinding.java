/*
 * Binds the views of EditGoodsActivity by id and wires their click handlers, as a ButterKnife
 * Unbinder. The constructor writes each view into the activity's public fields and attaches a
 * listener class from app.guide to each of the six clickable views, keeping those six views in its
 * own fields. unbind reverses all of this and may run only once, since it clears target and throws
 * when target is already null.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import app.guide.EditGoodsBrandImgClickListener;
import app.guide.EditGoodsClickListener;
import app.guide.EditGoodsLowerFrameClickListener;
import app.guide.EditGoodsQueryClickListener;
import app.guide.EditGoodsStateImgClickListener;
import app.guide.EditGoodsSureClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

/**
 * T lets the binding serve any subclass of the activity, since it only touches fields declared in
 * EditGoodsActivity.
 */
public class EditGoodsActivity_ViewBinding<T extends EditGoodsActivity> implements Unbinder {
  public T target;
  /**
   * The six clickable views are kept here so that unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  public View supplyNameImgView;
  public View brandsIdImgView;
  public View stateImgView;
  public View queryBtnView;
  public View lowerFrameBtnView;
  public View sureBtnView;

  @UiThread public EditGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the id is missing from the layout or the view
    // has another type, rather than leaving a null field.
    target.guide_edit_supplyname = Utils.findRequiredViewAsType(source, R.id.guide_edit_supplyname, "field 'guide_edit_supplyname'", TextView.class);
    target.guide_edit_brandsid = Utils.findRequiredViewAsType(source, R.id.guide_edit_brandsid, "field 'guide_edit_brandsid'", TextView.class);
    target.guide_edit_shopnum = Utils.findRequiredViewAsType(source, R.id.guide_edit_shopnum, "field 'guide_edit_shopnum'", TextView.class);
    target.guide_edit_state = Utils.findRequiredViewAsType(source, R.id.guide_edit_state, "field 'guide_edit_state'", TextView.class);
    View view;
    // Clickable views are found as plain View first and then cast into the typed field, so the
    // same object fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.guide_edit_supplyname_img, "field 'guide_edit_supplyname_img' and method 'onClick'");
    target.guide_edit_supplyname_img = Utils.castView(view, R.id.guide_edit_supplyname_img, "field 'guide_edit_supplyname_img'", ImageView.class);
    supplyNameImgView = view;
    view.setOnClickListener(new EditGoodsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.guide_edit_brandsid_img, "field 'guide_edit_brandsid_img' and method 'onClick'");
    target.guide_edit_brandsid_img = Utils.castView(view, R.id.guide_edit_brandsid_img, "field 'guide_edit_brandsid_img'", ImageView.class);
    brandsIdImgView = view;
    view.setOnClickListener(new EditGoodsBrandImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.guide_edit_state_img, "field 'guide_edit_state_img' and method 'onClick'");
    target.guide_edit_state_img = Utils.castView(view, R.id.guide_edit_state_img, "field 'guide_edit_state_img'", ImageView.class);
    stateImgView = view;
    view.setOnClickListener(new EditGoodsStateImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.guide_btn_query, "field 'guide_btn_query' and method 'onClick'");
    target.guide_btn_query = Utils.castView(view, R.id.guide_btn_query, "field 'guide_btn_query'", Button.class);
    queryBtnView = view;
    view.setOnClickListener(new EditGoodsQueryClickListener(this, target));
    target.guide_query_recyclerview =
        Utils.findRequiredViewAsType(source, R.id.guide_query_recyclerview, "field 'guide_query_recyclerview'", RecyclerView.class);
    target.guide_rela = Utils.findRequiredViewAsType(source, R.id.guide_rela, "field 'guide_rela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.guide_btn_lowerFrame, "field 'guide_btn_lowerFrame' and method 'onClick'");
    target.guide_btn_lowerFrame = Utils.castView(view, R.id.guide_btn_lowerFrame, "field 'guide_btn_lowerFrame'", Button.class);
    lowerFrameBtnView = view;
    view.setOnClickListener(new EditGoodsLowerFrameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.guide_btn_sure, "field 'guide_btn_sure' and method 'onClick'");
    target.guide_btn_sure = Utils.castView(view, R.id.guide_btn_sure, "field 'guide_btn_sure'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new EditGoodsSureClickListener(this, target));
    target.guide_edit_progress = Utils.findRequiredViewAsType(source, R.id.guide_edit_progress, "field 'guide_edit_progress'", LinearLayout.class);
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    // A second call, or one after target was cleared, throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.guide_edit_supplyname = null;
    target.guide_edit_brandsid = null;
    target.guide_edit_shopnum = null;
    target.guide_edit_state = null;
    target.guide_edit_supplyname_img = null;
    target.guide_edit_brandsid_img = null;
    target.guide_edit_state_img = null;
    target.guide_btn_query = null;
    target.guide_query_recyclerview = null;
    target.guide_rela = null;
    target.guide_btn_lowerFrame = null;
    target.guide_btn_sure = null;
    target.guide_edit_progress = null;

    // Each listener was built with this binding and the target, so it is detached from its view
    // before the view reference is dropped.
    supplyNameImgView.setOnClickListener(null);
    supplyNameImgView = null;
    brandsIdImgView.setOnClickListener(null);
    brandsIdImgView = null;
    stateImgView.setOnClickListener(null);
    stateImgView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    lowerFrameBtnView.setOnClickListener(null);
    lowerFrameBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;

    // Clearing target is what makes the check at the top reject a second unbind.
    this.target = null;
  }
}
