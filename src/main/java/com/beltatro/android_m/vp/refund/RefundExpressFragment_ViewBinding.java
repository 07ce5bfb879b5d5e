/*
 * Binds RefundExpressFragment's fields to views in the inflated source view and wires the commit
 * button. The four text inputs, the two layouts and the mention text are looked up by id and cast
 * to their types, each lookup failing if the view is missing. The commit view is kept in
 * commitView and given a RefundExpressClickListener built from this binding and the target. unbind
 * reverses both parts: it clears the bound fields, removes the commit listener and drops the
 * target.
 */
package com.beltatro.android_m.vp.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import app.refund.RefundExpressClickListener;

public class RefundExpressFragment_ViewBinding<T extends RefundExpressFragment> implements Unbinder {

    public T target;

    public View commitView;

    @UiThread
    public RefundExpressFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mExpressContact = Utils.findRequiredViewAsType(source, R.id.express_contact, "field 'mExpressContact'", EditText.class);
        target.mExpressContactway = Utils.findRequiredViewAsType(source, R.id.express_contactway, "field 'mExpressContactway'", EditText.class);
        target.mExpress = Utils.findRequiredViewAsType(source, R.id.express, "field 'mExpress'", EditText.class);
        target.mExpressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'mExpressNumber'", EditText.class);

        // The commit view is found once and serves both as mCommit and as the click source.
        // Keeping it in commitView lets unbind detach the listener after the fragment's mCommit
        // has been nulled.
        View view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
        target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", Button.class);
        commitView = view;
        view.setOnClickListener(new RefundExpressClickListener(this, target));

        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.layout_re = Utils.findRequiredViewAsType(source, R.id.layout_re, "field 'layout_re'", LinearLayout.class);
        target.tvMention = Utils.findRequiredViewAsType(source, R.id.tv_mention, "field 'tvMention'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding is released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mExpressContact = null;
        target.mExpressContactway = null;
        target.mExpress = null;
        target.mExpressNumber = null;
        target.mCommit = null;

        target.layout = null;
        target.layout_re = null;
        target.tvMention = null;

        // Removing the listener stops clicks on the still-existing view from reaching a target
        // whose fields are now null.
        commitView.setOnClickListener(null);
        commitView = null;

        this.target = null;
    }
}
