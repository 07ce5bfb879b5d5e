/*
 * Click listener that records the click with ClickTracker and dismisses the PopupWindow it was
 * given, if that popup exists and is showing.
 */
package integral;

import android.view.View;
import android.widget.PopupWindow;

import com.beltatro.android_m.vp.main.owner.integral.SignActivity;

public class PopupDismissListener implements View.OnClickListener{

    public final SignActivity activity;
    public final PopupWindow popupWindow;

    public PopupDismissListener(SignActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        // Both checks let a null popup or a repeated tap pass without error.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
