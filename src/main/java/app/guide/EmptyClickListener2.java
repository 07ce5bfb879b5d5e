package app.guide;

import android.view.View;

import tracking.ClickTracker;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class EmptyClickListener2 implements View.OnClickListener {
    public final SingleProductActivity activity;

    public EmptyClickListener2(SingleProductActivity activity) {
        this.activity = activity;
    }

    /**
     * Only records the click; nothing else happens, the same as EmptyClickListener.
     */
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
    }
}
