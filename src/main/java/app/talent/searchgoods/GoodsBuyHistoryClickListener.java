/*
 * Handles taps on the purchase-history retry control: it records the click with ClickTracker, then
 * asks the fragment to retry.
 */
package app.talent.searchgoods;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.searchgoods.GoodsBuyHistoryFragment;

import tracking.ClickTracker;

public class GoodsBuyHistoryClickListener implements View.OnClickListener {

    public final GoodsBuyHistoryFragment fragment;

    public GoodsBuyHistoryClickListener(GoodsBuyHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        fragment.onRetry();
    }
}
