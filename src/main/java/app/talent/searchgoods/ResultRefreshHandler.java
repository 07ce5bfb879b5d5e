/*
 * Starts a data reload on the result fragment whenever a pull-to-refresh begins, and keeps the
 * default handler's other behaviour.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsResultFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class ResultRefreshHandler extends PtrDefaultHandler {

  public final TalentSearchGoodsResultFragment fragment;

  public ResultRefreshHandler(
      TalentSearchGoodsResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    // The frame argument is not used; the fragment drives the reload.
    fragment.initData();
  }
}
