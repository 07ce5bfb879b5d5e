/*
 * Binds InvoiceDialog's views and listeners by hand. The constructor looks up each view in the
 * inflated source, stores it on the target's public fields, and attaches check-change and click
 * listener objects built from this binding and the target. Views that carry a listener are also
 * kept in this binding's own fields so unbind can detach them later. unbind reverses all of this
 * and may run only once per binding; a second call throws.
 */
package com.beltatro.android_m.vp.n_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.weiget.InvoiceEnterpriseViewView;
import com.beltatro.android_m.weiget.InvoiceIndividualViewView;

import app.order.confirm.NoInvoiceCheckListener;
import app.order.confirm.IndividualInvoiceCheckListener;
import app.order.confirm.EnterpriseInvoiceCheckListener;
import app.order.confirm.InvoiceDialogClickListener;
import app.order.confirm.InvoiceDialogFinishClickListener;
import app.order.confirm.InvoiceDialogCheckListener;

public class InvoiceDialog_ViewBinding<T extends InvoiceDialog> implements Unbinder {
    /**
     * unbind sets this to null, and that is how a repeated unbind is detected.
     */
    public T target;

    /**
     * This field and the view fields below are kept only so unbind can remove the listeners set on
     * those views.
     */
    public View electronicInvoiceView;

    public View noInvoiceView;

    public View individualView;

    public View enterpriseView;

    public View confirmView;

    public View finishView;

    @UiThread
    public InvoiceDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The findRequired calls fail with the quoted description when the id is missing from the
        // layout. The AsType and castView forms also fail when the view has a different class.
        target.rg_invoice_name = Utils.findRequiredViewAsType(source, R.id.rg_invoice_name, "field 'rg_invoice_name'", RadioGroup.class);
        target.rg_invoice_title = Utils.findRequiredViewAsType(source, R.id.rg_invoice_title, "field 'rg_invoice_title'", RadioGroup.class);
        // Each radio button is first looked up untyped, so the same View can be cast into the
        // target field and also given its listener.
        view = Utils.findRequiredView(source, R.id.rb_electronic_invoice, "field 'rb_electronic_invoice' and method 'onCheckedChanged'");
        target.rb_electronic_invoice = Utils.castView(view, R.id.rb_electronic_invoice, "field 'rb_electronic_invoice'", RadioButton.class);
        electronicInvoiceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new InvoiceDialogCheckListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_electronic_invoice_no, "field 'rb_electronic_invoice_no' and method 'onCheckedChanged'");
        target.rb_electronic_invoice_no = Utils.castView(view, R.id.rb_electronic_invoice_no, "field 'rb_electronic_invoice_no'", RadioButton.class);
        noInvoiceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new NoInvoiceCheckListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_individual, "field 'rb_individual' and method 'onCheckedChanged'");
        target.rb_individual = Utils.castView(view, R.id.rb_individual, "field 'rb_individual'", RadioButton.class);
        individualView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new IndividualInvoiceCheckListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_enterprise, "field 'rb_enterprise' and method 'onCheckedChanged'");
        target.rb_enterprise = Utils.castView(view, R.id.rb_enterprise, "field 'rb_enterprise'", RadioButton.class);
        enterpriseView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new EnterpriseInvoiceCheckListener(this, target));
        target.llInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.llInvoiceTitle, "field 'llInvoiceTitle'", LinearLayout.class);
        target.layoutEnterprise = Utils.findRequiredViewAsType(source, R.id.layout_enterprise, "field 'layoutEnterprise'", InvoiceEnterpriseViewView.class);
        target.layoutIndividual = Utils.findRequiredViewAsType(source, R.id.layout_individual, "field 'layoutIndividual'", InvoiceIndividualViewView.class);
        // The confirm view has no field on the target; only its click listener is attached.
        view = Utils.findRequiredView(source, 2131296409, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new InvoiceDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
        finishView = view;
        view.setOnClickListener(new InvoiceDialogFinishClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Stops a second unbind, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting the target's fields to null drops the dialog's references to the views.
        target.rg_invoice_name = null;
        target.rg_invoice_title = null;
        target.rb_electronic_invoice = null;
        target.rb_electronic_invoice_no = null;
        target.rb_individual = null;
        target.rb_enterprise = null;
        target.llInvoiceTitle = null;
        target.layoutEnterprise = null;
        target.layoutIndividual = null;

        ((CompoundButton) electronicInvoiceView).setOnCheckedChangeListener(null);
        electronicInvoiceView = null;
        ((CompoundButton) noInvoiceView).setOnCheckedChangeListener(null);
        noInvoiceView = null;
        ((CompoundButton) individualView).setOnCheckedChangeListener(null);
        individualView = null;
        ((CompoundButton) enterpriseView).setOnCheckedChangeListener(null);
        enterpriseView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        finishView.setOnClickListener(null);
        finishView = null;

        this.target = null;
    }
}
