/*
 * Fills the goods search intent opened by AddLabelClickListener. It puts the fragment's label type
 * under the "type" extra, the same extra that LabelSearchExtrasSetter writes when the picture is
 * tapped.
 */
package app.talent2;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;

public class SearchGoodsExtrasSetter implements ActivityNavigator.IntentConfigurator {
    public final AddLabelClickListener searchListener;

    public SearchGoodsExtrasSetter(AddLabelClickListener addLabelClickListener) {
        this.searchListener = addLabelClickListener;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("type", TalentAddLabelFragment.getLabelType(searchListener.fragment));
    }
}
