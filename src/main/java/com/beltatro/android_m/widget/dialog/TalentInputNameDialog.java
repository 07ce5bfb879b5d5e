/*
 * Centered dialog at 90% width for entering a name. The field rejects input chunks that contain
 * surrogate characters, and close and cancel both dismiss. Confirm passes the current text to the
 * listener set through setConfirmClickListener and leaves the dialog open.
 */
package com.beltatro.android_m.widget.dialog;

import tracking.ClickTracker;

import util.DialogUtils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;

public class TalentInputNameDialog extends BaseDialog implements View.OnClickListener {

    public EditText mInputName;
    public TextView mCancel;
    public TextView mConfirm;
    public ImageView mClosed;
    /**
     * Must be set before confirm is clicked, because onClick calls it without a null check.
     */
    public ConfirmClickListener mListener;
    public TalentInputNameDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        View view = View.inflate(context.get(), R.layout.dialog_input_name, null);
        mInputName=(EditText)view.findViewById(R.id.et_select_input_name);
        mCancel=(TextView)view.findViewById(R.id.tv_select_input_cancel);
        mConfirm=(TextView)view.findViewById(R.id.tv_select_input_confirm);
        mClosed=(ImageView)view.findViewById(R.id.img_closed);
        return view;
    }

    public void setConfirmClickListener(ConfirmClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean setUiBeforShow() {
        mClosed.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        //输入框过滤
        mInputName.setFilters(new InputFilter[]{EMOJI_FILTER});
        return false;
    }
    /**
     * Rejects the whole inserted chunk if any character in it is a UTF-16 surrogate, which covers
     * characters outside the Basic Multilingual Plane such as most emoji. Returning null keeps the
     * input unchanged. For example, pasting ab plus one emoji inserts nothing, while ab alone is
     * accepted. The filter is static and stateless, so all instances share it.
     */
    public static InputFilter EMOJI_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE) {
                    return "";
                }
            }
            return null;
        }
    };
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        switch (v.getId()){
            case R.id.img_closed:
                DialogUtils.dismiss(this);
                break;
            case R.id.tv_select_input_cancel:
                DialogUtils.dismiss(this);

                break;
            case R.id.tv_select_input_confirm:
                // The dialog stays open after confirm; closing it is up to the listener.
                mListener.showName(mInputName.getText().toString());
                break;
        }
    }

    public interface ConfirmClickListener {
        void showName(String name);
    }
}
