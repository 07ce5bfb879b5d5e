/*
 * Handles the cancel button of the prompt offering to install the Baidu map app: the click is
 * reported and the prompt closes, with nothing else done.
 */
package storeui;

import android.content.DialogInterface;

import com.beltatro.android_m.vp.main.store.AddressNavigationSampleActivity;

import tracking.ClickTracker;

/**
 * The install prompt's cancel button: only closes the prompt.
 */
public class MapInstallCancelListener implements DialogInterface.OnClickListener {
    public final AddressNavigationSampleActivity activity;

    public MapInstallCancelListener(AddressNavigationSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The click is reported to the tracking hook before the prompt goes away.
        ClickTracker.onClick(dialog, which);
        dialog.dismiss();
    }
}
