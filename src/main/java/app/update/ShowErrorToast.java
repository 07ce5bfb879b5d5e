/*
 * Runnable that, when run, shows a short toast with the confirm_load_apk_error message using the
 * stored context.
 */
package app.update;

import android.content.Context;
import android.widget.Toast;

import com.beltatro.android_m.R;

public class ShowErrorToast implements Runnable {

    public final HttpUpdateObserver task;

    public final Context context;

    public ShowErrorToast(HttpUpdateObserver task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.confirm_load_apk_error, Toast.LENGTH_SHORT).show();
    }
}
