/*
 * Connects RefundDetailFragment's six row fields to views in an inflated layout and later
 * disconnects them. The constructor looks each id up in source as a PersonalItemView, failing if
 * the view is absent, and writes it into the target. unbind nulls those fields and then its own
 * target reference.
 */
package com.beltatro.android_m.vp.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.PersonalItemView;

public class RefundDetailFragment_ViewBinding<T extends RefundDetailFragment> implements Unbinder {

    public T target;

    @UiThread
    public RefundDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", PersonalItemView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", PersonalItemView.class);
        target.mApplyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'mApplyTime'", PersonalItemView.class);
        target.mJusticeResult = Utils.findRequiredViewAsType(source, R.id.justice_result, "field 'mJusticeResult'", PersonalItemView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", PersonalItemView.class);
        target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", PersonalItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNum = null;
        target.mPrice = null;
        target.mApplyTime = null;
        target.mJusticeResult = null;
        target.mStatus = null;
        target.mRemark = null;

        this.target = null;
    }
}
