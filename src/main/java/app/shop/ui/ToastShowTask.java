/*
 * Timer task that shows the held toast each time it runs and then sets its gravity to center with
 * zero offsets.
 */
package app.shop.ui;

import android.view.Gravity;
import android.widget.Toast;

import java.util.TimerTask;

public final class ToastShowTask extends TimerTask {

    public final Toast toast;

    public ToastShowTask(Toast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.show();
        toast.setGravity(Gravity.CENTER, 0, 0);
    }
}
