/*
 * Close handler for SignActivity: it records the click, sets result code 100 and finishes the
 * activity. The result is set before finish so the caller receives it.
 */
package integral;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.integral.SignActivity;

public class SignCloseListener implements View.OnClickListener{

    public final SignActivity activity;

    public SignCloseListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        activity.setResult(100);
        activity.finish();
    }
}
