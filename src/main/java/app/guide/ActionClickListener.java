/*
 * Click handler that records the tap with ClickTracker and then asks SingleProductActivity to
 * share the product of the activity it was built with.
 */
package app.guide;

import android.view.View;

import tracking.ClickTracker;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class ActionClickListener implements View.OnClickListener {
    public final SingleProductActivity activity;

    public ActionClickListener(SingleProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        SingleProductActivity.shareProduct(activity);
    }
}
