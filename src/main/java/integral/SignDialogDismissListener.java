/*
 * Click listener that records the click and dismisses SignActivity's popup window if one exists
 * and is showing.
 */
package integral;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.integral.SignActivity;

public class SignDialogDismissListener implements View.OnClickListener{

    public final SignActivity activity;

    public SignDialogDismissListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        // The popup is fetched from the activity on every click, so this acts on whatever popup
        // the activity holds at that moment.
        if (SignActivity.getPopupWindow(activity) != null && SignActivity.getPopupWindow(activity).isShowing()) {
            SignActivity.getPopupWindow(activity).dismiss();
        }
    }
}
