/*
 * A click listener that records the click and then asks the result fragment to retry.
 */
package app.talent.searchgoods;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsResultFragment;

import tracking.ClickTracker;

public class ResultSearchClickListener implements View.OnClickListener {

  public final TalentSearchGoodsResultFragment fragment;

  public ResultSearchClickListener(
      TalentSearchGoodsResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The click is tracked before the retry starts.
    ClickTracker.onClick(v);
    fragment.onRetry();
  }
}
