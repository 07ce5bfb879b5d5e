/*
 * Handles the search result list's load-more error by resuming loading more on the result
 * fragment's adapter, whether the error is shown or clicked.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsResultFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ResultErrorListener implements RecyclerArrayAdapter.OnErrorListener {

  public final TalentSearchGoodsResultFragment fragment;

  public ResultErrorListener(
      TalentSearchGoodsResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorClick() {
    TalentSearchGoodsResultFragment.getAdapter(fragment)
        .resumeMore();
  }

  @Override
  public void onErrorShow() {
    // Makes the same resume call as a click, so loading continues without a tap.
    TalentSearchGoodsResultFragment.getAdapter(fragment)
        .resumeMore();
  }
}
