/*
 * Form card for a company invoice header with four text fields: phone, email, company name and tax
 * number. initView finds the fields in the layout named by getLayoutRes, and every other method
 * dereferences them, so initView must run first. checkInput is the gate a caller runs before
 * getModel. getModel copies the raw text of each field into an InvoiceHeaderItem without trimming,
 * and setText fills the fields back from an InvoiceHeader.
 */
package com.beltatro.android_m.weiget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.beltatro.android_m.R;

import orderitem.InvoiceHeader;

import orderitem.InvoiceHeaderItem;

import validate.InvoiceValidator;

/**
 * Desc: 企业发票填写
 */

public class InvoiceEnterpriseViewView extends BaseCardView {
    public EditText emailEdit;
    public EditText phoneEdit;
    public EditText taxNumberEdit;
    public EditText companyNameEdit;

    public InvoiceEnterpriseViewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the message for the first failing field, checked in the order phone, email, company name,
     * tax number. Returns null when all four pass.
     */
    public String checkInput() {
        // Phone is checked on its own first, so an invalid phone hides every later error; the
        // other three checks form one else-if chain that stops at the first failure.
        if (!InvoiceValidator.isValidPhone(phoneEdit.getText().toString())) {
            return "请填写正确收票人手机号";
        }

        if (!InvoiceValidator.isValidEmail(emailEdit.getText().toString())) {
            return "请填写正确收票人邮箱";
        } else if (TextUtils.isEmpty(companyNameEdit.getText().toString())) {
            return "请填写公司名称";
        } else if (!InvoiceValidator.isValidTaxNumber(taxNumberEdit.getText().toString().trim())) {
            return "请填写正确的纳税识别号";
        }
        return null;
    }

    public InvoiceHeader getModel() {
        return new InvoiceHeaderItem(phoneEdit.getText().toString(),
                emailEdit.getText().toString(),
                companyNameEdit.getText().toString(),
                taxNumberEdit.getText().toString());
    }


    @Override
    public int getLayoutRes() {
        return R.layout.widget_invoice_enterprise_view;
    }

    @Override
    public void initView() {
        super.initView();
        emailEdit = (EditText) findViewById(R.id.ed_email);
        phoneEdit = (EditText) findViewById(R.id.ed_telephone);
        taxNumberEdit = (EditText) findViewById(R.id.ed_taxpayer_number);
        companyNameEdit = (EditText) findViewById(R.id.ed_company_name);
    }


    /**
     * Reverses getModel: the header's phone, email, company name and code fill the four fields,
     * with code going into the tax number field.
     */
    public void setText(InvoiceHeader header) {
        phoneEdit.setText(header.getPhone());
        emailEdit.setText(header.getEmail());
        companyNameEdit.setText(header.getCompanyName());
        taxNumberEdit.setText(header.getCode());
    }


}
