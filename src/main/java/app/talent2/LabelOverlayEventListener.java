/*
 * Receives touch events from the image overlay of TalentAddLabelFragment. Only the two LabelView
 * callbacks do anything: a click calls toggOriginLabelLeft on the label, and a long press opens
 * the fragment's delete dialog for it. The placeholder emptyLabel is excluded from both, so it can
 * be neither toggled nor deleted.
 */
package app.talent2;

import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;
import com.beltatro.android_m.widget.labelview.HighlightView;
import com.beltatro.android_m.widget.labelview.ImageViewDrawableOverlay;
import com.beltatro.android_m.widget.labelview.LabelView;

public class LabelOverlayEventListener implements ImageViewDrawableOverlay.OnDrawableEventListener {
    public final TalentAddLabelFragment fragment;

    public LabelOverlayEventListener(TalentAddLabelFragment addLabelFragment) {
        this.fragment = addLabelFragment;
    }

    @Override
    public void onClick(LabelView label) {
        if(!label.equals(fragment.emptyLabel)) {
            label.toggOriginLabelLeft();
        }
    }

    @Override
    public void onLongClick(LabelView label) {
        if(!label.equals(fragment.emptyLabel)) {
            TalentAddLabelFragment.showDeleteDialog(fragment, label);
        }
    }

    /**
     * The four HighlightView callbacks are required by the interface and are left empty here.
     */
    @Override
    public void onClick(HighlightView view) {

    }

    @Override
    public void onDown(HighlightView view) {

    }

    @Override
    public void onMove(HighlightView view) {

    }

    @Override
    public void onFocusChange(HighlightView newFocus, HighlightView oldFocus) {

    }
}
