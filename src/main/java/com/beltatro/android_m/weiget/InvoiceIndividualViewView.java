/*
 * Form card for a personal invoice recipient with only phone and email fields, which initView
 * finds in the layout named by getLayoutRes. checkInput validates phone and then email, getModel
 * packs the untrimmed text into a PersonalInvoiceItem, and setText fills the fields back from an
 * InvoiceRecipient. All three read the EditText fields, so initView must have run before any of
 * them is called.
 */
package com.beltatro.android_m.weiget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.beltatro.android_m.R;

import orderitem.InvoiceRecipient;

import orderitem.PersonalInvoiceItem;

import validate.InvoiceValidator;

/**
 * Desc: 个人发票填写
 */

public class InvoiceIndividualViewView extends BaseCardView {
    public EditText emailEdit;
    public EditText phoneEdit;

    public InvoiceIndividualViewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the phone or email error message, or null when both pass.
     */
    public String checkInput() {
        if (!InvoiceValidator.isValidPhone(phoneEdit.getText().toString())) {
            return "请填写正确收票人手机号";
        }

        if (!InvoiceValidator.isValidEmail(emailEdit.getText().toString())) {
            return "请填写正确收票人邮箱";
        }
        return null;
    }

    public InvoiceRecipient getModel() {
        return new PersonalInvoiceItem(phoneEdit.getText().toString(),
                emailEdit.getText().toString());
    }


    @Override
    public int getLayoutRes() {
        return R.layout.widget_invoice_individual_view;
    }

    @Override
    public void initView() {
        super.initView();
        emailEdit = (EditText) findViewById(R.id.ed_individual_email);
        phoneEdit = (EditText) findViewById(R.id.ed_individual_telephone);
    }


    /**
     * Mirrors getModel, so a recipient built there and passed back here restores the same two
     * fields.
     */
    public void setText(InvoiceRecipient recipient) {
        phoneEdit.setText(recipient.getPhone());
        emailEdit.setText(recipient.getEmail());
    }


}
