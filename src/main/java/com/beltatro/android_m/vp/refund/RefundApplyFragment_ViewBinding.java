/*
 * Binds RefundApplyFragment's view fields and click handlers to a root view. The constructor looks
 * up each required view by id and assigns it to the target; a missing view or wrong type fails
 * with the quoted field description. The three clickable views are kept in fields so unbind can
 * detach their listeners. unbind nulls every bound field, listener and the target, and a second
 * call throws IllegalStateException.
 */
package com.beltatro.android_m.vp.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import refund.RefundCommitClickListener;
import refund.RefundQuantityClickListener;
import refund.RefundShipmentsClickListener;

public class RefundApplyFragment_ViewBinding<T extends RefundApplyFragment> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a second unbind is detected.
     */
    public T target;

    /**
     * Kept only so unbind can remove the click listener later.
     */
    public View commitView;
    public View shipmentsView;
    public View quantityView;

    @UiThread
    public RefundApplyFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mThyy = Utils.findRequiredViewAsType(source, R.id.et_thyy, "field 'mThyy'", EditText.class);
        target.mThsl = Utils.findRequiredViewAsType(source, R.id.et_thsl, "field 'mThsl'", EditText.class);
        target.mContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mContact'", EditText.class);
        target.mContactWay = Utils.findRequiredViewAsType(source, R.id.et_contact_way, "field 'mContactWay'", EditText.class);
        target.mExpressNo = Utils.findRequiredViewAsType(source, R.id.et_express_no, "field 'mExpressNo'", EditText.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", GridView.class);
        target.mItemMentionLeft = Utils.findRequiredViewAsType(source, R.id.item_mention_left, "field 'mItemMentionLeft'", TextView.class);
        target.mItemMentionMiddle = Utils.findRequiredViewAsType(source, R.id.item_mention_middle, "field 'mItemMentionMiddle'", TextView.class);
        target.mItemMentionRight = Utils.findRequiredViewAsType(source, R.id.item_mention_right, "field 'mItemMentionRight'", TextView.class);
        // The commit button is both a field and a click source, so it is found once as a View and
        // then cast for the field.
        commitView = Utils.findRequiredView(source, R.id.btn_commit, "field 'mCommit' and method 'onClick'");
        target.mCommit = Utils.castView(commitView, R.id.btn_commit, "field 'mCommit'", Button.class);
        // Each listener gets the binding and the target, so clicks can reach the fragment's
        // onClick.
        commitView.setOnClickListener(new RefundCommitClickListener(this, target));
        target.mRefundeRemark = Utils.findRequiredViewAsType(source, R.id.edt_refunde_remark, "field 'mRefundeRemark'", EditText.class);
        target.mAliAccount = Utils.findRequiredViewAsType(source, R.id.refund_aliaccount_et, "field 'mAliAccount'", EditText.class);
        target.mAliAccountC = Utils.findRequiredViewAsType(source, R.id.item_refund_aliaccount, "field 'mAliAccountC'", RelativeLayout.class);
        target.mRefundTC = Utils.findRequiredViewAsType(source, R.id.item_refund_type, "field 'mRefundTC'", RelativeLayout.class);
        target.tvRefundDsc = Utils.findRequiredViewAsType(source, R.id.tv_refund_dsc, "field 'tvRefundDsc'", TextView.class);

        // The reason and amount rows have click handlers but no fields, so only the views are
        // kept.
        shipmentsView = Utils.findRequiredView(source, R.id.item_refund_reason, "method 'onClick'");
        shipmentsView.setOnClickListener(new RefundShipmentsClickListener(this, target));

        quantityView = Utils.findRequiredView(source, R.id.item_refund_amount, "method 'onClick'");
        quantityView.setOnClickListener(new RefundQuantityClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against double unbinding, since the fields below are already null after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mThyy = null;
        target.mThsl = null;
        target.mContact = null;
        target.mContactWay = null;
        target.mExpressNo = null;
        target.mGridView = null;
        target.mItemMentionLeft = null;
        target.mItemMentionMiddle = null;
        target.mItemMentionRight = null;
        target.mCommit = null;
        target.mRefundeRemark = null;
        target.mAliAccount = null;
        target.mAliAccountC = null;
        target.mRefundTC = null;
        target.tvRefundDsc = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // the binding or the fragment.
        commitView.setOnClickListener(null);
        commitView = null;
        shipmentsView.setOnClickListener(null);
        shipmentsView = null;
        quantityView.setOnClickListener(null);
        quantityView = null;
        this.target = null;
    }
}
