package storeui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.beltatro.android_m.vp.main.store.AddressNavigationSampleActivity;

import tracking.ClickTracker;

/**
 * The install prompt's confirm button: opens the Baidu map app's page in the app market.
 */
public class MapInstallConfirmListener implements DialogInterface.OnClickListener {
    public final AddressNavigationSampleActivity activity;

    public MapInstallConfirmListener(AddressNavigationSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClickTracker.onClick(dialog, which);
        dialog.dismiss();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.baidu.BaiduMap")));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
