/*
 * Passes keyboard editor actions from the search field to the fragment's dispatchEditorAction.
 */
package app.talent.searchgoods;

import android.view.KeyEvent;
import android.widget.TextView;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsFragemnt;

public class TalentSearchGoodsEditorActionListener implements TextView.OnEditorActionListener {

    public final TalentSearchGoodsFragemnt fragment;

    public TalentSearchGoodsEditorActionListener(TalentSearchGoodsFragemnt fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        TalentSearchGoodsFragemnt.dispatchEditorAction(fragment, textView, actionId);
        // Returning false leaves the action unconsumed, so Android's default handling for it still
        // runs.
        return false;
    }
}
