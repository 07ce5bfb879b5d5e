/*
 * Updates the advert countdown text for messages with what == 1, which AdvertTimerTask sends after
 * each decrement. Once the advert was clicked it stops the timer; otherwise it leaves for the main
 * screen when the remaining time drops below 1.
 */
package splash.di;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.beltatro.android_m.vp.splash.AdvertActivity;

/**
 * 倒计时更新界面
 */
public class AdvertHandler extends Handler {
    public final AdvertActivity activity;

    public AdvertHandler(AdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            TextView textview_advert = activity.textview_advert;
            if (textview_advert != null) {
                textview_advert.setText(AdvertActivity.getAdvertisingTime(activity) + "");
            }
            // The click check comes first, so a clicked advert only cancels the timer, and
            // skipToMain is not called even when the time has run out.
            if (AdvertActivity.isAdClicked(activity)) {
                activity.timer.cancel();
            } else if (AdvertActivity.getAdvertisingTime(activity) < 1) {
                activity.skipToMain();
            }
        }
    }
}
