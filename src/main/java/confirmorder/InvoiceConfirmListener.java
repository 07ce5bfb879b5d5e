/*
 * Handles the invoice dialog's confirm button. It reads the invoice kind and title that the radio
 * listeners stored on the activity, validates the fields that combination needs and copies the
 * accepted values into the activity and into summary views. It then places the matching summary
 * view in the activity's invoice container. On the first failed check it shows a toast and
 * returns, leaving the dialog open; on success it dismisses the dialog. The label text it writes
 * is what InvoiceDialogClickListener reads the next time it opens, to preselect a kind.
 */
package confirmorder;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.order.ConfirmOrderActivity;

import tracking.ClickTracker;
import app.shop.ui.ToastUtils;

public class InvoiceConfirmListener implements View.OnClickListener {
    public final InvoiceDialogClickListener owner;
    public final AlertDialog dialog;
    public final EditText companyNameEdit;
    public final EditText taxIdEdit;
    public final View paperView;
    public final EditText phoneEdit;
    public final EditText emailEdit;
    public final View eInvoiceView;
    public final EditText recipientCompanyEdit;
    public final EditText recipientTaxIdEdit;
    public final EditText recipientPhoneEdit;
    public final EditText recipientEmailEdit;
    public final View recipientInvoiceView;

    public InvoiceConfirmListener(InvoiceDialogClickListener owner, AlertDialog dialog, EditText companyNameEdit, EditText taxIdEdit, View paperView, EditText phoneEdit, EditText emailEdit, View eInvoiceView, EditText recipientCompanyEdit, EditText recipientTaxIdEdit, EditText recipientPhoneEdit, EditText recipientEmailEdit, View recipientInvoiceView) {
        this.owner = owner;
        this.dialog = dialog;
        this.companyNameEdit = companyNameEdit;
        this.taxIdEdit = taxIdEdit;
        this.paperView = paperView;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.eInvoiceView = eInvoiceView;
        this.recipientCompanyEdit = recipientCompanyEdit;
        this.recipientTaxIdEdit = recipientTaxIdEdit;
        this.recipientPhoneEdit = recipientPhoneEdit;
        this.recipientEmailEdit = recipientEmailEdit;
        this.recipientInvoiceView = recipientInvoiceView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);

