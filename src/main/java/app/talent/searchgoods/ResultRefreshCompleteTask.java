/*
 * A runnable that, when run, ends the pull-to-refresh state on the result fragment's recycler
 * view.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsResultFragment;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;

public class ResultRefreshCompleteTask implements Runnable {

  public final TalentSearchGoodsResultFragment fragment;

  public ResultRefreshCompleteTask(
      TalentSearchGoodsResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    EasyRecyclerView recyclerView = fragment.mRecyclerView;
    // The field can be null when this runs, and in that case the task does nothing.
    if (recyclerView != null) {
      recyclerView.refreshComplete();
    }
  }
}
