/*
 * Toggles the scanner torch on each tap. The activity's stored flag, not the camera, decides
 * whether the light counts as on.
 */
package home;

import android.view.View;

import com.beltatro.android_m.vp.main.home.ScanActivity;

import tracking.ClickTracker;

/**
 * The scanner's torch button: switches the light and keeps the flag and the label in step.
 */
public class FlashClickListener implements View.OnClickListener {
    public final ScanActivity activity;

    public FlashClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // The label names what the next tap will do, so turning the light on shows the text for
        // switching it off.
        if (ScanActivity.isFlashOn(activity)) {
            ScanActivity.getZBarView(activity).closeFlashlight();
            ScanActivity.setFlashOn(activity, false);
            ScanActivity.getButton(activity).setText("开启手电筒");
        } else {
            ScanActivity.getZBarView(activity).openFlashlight();
            ScanActivity.setFlashOn(activity, true);
            ScanActivity.getButton(activity).setText("关闭手电筒");
        }
    }
}
