/*
 * Handles a tap on the add-label control of TalentAddLabelFragment: it records the click, hides
 * the fragment's menu, then opens TalentSearchGoodsActivity.
 */
package app.talent2;

import android.view.View;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;
import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsActivity;

public class AddLabelClickListener implements View.OnClickListener {

    public final TalentAddLabelFragment fragment;

    public AddLabelClickListener(TalentAddLabelFragment addLabelFragment) {
        this.fragment = addLabelFragment;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        TalentAddLabelFragment.hideMenu(fragment);
        // The intent is filled by SearchGoodsExtrasSetter, which reads the label type back from
        // this listener's fragment when the intent is built, so the search screen receives the
        // fragment's current "type".
        ActivityNavigator.startActivityWithIntent(fragment.getActivity(),
                TalentSearchGoodsActivity.class,
                new SearchGoodsExtrasSetter(AddLabelClickListener.this));
    }
}
