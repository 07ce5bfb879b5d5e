/*
 * Click handler that only reports the tap to ClickTracker; it changes no state on the activity it
 * holds.
 */
package app.guide;

import android.view.View;

import tracking.ClickTracker;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class EmptyClickListener implements View.OnClickListener {
    public final SingleProductActivity activity;

    public EmptyClickListener(SingleProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
    }
}
