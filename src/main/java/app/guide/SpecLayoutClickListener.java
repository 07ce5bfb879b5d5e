/*
 * Click handler for the spec layout that only reports the tap to ClickTracker and leaves the
 * activity it holds untouched.
 */
package app.guide;

import android.view.View;

import tracking.ClickTracker;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class SpecLayoutClickListener implements View.OnClickListener {
    public final SingleProductActivity activity;

    public SpecLayoutClickListener(SingleProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
    }
}
