package app.talent.searchgoods;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsFragemnt;

import tracking.ClickTracker;

public class TalentSearchGoodsFocusListener implements View.OnFocusChangeListener {

    public final TalentSearchGoodsFragemnt fragment;

    public TalentSearchGoodsFocusListener(TalentSearchGoodsFragemnt fragemnt) {
        this.fragment = fragemnt;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        ClickTracker.onFocusChange(view, b);
        // Only on gaining focus, and only with more than one child fragment stacked, is the top
        // one popped.
        if (b && fragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
            // Immediate, so the back stack is already reduced when mBar.anim runs.
            fragment.getChildFragmentManager().popBackStackImmediate();
            fragment.mBar.anim(null);
        }
    }
}
