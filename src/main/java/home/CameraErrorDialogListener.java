package home;

import android.content.DialogInterface;

import com.beltatro.android_m.vp.main.home.ScanActivity;

import tracking.ClickTracker;

/**
 * The camera-error prompt's confirm button: the scanner cannot work, so it closes.
 */
public class CameraErrorDialogListener implements DialogInterface.OnClickListener {
    public final ScanActivity activity;

    public CameraErrorDialogListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClickTracker.onClick(dialog, which);
        dialog.dismiss();
        activity.finish();
    }
}
