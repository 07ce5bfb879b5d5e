/*
 * Click listener for the share icon installed by ShareHandler: it records the click and shows a
 * bottom share dialog built from the handler's current shareInfo.
 */
package app.webbridge;

import android.view.View;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.dialog.BaseDialog;
import com.beltatro.android_m.widget.dialog.ShareDetailDialog;

import tracking.ClickTracker;

public class ShareClickListener implements View.OnClickListener {

    public final ShareHandler owner;

    public ShareClickListener(ShareHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // shareInfo is read at click time, so the dialog shows whatever the latest share call
        // stored.
        BaseDialog dialog = new ShareDetailDialog(owner.activity, owner.shareInfo);
        dialog.show(R.style.dialog_bottom_in_style);
        // Touching outside the dialog dismisses it.
        dialog.setCanceledOnTouchOutside(true);
    }
}
