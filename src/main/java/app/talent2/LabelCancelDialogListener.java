/*
 * Left button of the label confirm dialog. It dismisses the dialog held by TalentAddLabelFragment
 * through DialogUtils and leaves labelViews untouched. LabelRemoveDialogListener handles the
 * button that deletes.
 */
package app.talent2;

import util.DialogUtils;

import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;

public class LabelCancelDialogListener implements OnBtnLeftClick {

    public final TalentAddLabelFragment fragment;

    public LabelCancelDialogListener(TalentAddLabelFragment addLabelFragment) {

        this.fragment = addLabelFragment;
    }

    @Override
    public void onBtnLeftClick() {
        DialogUtils.dismiss(TalentAddLabelFragment.getConfirmDialog(fragment));
    }
}
