package util;

import android.app.Dialog;
import android.widget.PopupWindow;

/**
 * Closes a dialog or popup only when there is one showing, so callers need no checks of their own.
 */
public class DialogUtils {

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismiss(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        dismiss(dialog);
    }
}
