/*
 * Left button of the exit dialog built by EditPublishExitListener. It only dismisses the dialog
 * stored on that listener's fragment, so the editor stays open.
 */
package app.talent2;

import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;

public class ExitDialogLeftListener implements OnBtnLeftClick {
    public final EditPublishExitListener exitListener;

    public ExitDialogLeftListener(EditPublishExitListener exitListener) {
        this.exitListener = exitListener;
    }

    public void onBtnLeftClick() {
        EditPublishFragment.getNormalDialog(this.exitListener.fragment).dismiss();
    }
}
