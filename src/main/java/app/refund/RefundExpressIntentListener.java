package app.refund;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.refund.RefundApplyFragment;

/**
 * Marks the opened screen as a return flow by putting "isReturn" under the "type" extra.
 */
public class RefundExpressIntentListener implements ActivityNavigator.IntentConfigurator {
    public final RefundApplyFragment fragment;

    public RefundExpressIntentListener(RefundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("type", "isReturn");
    }
}
