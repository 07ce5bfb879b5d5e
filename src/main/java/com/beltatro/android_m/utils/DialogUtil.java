/*
 * Builds three AlertDialog variants from custom layouts: a two-button confirmation that reports
 * clicks to DialogCallBack, a return-address dialog with a copy button, and a non-cancelable
 * notice with a single confirm view. Every click handler first passes the event to Tracker.onClick
 * and then runs the caller's action.
 */
package com.beltatro.android_m.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ReturnAddressEntity;

public class DialogUtil {

    /**
     * dialogCallBack must be non-null. Each button calls its callback method before dismissing, so
     * the callback still runs while the dialog is showing.
     */
    public static void reConfirmDialog(Activity activity, String msg, DialogCallBack dialogCallBack) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.share_dialog_confirm, null);
        Button btn_cancel = dialogView.findViewById(R.id.share_reconfirm_cancel);
        Button btn_confirm = dialogView.findViewById(R.id.share_reconfirm_confirm);
        TextView dialog_reconfirm_tv = dialogView.findViewById(R.id.dialog_reconfirm_tv);
        dialog_reconfirm_tv.setText(msg);
        final AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(dialogView).create();
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialogCallBack.onLeftClick(v);
                alertDialog.dismiss();

            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialogCallBack.onRightClick(v);
                alertDialog.dismiss();

            }
        });

        // Gravity is set before show(), while the window background is removed only after show().
        Window alertDialogWindow = alertDialog.getWindow();

        //放置在中间位置
        alertDialogWindow.setGravity(Gravity.CENTER);
        alertDialog.show();
        // With the window background removed, only the inflated layout's own background is drawn.
        alertDialogWindow.setBackgroundDrawable(null);

    }

    /**
     * The copy button puts only the refund address on the clipboard, labeled "return info"; the
     * receiver and phone are shown but never copied. The text views are filled before the dialog
     * is created.
     */
    public static void showConfirmDialog(Activity context, ReturnAddressEntity info) {
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_return_address_info, null);
        TextView tv_return_address = content.findViewById(R.id.tv_return_address);
        TextView tv_return_addressee = content.findViewById(R.id.tv_return_addressee);
        TextView tv_return_mobile = content.findViewById(R.id.tv_return_mobile);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("复制", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Tracker.onClick(dialogInterface, i);
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("return info", info.getRefundAddress());
                        cmb.setPrimaryClip(clip);
                        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                });
        tv_return_address.setText(info.getRefundAddress());
        tv_return_addressee.setText(info.getReceiver());
        tv_return_mobile.setText(info.getPhone());
        dialog.create().show();

    }

    /**
     * setCancelable(false) blocks the back key and outside taps, so tv_confirm is the only way to
     * close the dialog. The dialog is dismissed before listener runs, and listener must be
     * non-null.
     */
    public static void showConfirmDialog(Context context, String content, final View.OnClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_layout, null);
        ((TextView) contentView.findViewById(R.id.tv_content)).setText(content);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(contentView)
                .setCancelable(false)
                .create();
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
                listener.onClick(view);
            }
        });

        dialog.show();
    }

    /**
     * onLeftClick is bound to the cancel button and onRightClick to the confirm button of
     * reConfirmDialog.
     */
    public interface DialogCallBack {
        void onLeftClick(View v);

        void onRightClick(View v);

    }
}
