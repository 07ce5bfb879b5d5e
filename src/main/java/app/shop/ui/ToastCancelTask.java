/*
 * Timer task that, when run, cancels the held toast and then the timer itself, which also stops
 * every other task scheduled on that timer.
 */
package app.shop.ui;

import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public final class ToastCancelTask extends TimerTask {

    public final Toast toast;
    public final Timer timer;

    public ToastCancelTask(Toast toast, Timer timer) {
        this.toast = toast;
        this.timer = timer;
    }

    @Override
    public void run() {
        toast.cancel();
        timer.cancel();
    }
}
