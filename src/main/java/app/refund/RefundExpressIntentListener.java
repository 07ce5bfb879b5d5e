/*
 * Configures an intent handed over by ActivityNavigator by putting the string extra "type" with
 * the value "isReturn".
 */
package app.refund;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

public class RefundExpressIntentListener implements ActivityNavigator.IntentConfigurator {
    public final RefundContract.RefundView fragment;

    public RefundExpressIntentListener(RefundContract.RefundView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("type", "isReturn");
    }
}
