/*
 * Binds RecommendDialog's title, content and two button TextViews, gives each button a listener
 * built from this binding and the dialog, and clears it all in unbind.
 */
package com.beltatro.android_m.vp.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import app.setting.RecommendDialogCancelClickListener;
import app.setting.RecommendDialogCommitClickListener;

public class RecommendDialog_ViewBinding<T extends RecommendDialog> implements Unbinder {

    public T target;

    public View viewCancel;

    public View viewCommit;

    @UiThread
    public RecommendDialog_ViewBinding(final T target, View source) {
        this.target = target;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        View findRequiredView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        target.tv_cancel = Utils.castView(findRequiredView, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        this.viewCancel = findRequiredView;
        findRequiredView.setOnClickListener(new RecommendDialogCancelClickListener(this, target));
        View findRequiredView2 = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(findRequiredView2, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        this.viewCommit = findRequiredView2;
        findRequiredView2.setOnClickListener(new RecommendDialogCommitClickListener(this, target));
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target != null) {
            target.tvContent = null;
            target.tv_cancel = null;
            target.tv_commit = null;
            target.tv_title = null;
            this.viewCancel.setOnClickListener(null);
            this.viewCancel = null;
            this.viewCommit.setOnClickListener(null);
            this.viewCommit = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
