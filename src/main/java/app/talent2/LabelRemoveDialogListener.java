/*
 * Confirm button of the label delete dialog, bound to one LabelView. It removes that label from
 * the overlay and workspace through EffectUtil, drops it from labelViews, and then dismisses the
 * confirm dialog.
 */
package app.talent2;

import util.DialogUtils;

import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;
import com.beltatro.android_m.widget.labelview.EffectUtil;
import com.beltatro.android_m.widget.labelview.LabelView;

public class LabelRemoveDialogListener implements OnBtnRightClick {
    public final TalentAddLabelFragment fragment;
    public final LabelView label;

    public LabelRemoveDialogListener(TalentAddLabelFragment addLabelFragment, LabelView label) {
        this.fragment = addLabelFragment;
        this.label = label;
    }

    @Override
    public void onBtnRightClick() {
        EffectUtil.removeLabelEditable(TalentAddLabelFragment.getOverlay(fragment),
                fragment.mOverLayWorkSpace, label);
        // Because it is dropped from labelViews, LabelSaveClickListener no longer writes a TagItem
        // for the deleted label.
        fragment.labelViews.remove(label);
        DialogUtils.dismiss(TalentAddLabelFragment.getConfirmDialog(fragment));
    }
}
