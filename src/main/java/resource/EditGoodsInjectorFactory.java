package resource;

import android.app.Activity;
import android.view.View;

import com.beltatro.android_m.widget.dialog.ReLoginDialog;

/**
 * A prompt with one message and a confirm button; the dialog closes before the listener runs.
 */
public class EditGoodsInjectorFactory {

    public static void showDialog(Activity activity, String message, View.OnClickListener sureListener) {
        new ReLoginDialog(activity)
                .message(message)
                .sureText("确定")
                .setSureOnClickListener(sureListener)
                .build()
                .show();
    }
}
