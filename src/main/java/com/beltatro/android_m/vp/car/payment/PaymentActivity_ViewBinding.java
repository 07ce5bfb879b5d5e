/*
 * Binds PaymentActivity's views by id when constructed and clears them again in unbind. The
 * constructor looks up each required view in source, stores it in the matching target field, and
 * attaches click listeners to the back and commit views. It also keeps those two views in backView
 * and commitView so unbind can detach the listeners. unbind works once after construction, because
 * it nulls target at its end and a second call throws.
 */
package com.beltatro.android_m.vp.car.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import app.belnoro.PaymentBackClickListener;
import app.belnoro.PaymentSubmitClickListener;

public class PaymentActivity_ViewBinding<T extends PaymentActivity> implements Unbinder {
    /**
     * Null after unbind, and that null is how unbind detects bindings that are already cleared.
     */
    public T target;

    public View backView;

    public View commitView;

    @UiThread
    public PaymentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source. The description string names
        // the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // Kept apart from target.ivBack so unbind can still remove the listener after the target
        // fields are nulled.
        backView = view;
        view.setOnClickListener(new PaymentBackClickListener(this, target));
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tvCarNumber, "field 'tvCarNumber'", TextView.class);
        target.tvParkingLotMoney = Utils.findRequiredViewAsType(source, R.id.tvParkingLotMoney, "field 'tvParkingLotMoney'", TextView.class);
        target.tvParkingLotTime = Utils.findRequiredViewAsType(source, R.id.tvParkingLotTime, "field 'tvParkingLotTime'", TextView.class);
        target.tvParkingLotBeginTime = Utils.findRequiredViewAsType(source, R.id.tvParkingLotBeginTime, "field 'tvParkingLotBeginTime'", TextView.class);
        target.tvParkingLotEndTime = Utils.findRequiredViewAsType(source, R.id.tvParkingLotEndTime, "field 'tvParkingLotEndTime'", TextView.class);
        target.tvPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tvPaymentMoney, "field 'tvPaymentMoney'", TextView.class);
        target.tvDeductionMoney = Utils.findRequiredViewAsType(source, R.id.tvDeductionMoney, "field 'tvDeductionMoney'", TextView.class);
        // Looked up without a cast, because the activity declares this field, like
        // clPaymentTicketList, as a plain View.
        target.cvDeductionMoney = Utils.findRequiredView(source, R.id.cvDeductionMoney, "field 'cvDeductionMoney'");
        target.llPaymentTicketList = Utils.findRequiredViewAsType(source, R.id.llPaymentTicketList, "field 'llPaymentTicketList'", LinearLayout.class);
        target.clPaymentTicketList = Utils.findRequiredView(source, R.id.clPaymentTicketList, "field 'clPaymentTicketList'");
        view = Utils.findRequiredView(source, R.id.tvPaymentCommit, "field 'tvPaymentCommit' and method 'onClick'");
        target.tvPaymentCommit = view;
        commitView = view;
        view.setOnClickListener(new PaymentSubmitClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here instead of nulling fields on an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvCarNumber = null;
        target.tvParkingLotMoney = null;
        target.tvParkingLotTime = null;
        target.tvParkingLotBeginTime = null;
        target.tvParkingLotEndTime = null;
        target.tvPaymentMoney = null;
        target.tvDeductionMoney = null;
        target.cvDeductionMoney = null;
        target.llPaymentTicketList = null;
        target.clPaymentTicketList = null;
        target.tvPaymentCommit = null;

        // Listeners are removed through the saved views, since the target fields were set to null
        // above.
        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;

        this.target = null;
    }
}
