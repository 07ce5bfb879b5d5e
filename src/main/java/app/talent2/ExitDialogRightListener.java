/*
 * Right button of the exit dialog built by EditPublishExitListener. It dismisses the dialog stored
 * on the fragment first, then finishes the activity that hosts the fragment.
 */
package app.talent2;

import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;

public class ExitDialogRightListener implements OnBtnRightClick {
    public final EditPublishExitListener exitListener;

    public ExitDialogRightListener(EditPublishExitListener exitListener) {
        this.exitListener = exitListener;
    }

    public void onBtnRightClick() {
        EditPublishFragment.getNormalDialog(this.exitListener.fragment).dismiss();
        this.exitListener.fragment.getActivity().finish();
    }
}
