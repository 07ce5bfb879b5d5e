/*
 * Handles the goods history list's load-more error by resuming loading more on the fragment's
 * adapter, both when the error is shown and when it is clicked.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.vp.main.talent.searchgoods.GoodsBuyHistoryFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class GoodsBuyHistoryErrorListener implements RecyclerArrayAdapter.OnErrorListener {

  public final GoodsBuyHistoryFragment fragment;

  public GoodsBuyHistoryErrorListener(
      GoodsBuyHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorClick() {
    GoodsBuyHistoryFragment.getAdapter(fragment).resumeMore();
  }

  @Override
  public void onErrorShow() {
    // Makes the same resume call as a click, so no tap is needed to continue.
    GoodsBuyHistoryFragment.getAdapter(fragment).resumeMore();
  }
}
