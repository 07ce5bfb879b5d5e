package app.talent.searchgoods;

import android.view.KeyEvent;
import android.widget.TextView;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsFragemnt;

public class TalentSearchGoodsEditorActionListener implements TextView.OnEditorActionListener {

    public final TalentSearchGoodsFragemnt fragment;

    public TalentSearchGoodsEditorActionListener(TalentSearchGoodsFragemnt fragemnt) {
        this.fragment = fragemnt;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Every action code is forwarded, not only search; the fragment decides what to act on.
        TalentSearchGoodsFragemnt.dispatchEditorAction(fragment, textView, i);
        // Returning false leaves the event unconsumed, so the default editor handling still runs.
        return false;
    }
}
