/*
 * Dismiss handler for a single-product popup that returns the activity window to full opacity with
 * no dim flag.
 */
package app.guide;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class SingleProductPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SingleProductActivity activity;

    public SingleProductPopupDismissListener(SingleProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Undo the background dimming shown while the popup was open
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Changes to lp take effect only once they are passed back through setAttributes. An alpha
        // of 1f means fully opaque.
        activity.getWindow().setAttributes(lp);
    }
}
