/*
 * Back button of TalentAddLabelFragment. When the label type is 2 or 3 the whole activity is
 * finished. Any other type only calls the fragment's pop().
 */
package app.talent2;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;

public class LabelBackClickListener implements View.OnClickListener {
    public final TalentAddLabelFragment fragment;

    public LabelBackClickListener(TalentAddLabelFragment addLabelFragment) {
        this.fragment = addLabelFragment;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        // Types 2 and 3 are the same values for which LabelSaveClickListener posts an event and
        // finishes the activity.
        if (2 == TalentAddLabelFragment.getLabelType(fragment)
                || 3 == TalentAddLabelFragment.getLabelType(fragment)) {
            fragment.getActivity().finish();
        } else {
            fragment.pop();
        }
    }
}
