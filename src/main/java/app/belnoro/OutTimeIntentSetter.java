/*
 * Puts the stored time into an Intent as the string extra outTime. TimeUtils formats it with the
 * pattern yyyy-MM-dd HH:mm:ss at the moment configure runs, not when the object is built.
 */
package app.belnoro;

import android.content.Intent;

import com.beltatro.android_m.vp.car.payment.PaymentActivity;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.TimeUtils;

public class OutTimeIntentSetter implements ActivityNavigator.IntentConfigurator {

    public final PaymentActivity activity;
    public final long time;

    public OutTimeIntentSetter(PaymentActivity activity, long time) {
        this.activity = activity;

        this.time = time;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("outTime", TimeUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss"));
    }
}
