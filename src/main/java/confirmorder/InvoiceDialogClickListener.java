/*
 * Opens the invoice dialog when the invoice row is clicked. Each click inflates a new dialog and
 * finds its kind and title radio buttons, info layouts and edit fields. It inflates three summary
 * views, registers their TextViews on the activity and preselects a kind radio from the activity's
 * current invoice label. It then wires the radios to their listeners and the confirm button to
 * InvoiceConfirmListener. Every listener holds this object as owner and reaches the activity
 * through its activity field. Preselection runs before any listener is attached, so it changes
 * what the dialog shows but not the kind or title stored on the activity.
 */
package confirmorder;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.order.ConfirmOrderActivity;

import tracking.ClickTracker;

public class InvoiceDialogClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public InvoiceDialogClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);

        // A new dialog and view tree are created on every click; nothing from an earlier dialog is
        // reused.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();

        View dialog_view = LayoutInflater.from(activity).inflate(R.layout.dialog_commit_invoice, null);
        dialog.setView(dialog_view);

        LinearLayout close_layout = (LinearLayout) dialog_view.findViewById(R.id.ll_close_dialog);
        // The close area only dismisses the dialog; nothing typed into it is saved.
        close_layout.setOnClickListener(new DialogDismissListener(this, dialog));

        Button btn_confirm = (Button) dialog_view.findViewById(R.id.btn_confirm_order);

        // There are three kind buttons and two title buttons. Their listeners uncheck the other
        // buttons explicitly to keep each set exclusive.
        RadioButton card_invoice = (RadioButton) dialog_view.findViewById(R.id.rb_invoice_card);
        RadioButton eInvoice = (RadioButton) dialog_view.findViewById(R.id.rb_invoice_e);
        RadioButton noInvoice = (RadioButton) dialog_view.findViewById(R.id.rb_invoice_no);
        RadioButton typeA = (RadioButton) dialog_view.findViewById(R.id.rb_type_a);
        RadioButton typeB = (RadioButton) dialog_view.findViewById(R.id.rb_type_b);


        // invoiceTypeLayout holds the title choice. The four info layouts hold the input fields
        // for each case, and the title listeners show at most one of them.
        LinearLayout invoiceTypeLayout = (LinearLayout) dialog_view.findViewById(R.id.ll_invoice_type);
        LinearLayout companyPaperInfoLayout = (LinearLayout) dialog_view.findViewById(R.id.ll_invoice_paper_info_company);
        LinearLayout companyElectricInfoLayout = (LinearLayout) dialog_view.findViewById(R.id.ll_invoice_electric_info_company);
        LinearLayout personPaperInfoLayout = (LinearLayout) dialog_view.findViewById(R.id.ll_invoice_paper_info_person);
        LinearLayout personElectricInfoLayout = (LinearLayout) dialog_view.findViewById(R.id.ll_invoice_electric_info_person);

        // These edit fields are read only when confirm is pressed, by InvoiceConfirmListener.
        final EditText companyNameEdit = (EditText) dialog_view.findViewById(R.id.et_company_name);
        final EditText taxIdEdit = (EditText) dialog_view.findViewById(R.id.et_taxid);
        final EditText phoneEdit = (EditText) dialog_view.findViewById(R.id.et_phone);
        final EditText emailEdit = (EditText) dialog_view.findViewById(R.id.et_email);
        final EditText recipientCompanyEdit = (EditText) dialog_view.findViewById(R.id.et_recipient_company_name);
        final EditText recipientTaxIdEdit = (EditText) dialog_view.findViewById(R.id.et_recipient_taxid);
        final EditText recipientPhoneEdit = (EditText) dialog_view.findViewById(R.id.et_recipient_phone);
        final EditText recipientEmailEdit = (EditText) dialog_view.findViewById(R.id.et_recipient_email);
        LayoutInflater layoutInflater = LayoutInflater.from(dialog_view.getContext());
        // Each summary view is inflated without a parent. InvoiceConfirmListener later adds only
        // the one that matches the confirmed choice to the activity's container.
        final View recipientInvoiceView = layoutInflater.inflate(R.layout.layout_commit_e_invoice_recipient, null);
        // Registering these TextViews on the activity lets InvoiceConfirmListener fill them
        // through the activity's getters. Each opening of the dialog replaces the registrations
        // with views from the newly inflated summaries.
        ConfirmOrderActivity.setCompanyEInvoiceNameText(activity, (TextView) recipientInvoiceView.findViewById(R.id.tv_rec_name));
        ConfirmOrderActivity.setCompanyEInvoiceTaxIdText(activity, (TextView) recipientInvoiceView.findViewById(R.id.tv_rec_code));
        ConfirmOrderActivity.setCompanyEInvoicePhoneText(activity, (TextView) recipientInvoiceView.findViewById(R.id.tv_rec_billname));
        ConfirmOrderActivity.setCompanyEInvoiceEmailText(activity, (TextView) recipientInvoiceView.findViewById(R.id.tv_rec_billtype));

        LayoutInflater inflater = LayoutInflater.from(dialog_view.getContext());
        final View eInvoiceView = inflater.inflate(R.layout.layout_commit_e_invoice, null);
        ConfirmOrderActivity.setEInvoicePhoneText(activity, (TextView) eInvoiceView.findViewById(R.id.tv_billtype));
        ConfirmOrderActivity.setEInvoiceEmailText(activity, (TextView) eInvoiceView.findViewById(R.id.tv_billname));


        LayoutInflater paperInflater = LayoutInflater.from(dialog_view.getContext());
        final View paperView = paperInflater.inflate(R.layout.layout_commit_paper_invoice, null);
        ConfirmOrderActivity.setPaperCompanyNameText(activity, (TextView) paperView.findViewById(R.id.tv_paper_billtype));
        ConfirmOrderActivity.setPaperTaxIdText(activity, (TextView) paperView.findViewById(R.id.tv_paper_billname));


        // The label was last written by InvoiceConfirmListener, and its text decides which kind
        // radio starts checked. For example, after a confirmed electronic invoice the label reads
        // 电子发票, so eInvoice starts checked and the title row is shown.
        if (ConfirmOrderActivity.getInvoiceLabel(activity).getText().equals("纸质发票")) {
            card_invoice.setChecked(true);
            invoiceTypeLayout.setVisibility(View.VISIBLE);
        } else if (ConfirmOrderActivity.getInvoiceLabel(activity).getText().equals("电子发票")) {
            eInvoice.setChecked(true);
            invoiceTypeLayout.setVisibility(View.VISIBLE);
        } else if (ConfirmOrderActivity.getInvoiceLabel(activity).getText().equals("不开局发票")) {
            noInvoice.setChecked(true);
            invoiceTypeLayout.setVisibility(View.GONE);
        } else {
            noInvoice.setChecked(true);
            invoiceTypeLayout.setVisibility(View.GONE);
        }


        // The confirm listener receives every field and summary view it may need, because which
        // ones it uses depends on the kind and title chosen later.
        btn_confirm.setOnClickListener(new InvoiceConfirmListener(this, dialog, companyNameEdit, taxIdEdit, paperView, phoneEdit, emailEdit, eInvoiceView, recipientCompanyEdit, recipientTaxIdEdit, recipientPhoneEdit, recipientEmailEdit, recipientInvoiceView));

        // Checking eInvoice stores the electronic kind, clears the other kind buttons and both
        // title buttons, and shows the title row with every info layout hidden. It then checks
        // typeA, whose listener picks the info layout.
        eInvoice.setOnCheckedChangeListener(
                new InvoiceElectronicOptionListener(this,
                        noInvoice,
                        card_invoice,
                        typeA,
                        typeB,
                        invoiceTypeLayout,
                        personElectricInfoLayout,
                        personPaperInfoLayout,
                        companyPaperInfoLayout,
                        companyElectricInfoLayout
                ));

        // The paper listener receives eInvoice and noInvoice as the first two buttons to clear,
        // then the two title buttons, then the layouts in the same order as the electronic
        // listener.
        card_invoice.setOnCheckedChangeListener(
                new InvoicePaperOptionListener(this,
                        eInvoice,
                        noInvoice,
                        typeA,
                        typeB,
                        invoiceTypeLayout,
                        personElectricInfoLayout,
                        personPaperInfoLayout,
                        companyPaperInfoLayout,
                        companyElectricInfoLayout
                ));


        // The no-invoice listener receives the layouts in a different order, but it hides all
        // five, so the order has no effect.
        noInvoice.setOnCheckedChangeListener(
                new InvoiceNoneOptionListener(this,
                        card_invoice,
                        eInvoice,
                        typeA,
                        typeB,
                        invoiceTypeLayout,
                        companyPaperInfoLayout,
                        companyElectricInfoLayout,
                        personElectricInfoLayout,
                        personPaperInfoLayout
                ));


        // typeB is wired to InvoiceCompanyTitleListener, which sets the company title. typeA is wired to
        // InvoicePersonalTitleListener, which sets the personal title.
        typeB.setOnCheckedChangeListener(
                new InvoiceCompanyTitleListener(this,
                        typeA,
                        card_invoice,
                        eInvoice,
                        personElectricInfoLayout,
                        companyPaperInfoLayout,
                        companyElectricInfoLayout,
                        personPaperInfoLayout
                ));


        // The kind listeners end by calling setChecked(true) on typeA, which runs this listener.
        // So after a paper or electronic kind change, this listener decides which info layout is
        // visible.
        typeA.setOnCheckedChangeListener(
                new InvoicePersonalTitleListener(
                        this,
                        typeB,
                        card_invoice,
                        eInvoice,
                        personElectricInfoLayout,
                        companyPaperInfoLayout,
                        companyElectricInfoLayout,
                        personPaperInfoLayout
                ));
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
