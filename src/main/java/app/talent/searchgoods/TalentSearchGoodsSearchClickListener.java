/*
 * Makes a tap on the search button act like the keyboard's search key. After ClickTracker records
 * the tap, it sends IME_ACTION_SEARCH with the fragment's search field to dispatchEditorAction,
 * the same path the editor listener uses.
 */
package app.talent.searchgoods;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsFragemnt;

import tracking.ClickTracker;

public class TalentSearchGoodsSearchClickListener implements View.OnClickListener {

    public final TalentSearchGoodsFragemnt fragment;

    public TalentSearchGoodsSearchClickListener(TalentSearchGoodsFragemnt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        TalentSearchGoodsFragemnt.dispatchEditorAction(fragment, TalentSearchGoodsFragemnt.getSearchEdit(fragment), EditorInfo.IME_ACTION_SEARCH);
    }
}
