/*
 * A click listener that only reports the clicked view to ClickTracker.onClick and takes no other
 * action for any view it is attached to.
 */
package app.guide;

import android.view.View;

import tracking.ClickTracker;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

/**
 * @Description: (单品界面的点击监听)
 */

public class SingleProductViewClickListener implements View.OnClickListener{

    public final SingleProductActivity activity;

    public SingleProductViewClickListener(SingleProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
    }
}
