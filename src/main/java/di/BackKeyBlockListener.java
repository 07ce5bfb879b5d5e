package di;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.beltatro.android_m.core.BaseDialogFragment;

/**
 * The key listener of a dialog that may not be closed: the back key does nothing.
 */
public class BackKeyBlockListener implements DialogInterface.OnKeyListener {

    public final BaseDialogFragment fragment;

    public BackKeyBlockListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
