/*
 * Forwards taps on the search screen's action control to the fragment's onActionClick, after
 * recording the click with ClickTracker.
 */
package app.talent.searchgoods;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsFragemnt;

import tracking.ClickTracker;

public class TalentSearchGoodsClickListener implements View.OnClickListener {

    public final TalentSearchGoodsFragemnt fragment;

    public TalentSearchGoodsClickListener(TalentSearchGoodsFragemnt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        fragment.onActionClick();
    }
}
