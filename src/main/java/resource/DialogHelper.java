package resource;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.shop.ui.CopyAddressClickListener;

import com.beltatro.android_m.entity.ReturnAddressEntity;
import com.beltatro.android_m.widget.dialog.ReLoginDialog;

/**
 * A prompt with one message and a confirm button; the dialog closes before the listener runs.
 */
public class DialogHelper {

    public static void showDialog(Activity activity, String message, View.OnClickListener sureListener) {
        new ReLoginDialog(activity)
                .message(message)
                .sureText("确定")
                .setSureOnClickListener(sureListener)
                .build()
                .show();
    }

    /**
     * The merchant's return address, with a button that copies it.
     */
    public static void showReturnAddress(Activity activity, ReturnAddressEntity entity) {
        new AlertDialog.Builder(activity)
                .setTitle("退货地址")
                .setMessage(entity.getRefundAddress())
                .setPositiveButton("复制", new CopyAddressClickListener(activity, entity))
                .setNegativeButton("关闭", null)
                .show();
    }
}
