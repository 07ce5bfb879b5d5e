/*
 * Binds PrivacyPolicyDialog's views from an inflated layout: it assigns the WebView field,
 * attaches click listeners to the two buttons, and keeps both button views so unbind can detach
 * them. unbind may run only once, because it nulls target last and a second call throws
 * IllegalStateException.
 */
package com.beltatro.android_m.vp.dialog;

import app.privacy.AgreeClickListener;
import app.privacy.DisagreeClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class PrivacyPolicyDialog_ViewBinding<T extends PrivacyPolicyDialog> implements Unbinder {
    public T target;
    public View disagreeView;
    public View agreeView;

    @UiThread
    public PrivacyPolicyDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type, so the
        // layout must hold a WebView with this id.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.btn_disagree, "method 'onClick'");
        // The button views are kept in fields because unbind needs them to clear listeners after
        // the target's references are gone.
        disagreeView = view;
        view.setOnClickListener(new AgreeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onClick'");
        agreeView = view;
        view.setOnClickListener(new DisagreeClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;

        disagreeView.setOnClickListener(null);
        disagreeView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;

        this.target = null;
    }
}
