/*
 * Dialog button listener that reports the click to tracking, copies the return address text to the
 * system clipboard and confirms with a short toast.
 */
package app.shop.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.beltatro.android_m.entity.ReturnAddressEntity;

public final class CopyAddressClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final ReturnAddressEntity returnAddress;

    public CopyAddressClickListener(Activity activity, ReturnAddressEntity returnAddress) {
        this.activity = activity;
        this.returnAddress = returnAddress;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        tracking.ClickTracker.onClick(dialog, which);
        ClipboardManager clipboardManager = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE));
        // The clip is labelled "return info", and its text is whatever getRefundAddress returns at
        // click time, not at construction.
        ClipData data = ClipData.newPlainText("return info", returnAddress.getRefundAddress());
        clipboardManager.setPrimaryClip(data);
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