        // The stored kind is the receiver of equals, so it must not be null here. A kind that is
        // neither paper nor electronic falls through to the no-invoice branch at the end.
        if (ConfirmOrderActivity.getInvoiceKind(owner.activity).equals(ConfirmOrderActivity.getPaperInvoiceKind(owner.activity))) {//纸质
            // Any title other than the personal one is handled as a company title.
            if (ConfirmOrderActivity.getInvoiceTitle(owner.activity).equals(ConfirmOrderActivity.getPersonalTitle(owner.activity))) {//个人
                ConfirmOrderActivity.getInvoiceLabel(owner.activity).setText("纸质发票");
                // Clearing the container first leaves exactly one summary view in it after a
                // confirm.
                ConfirmOrderActivity.getInvoiceContainer(owner.activity).removeAllViews();
                // This personal summary is inflated anew on each confirm and shadows the paperView
                // field. No invoice values are stored for a personal paper invoice.
                View paperView = LayoutInflater.from(owner.activity).inflate(R.layout.layout_commit_paper_invoice_personal, null);
                ConfirmOrderActivity.getInvoiceContainer(owner.activity).addView(paperView);
                ConfirmOrderActivity.getInvoiceInfoView(owner.activity).setVisibility(View.VISIBLE);

                // The dialog is dismissed only after the summary view is in place.
                dialog.dismiss();
            } else {//单位
                // The company name is checked without trimming, so a name made only of spaces
                // passes this emptiness check.
                if (TextUtils.isEmpty(companyNameEdit.getText().toString())) {
                    ToastUtils.showToast("请填写公司名称");
                    return;
                }

                // Validation uses the trimmed tax id, and setTaxId below stores that trimmed text.
                if (!ConfirmOrderActivity.isValidTaxId(taxIdEdit.getText().toString().trim())) {
                    ToastUtils.showToast("请填写正确的纳税识别号");
                    return;
                }

                ConfirmOrderActivity.getInvoiceLabel(owner.activity).setText("纸质发票");
                ConfirmOrderActivity.getInvoiceContainer(owner.activity).removeAllViews();
                ConfirmOrderActivity.getInvoiceInfoView(owner.activity).setVisibility(View.VISIBLE);
                // The name is stored as typed. Reading it back through getCompanyName keeps the
                // summary text the same as the value the activity holds.
                ConfirmOrderActivity.setCompanyName(owner.activity, companyNameEdit.getText().toString());
                ConfirmOrderActivity.setTaxId(owner.activity, taxIdEdit.getText().toString().trim());
                ConfirmOrderActivity.getPaperCompanyNameText(owner.activity).setText(ConfirmOrderActivity.getCompanyName(owner.activity));
                ConfirmOrderActivity.getPaperTaxIdText(owner.activity).setText(ConfirmOrderActivity.getTaxId(owner.activity));
                // paperView contains the TextViews that InvoiceDialogClickListener registered as
                // the paper name and tax id views, so the texts set just above appear inside it.
                ConfirmOrderActivity.getInvoiceContainer(owner.activity).addView(paperView);
                ConfirmOrderActivity.getInvoiceInfoView(owner.activity).setVisibility(View.VISIBLE);

                dialog.dismiss();
            }
        } else if (ConfirmOrderActivity.getInvoiceKind(owner.activity).equals(ConfirmOrderActivity.getElectronicInvoiceKind(owner.activity))) {//电子

            if (ConfirmOrderActivity.getInvoiceTitle(owner.activity).equals(ConfirmOrderActivity.getPersonalTitle(owner.activity))) {//个人
                // Phone is checked first, then email, each on trimmed text. The trimmed values are
                // what get stored.
                if (!owner.activity.isValidPhone(phoneEdit.getText().toString().trim())) {
                    ToastUtils.showToast("请填写正确的手机号");
                    return;
                }
                if (!ConfirmOrderActivity.isValidEmail(emailEdit.getText().toString().trim())) {
                    ToastUtils.showToast("请填写正确的邮箱");
                    return;
                }
                ConfirmOrderActivity.getInvoiceLabel(owner.activity).setText("电子发票");
                ConfirmOrderActivity.getInvoiceContainer(owner.activity).removeAllViews();
                // Phone and email are stored on the activity before they are shown, so the summary
                // reads them back from the activity.
                ConfirmOrderActivity.setPhone(owner.activity, phoneEdit.getText().toString().trim());
                ConfirmOrderActivity.setEmail(owner.activity, emailEdit.getText().toString().trim());
                ConfirmOrderActivity.getEInvoicePhoneText(owner.activity).setText(ConfirmOrderActivity.getPhone(owner.activity));
                ConfirmOrderActivity.getEInvoiceEmailText(owner.activity).setText(ConfirmOrderActivity.getEmail(owner.activity));
                ConfirmOrderActivity.getInvoiceInfoView(owner.activity).setVisibility(View.VISIBLE);
                // eInvoiceView holds the TextViews registered as the e-invoice phone and email
                // texts.
                ConfirmOrderActivity.getInvoiceContainer(owner.activity).addView(eInvoiceView);

                dialog.dismiss();
            } else {//单位
                // Four checks run in order: name, tax id, phone, email. For example, a valid name
                // with a bad tax id shows the tax id toast, and the phone is never checked.
                if (TextUtils.isEmpty(recipientCompanyEdit.getText().toString())) {
                    ToastUtils.showToast("请填写公司名称");
                    return;
                }

                if (!ConfirmOrderActivity.isValidTaxId(recipientTaxIdEdit.getText().toString().trim())) {
                    ToastUtils.showToast("请填写正确的纳税识别号");
                    return;
                }
                if (!owner.activity.isValidPhone(recipientPhoneEdit.getText().toString().trim())) {
                    ToastUtils.showToast("请填写正确收票人手机号");
                    return;
                }
                if (!ConfirmOrderActivity.isValidEmail(recipientEmailEdit.getText().toString().trim())) {
                    ToastUtils.showToast("请填写正确收票人邮箱");
                    return;
                }
                ConfirmOrderActivity.getInvoiceLabel(owner.activity).setText("电子发票");
                ConfirmOrderActivity.getInvoiceContainer(owner.activity).removeAllViews();
                // The name is stored as typed; the other three are stored trimmed, as validated.
                ConfirmOrderActivity.setCompanyName(owner.activity, recipientCompanyEdit.getText().toString());
                ConfirmOrderActivity.setTaxId(owner.activity, recipientTaxIdEdit.getText().toString().trim());
                ConfirmOrderActivity.setPhone(owner.activity, recipientPhoneEdit.getText().toString().trim());
                ConfirmOrderActivity.setEmail(owner.activity, recipientEmailEdit.getText().toString().trim());
                // These four TextViews sit inside recipientInvoiceView; InvoiceDialogClickListener
                // registered them when it built this dialog.
                ConfirmOrderActivity.getCompanyEInvoiceNameText(owner.activity).setText(ConfirmOrderActivity.getCompanyName(owner.activity));
                ConfirmOrderActivity.getCompanyEInvoiceTaxIdText(owner.activity).setText(ConfirmOrderActivity.getTaxId(owner.activity));

                ConfirmOrderActivity.getCompanyEInvoicePhoneText(owner.activity).setText(ConfirmOrderActivity.getPhone(owner.activity));
                ConfirmOrderActivity.getCompanyEInvoiceEmailText(owner.activity).setText(ConfirmOrderActivity.getEmail(owner.activity));
                ConfirmOrderActivity.getInvoiceInfoView(owner.activity).setVisibility(View.VISIBLE);
                ConfirmOrderActivity.getInvoiceContainer(owner.activity).addView(recipientInvoiceView);

                dialog.dismiss();
            }
        } else {
            // The no-invoice branch runs no checks. It leaves the container's views and the stored
            // invoice values as they were and only hides the info view.
            ConfirmOrderActivity.getInvoiceLabel(owner.activity).setText("不开具发票");
            ConfirmOrderActivity.getInvoiceInfoView(owner.activity).setVisibility(View.GONE);
            dialog.dismiss();
        }
    }
}
