/*
 * Connects the settings fragment's rows to click handling: the constructor looks up each view
 * under source in a fixed order, stores the typed ones on the fragment, and attaches a listener
 * built from this binding and the target. unbind nulls the eight target fields first, then
 * detaches the listeners through the binding's own view fields, and ends by clearing target, so
 * any later unbind call throws. Construction stops at the first id missing from the layout,
 * leaving the earlier fields set and their listeners attached.
 */
package com.beltatro.android_m.vp.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.NotificationItemView;

import app.setting.SettingServiceClickListener;
import app.setting.SettingPersonalClickListener;
import app.setting.SettingInviteCodeClickListener;
import app.setting.SettingAddressClickListener;
import app.setting.SettingAccountSafeClickListener;
import app.setting.SettingGeneralClickListener;
import app.setting.SettingAboutClickListener;
import app.setting.SettingFeedbackClickListener;
import app.setting.SettingQuitClickListener;
import app.setting.SettingPrivacyClickListener;

/**
 * Binds seven NotificationItemView rows and the quit TextView to fields, and wires ten click
 * listeners, one class per view. The views are also kept here so unbind can detach every listener.
 * That includes the privacy and service rows, which have no field on the target.
 */
public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  public T target;

  /**
   * Same view as target.mNfiSettingAbountShopin, held here so unbind can still detach the about
   * listener after that target field is nulled.
   */
  public View aboutShopinView;

  public View accountSafeView;

  public View addressView;

  public View feedbackView;

  public View generalView;

  public View inviteCodeView;

  public View personalView;

  public View privacyView;

  public View serviceView;

  /**
   * Holds the tv_quit view untyped, although the target keeps it as a TextView in mQuit.
   */
  public View quitView;

  /**
   * Each clickable view goes through the same four steps: find by id, cast for the target field,
   * remember in a binding field, attach a listener. The description string passed to
   * findRequiredView names the field and onClick, and Butter Knife puts it in the exception
   * message when the id is absent.
   */
  @UiThread
  public SettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mNfiSettingPersonal, "field 'mNfiSettingPersonal' and method 'onClick'");
    // castView throws IllegalStateException when the found view is not a NotificationItemView, so
    // changing the layout to another widget type fails here.
    target.mNfiSettingPersonal = Utils.castView(view, R.id.mNfiSettingPersonal, "field 'mNfiSettingPersonal'", NotificationItemView.class);
    personalView = view;
    view.setOnClickListener(new SettingPersonalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mInviteCode, "field 'mInviteCode' and method 'onClick'");
    target.mInviteCode = Utils.castView(view, R.id.mInviteCode, "field 'mInviteCode'", NotificationItemView.class);
    inviteCodeView = view;
    view.setOnClickListener(new SettingInviteCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mNfiSettingAddress, "field 'mNfiSettingAddress' and method 'onClick'");
    target.mNfiSettingAddress = Utils.castView(view, R.id.mNfiSettingAddress, "field 'mNfiSettingAddress'", NotificationItemView.class);
    addressView = view;
    view.setOnClickListener(new SettingAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mNfiSettingAccountSafe, "field 'mNfiSettingAccountSafe' and method 'onClick'");
    target.mNfiSettingAccountSafe = Utils.castView(view, R.id.mNfiSettingAccountSafe, "field 'mNfiSettingAccountSafe'", NotificationItemView.class);
    accountSafeView = view;
    view.setOnClickListener(new SettingAccountSafeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mNfiSettingGeneral, "field 'mNfiSettingGeneral' and method 'onClick'");
    target.mNfiSettingGeneral = Utils.castView(view, R.id.mNfiSettingGeneral, "field 'mNfiSettingGeneral'", NotificationItemView.class);
    generalView = view;
    view.setOnClickListener(new SettingGeneralClickListener(this, target));
    // The id and target field are spelled mNfiSettingAbountShopin, while the binding keeps the
    // view as aboutShopinView. Renaming one means changing the layout id and the fragment field
    // together.
    view = Utils.findRequiredView(source, R.id.mNfiSettingAbountShopin, "field 'mNfiSettingAbountShopin' and method 'onClick'");
    target.mNfiSettingAbountShopin = Utils.castView(view, R.id.mNfiSettingAbountShopin, "field 'mNfiSettingAbountShopin'", NotificationItemView.class);
    aboutShopinView = view;
    view.setOnClickListener(new SettingAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mNfiSettingFeedback, "field 'mNfiSettingFeedback' and method 'onClick'");
    target.mNfiSettingFeedback = Utils.castView(view, R.id.mNfiSettingFeedback, "field 'mNfiSettingFeedback'", NotificationItemView.class);
    feedbackView = view;
    view.setOnClickListener(new SettingFeedbackClickListener(this, target));
    // The quit entry is cast to TextView rather than NotificationItemView, matching the type of
    // mQuit.
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'mQuit' and method 'onClick'");
    target.mQuit = Utils.castView(view, R.id.tv_quit, "field 'mQuit'", TextView.class);
    quitView = view;
    view.setOnClickListener(new SettingQuitClickListener(this, target));
    // The privacy and service rows only handle clicks. The description names just the method,
    // and nothing is stored on the target.
    view = Utils.findRequiredView(source, R.id.mNfiSettingPrivacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new SettingPrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mNfiSettingService, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new SettingServiceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local once lets the null check and the field clearing below use the
    // same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listener removal below goes through the binding's fields, so clearing these target fields
    // first still leaves every view reachable.
    target.mNfiSettingPersonal = null;
    target.mInviteCode = null;
    target.mNfiSettingAddress = null;
    target.mNfiSettingAccountSafe = null;
    target.mNfiSettingGeneral = null;
    target.mNfiSettingAbountShopin = null;
    target.mNfiSettingFeedback = null;
    target.mQuit = null;

    // Passing null detaches the listener, which holds this binding and the target, so these views
    // stop referencing the fragment.
    personalView.setOnClickListener(null);
    personalView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    accountSafeView.setOnClickListener(null);
    accountSafeView = null;
    generalView.setOnClickListener(null);
    generalView = null;
    aboutShopinView.setOnClickListener(null);
    aboutShopinView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    quitView.setOnClickListener(null);
    quitView = null;
    // The privacy and service rows are reachable only through these fields. Without these lines,
    // their listeners, built with this binding and the target, would stay attached.
    privacyView.setOnClickListener(null);
    privacyView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;

    // Clearing target last makes any further unbind call hit the IllegalStateException above.
    this.target = null;
  }
}
