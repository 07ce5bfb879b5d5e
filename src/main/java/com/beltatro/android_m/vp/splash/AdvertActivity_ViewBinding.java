/*
 * Binds AdvertActivity's four view fields and keeps both clickable views so unbind can detach
 * their listeners. The ad image gets an AdvertSkipClickListener and the skip row gets an
 * AdvertJumpClickListener, each built with this binding and the target. unbind clears the fields,
 * removes both listeners and refuses a second call.
 */
package com.beltatro.android_m.vp.splash;

import splash.di.AdvertSkipClickListener;
import splash.di.AdvertJumpClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class AdvertActivity_ViewBinding<T extends AdvertActivity> implements Unbinder {
  public T target;

  public View adImgviewView;

  public View linearAdvertView;

  @UiThread
  public AdvertActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, this description string, which names the field and the
    // method, appears in Butter Knife's error.
    view = Utils.findRequiredView(source, R.id.ad_imgview, "field 'adImgview' and method 'onclick'");
    target.adImgview = Utils.castView(view, R.id.ad_imgview, "field 'adImgview'", ImageView.class);
    adImgviewView = view;
    view.setOnClickListener(new AdvertSkipClickListener(this, target));
    // textview_advert and adFrag take no clicks, so each is looked up and cast in a single call.
    target.textview_advert = Utils.findRequiredViewAsType(source, R.id.textview_advert, "field 'textview_advert'", TextView.class);
    target.adFrag = Utils.findRequiredViewAsType(source, R.id.ad_fram, "field 'adFrag'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_advert, "field 'linear_advert' and method 'onclick'");
    target.linear_advert = Utils.castView(view, R.id.linear_advert, "field 'linear_advert'", LinearLayout.class);
    linearAdvertView = view;
    view.setOnClickListener(new AdvertJumpClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adImgview = null;
    target.textview_advert = null;
    target.adFrag = null;
    target.linear_advert = null;

    // Both listeners hold this binding and the target, so removing them lets the views stop
    // referencing either.
    adImgviewView.setOnClickListener(null);
    adImgviewView = null;
    linearAdvertView.setOnClickListener(null);
    linearAdvertView = null;

    this.target = null;
  }
}
