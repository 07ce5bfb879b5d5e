/*
 * Dialog that lets the user choose between no invoice and an electronic invoice, and for an
 * electronic one between an individual and an enterprise title, each with its own input view.
 * newInstance hands in the current invoice and a callback. initData checks the radio buttons that
 * match that invoice and fills the matching view. onCheckedChanged keeps the title row and the two
 * input views shown or hidden to match the checked buttons. On confirm, submitForm validates the
 * visible input, passes the built invoice (or null for no invoice) to the callback and dismisses.
 */
package com.beltatro.android_m.vp.n_order;

import app.function.Transformer;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.weiget.InvoiceEnterpriseViewView;
import com.beltatro.android_m.weiget.InvoiceIndividualViewView;

import orderitem.Invoice;
import orderitem.InvoiceHeader;
import orderitem.InvoiceRecipient;

import app.shop.ui.ThrottledToast;

@SuppressLint("NonConstantResourceId")
public class InvoiceDialog extends BaseDialogFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {


    /**
     * Fields are set directly on the new instance. callback must be non-null, because submitForm
     * calls it without a check.
     */
    public static InvoiceDialog newInstance(Invoice invoice, Transformer<Invoice, Void> callback) {
        InvoiceDialog dialog = new InvoiceDialog();
        dialog.callback = callback;
        dialog.model = invoice;
        return dialog;
    }

    public Transformer<Invoice, Void> callback;

    @BindView(R.id.rg_invoice_name)
    public RadioGroup rg_invoice_name;
    @BindView(R.id.rg_invoice_title)
    public RadioGroup rg_invoice_title;


    @BindView(R.id.rb_electronic_invoice)
    public RadioButton rb_electronic_invoice;
    @BindView(R.id.rb_electronic_invoice_no)
    public RadioButton rb_electronic_invoice_no;

    @BindView(R.id.rb_individual)
    public RadioButton rb_individual;
    @BindView(R.id.rb_enterprise)
    public RadioButton rb_enterprise;

    @BindView(R.id.layout_individual)
    public InvoiceIndividualViewView layoutIndividual;
    @BindView(R.id.llInvoiceTitle)
    public LinearLayout llInvoiceTitle;

    @BindView(R.id.layout_enterprise)
    public InvoiceEnterpriseViewView layoutEnterprise;
    /**
     * Invoice shown on open: null selects no invoice, and an InvoiceHeader selects the enterprise
     * view. Any other non-null value is cast to InvoiceRecipient in initData, so it must be one.
     */
    public Invoice model;

    @Override
    @OnCheckedChanged({R.id.rb_electronic_invoice, R.id.rb_electronic_invoice_no, R.id.rb_individual, R.id.rb_enterprise})
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ClickTracker.onCheckedChanged(button, isChecked);
        // When a radio group deselects a button, that button fires with isChecked false. Every
        // case ignores that event, so only the newly checked button changes visibility.
        switch (button.getId()) {
            case R.id.rb_electronic_invoice:
                if (isChecked) {
                    llInvoiceTitle.setVisibility(View.VISIBLE);
                    // Re-applies the current title choice so the input view for the checked title
                    // button reappears. If neither title button is checked, both input views stay
                    // hidden.
                    layoutIndividual.setVisibility(rb_individual.isChecked() ? View.VISIBLE : View.GONE);
                    layoutEnterprise.setVisibility(rb_enterprise.isChecked() ? View.VISIBLE : View.GONE);
                }
                break;
            case R.id.rb_electronic_invoice_no:
                if (isChecked) {
                    llInvoiceTitle.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_individual:
                //个人发票
                if (isChecked) {
                    layoutIndividual.setVisibility(View.VISIBLE);
                    layoutEnterprise.setVisibility(View.GONE);
                }

                break;
            case R.id.rb_enterprise:
                //企业发票
                if (isChecked) {
                    layoutIndividual.setVisibility(View.GONE);
                    layoutEnterprise.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    @OnClick({2131296409, R.id.iv_finish})
    public void onClick(View v) {
        ClickTracker.onClick(v);
        switch (v.getId()) {
            // The confirm control, registered under this numeric id in the binding, submits the
            // form.
            case 2131296409:
                submitForm();
                break;
            case R.id.iv_finish:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public int getLayout() {
        return 2131493173;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Each check() is followed by a direct onCheckedChanged call. CompoundButton notifies only
        // on a state change, so a button that was already checked would otherwise leave visibility
        // unset.
        if (model == null) {
            rg_invoice_name.check(R.id.rb_electronic_invoice_no);
            onCheckedChanged(rb_electronic_invoice_no, true);
        } else {
            // The electronic branch runs first, and the title choice below then sets the final
            // visibility of the two input views.
            rg_invoice_name.check(R.id.rb_electronic_invoice);
            onCheckedChanged(rb_electronic_invoice, true);
            if (model instanceof InvoiceHeader) {
                layoutEnterprise.setText((InvoiceHeader) model);
                rg_invoice_title.check(R.id.rb_enterprise);
                onCheckedChanged(rb_enterprise, true);
            } else {
                layoutIndividual.setText((InvoiceRecipient) model);
                rg_invoice_title.check(R.id.rb_individual);
                onCheckedChanged(rb_individual, true);
            }
        }
    }

    /**
     * 全部信息填写完成提交
     */
    private void submitForm() {
        // A non-empty result is a validation message from the visible input view, so the dialog
        // stays open and only shows it. A null or empty result lets the submission go on.
        String message = getInvoiceTitle();
        if (!TextUtils.isEmpty(message)) {
            ThrottledToast.showThrottledToast(getContext(), message);
            return;
        }
        // null, meaning no invoice was chosen, is passed to the callback as well.
        Invoice invoice = getInvoiceModel();
        callback.transform(invoice);
        dismissAllowingStateLoss();
    }

    /**
     * Returns null when no electronic invoice is wanted or when neither title button is checked;
     * otherwise returns the model built by the visible input view.
     */
    public Invoice getInvoiceModel() {
        if (!rb_electronic_invoice.isChecked()) {
            return null;
        }
        if (rb_individual.isChecked()) {
            return layoutIndividual.getModel();
        }
        if (rb_enterprise.isChecked()) {
            return layoutEnterprise.getModel();
        }
        return null;
    }

    /**
     * Returns the validation message of the checked title view, or null when there is nothing to
     * validate, which submitForm treats as a pass.
     */
    private String getInvoiceTitle() {
        if (!rb_electronic_invoice.isChecked()) {
            // 不要求电子发票
            return null;
        }
        if (rb_individual.isChecked()) {
            return layoutIndividual.checkInput();
        } else if (rb_enterprise.isChecked()) {
            return layoutEnterprise.checkInput();
        } else {
            // 其他
            return null;
        }
    }

}
