/*
 * Fills the goods search intent opened by LabelImageTapListener. When the intent is configured, it
 * reads the label type from that listener's fragment and puts it under the "type" extra.
 */
package app.talent2;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;

public class LabelSearchExtrasSetter implements ActivityNavigator.IntentConfigurator {
    public final LabelImageTapListener labelListener;

    public LabelSearchExtrasSetter(LabelImageTapListener labelImageTapListener) {
        this.labelListener = labelImageTapListener;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("type", TalentAddLabelFragment.getLabelType(labelListener.fragment));
    }
}
