/*
 * Every focus change is first reported to ClickTracker. When the search field gains focus and the
 * child back stack holds more than one entry, the top entry is popped at once and the bar animates
 * with a null argument.
 */
package app.talent.searchgoods;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsFragemnt;

import tracking.ClickTracker;

public class TalentSearchGoodsFocusListener implements View.OnFocusChangeListener {

    public final TalentSearchGoodsFragemnt fragment;

    public TalentSearchGoodsFocusListener(TalentSearchGoodsFragemnt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ClickTracker.onFocusChange(view, hasFocus);
        // With one entry or none, nothing is popped, so the base child fragment stays.
        if (hasFocus && fragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
            fragment.getChildFragmentManager().popBackStackImmediate();
            fragment.mBar.anim(null);
        }
    }
}
