/*
 * Timer tick for the advert countdown. Each run decrements the activity's remaining time on the
 * timer thread, then sends a what = 1 message so AdvertHandler updates the view.
 */
package splash.di;

import android.os.Message;

import com.beltatro.android_m.vp.splash.AdvertActivity;

import java.util.TimerTask;

public class AdvertTimerTask extends TimerTask {

    public final AdvertActivity activity;

    public AdvertTimerTask(AdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdvertActivity.decrementCountdown(activity);
        final Message message = new Message();
        // The value 1 is the only what that AdvertHandler acts on.
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
