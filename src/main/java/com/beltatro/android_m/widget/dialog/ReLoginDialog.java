/*
 * Collects texts, a cancelable flag and two click listeners through chained setters, then build
 * inflates the layout into a new plain Dialog. Nothing is read until build, so the setters must
 * come before it. Each build call makes a separate dialog from the values current at that moment.
 * Each button dismisses the dialog first and then calls its listener, if one is set.
 */
package com.beltatro.android_m.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.beltatro.android_m.R;

/**
 * 确认对话框的构建者：提示内容、确定按钮与可选的取消按钮（未设置取消文字时只有确定）。
 * 点击按钮先关闭对话框，再交给对应的监听
 */
public class ReLoginDialog {

    public final Context context;
    public String message;
    public String cancelText;
    public String sureText;
    public boolean cancelable = true;
    public View.OnClickListener sureListener;
    public View.OnClickListener cancelListener;

    public ReLoginDialog(Context context) {
        this.context = context;
    }

    public ReLoginDialog message(String message) {
        this.message = message;
        return this;
    }

    public ReLoginDialog cancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ReLoginDialog sureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public ReLoginDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ReLoginDialog setSureOnClickListener(View.OnClickListener listener) {
        this.sureListener = listener;
        return this;
    }

    public ReLoginDialog setCancelOnClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public Dialog build() {
        final Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView further down.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_relogin, null);
        ((TextView) view.findViewById(R.id.relogin_dialog_message)).setText(message);
        TextView sureView = view.findViewById(R.id.relogin_dialog_sure);
        TextView cancelView = view.findViewById(R.id.relogin_dialog_cancel);
        sureView.setText(sureText);
        sureView.setOnClickListener(v -> {
            dialog.dismiss();
            if (sureListener != null) {
                sureListener.onClick(v);
            }
        });
        // Null or empty cancel text hides both the cancel button and its divider, leaving only the
        // sure button.
        if (TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);
            view.findViewById(R.id.relogin_dialog_divider).setVisibility(View.GONE);
        } else {
            cancelView.setText(cancelText);
            cancelView.setOnClickListener(v -> {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            });
        }
        dialog.setContentView(view);
        // A transparent window background lets the layout's own background and shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // When false, the back key and taps outside do not close the dialog; only the buttons do.
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
