/*
 * Connects the pull-to-refresh layout's load-more callback to the fragment's presenter, which
 * searches products for the fragment's keyword.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsResultFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class ResultLoadMoreHandler implements PtrFrameLayout.LoadMoreHandler {

  public final TalentSearchGoodsResultFragment fragment;

  public ResultLoadMoreHandler(TalentSearchGoodsResultFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Asks for more results for the current keyword.
   */
  @Override
  public void loadMore() {
    // The keyword is read when this is called, so a changed keyword applies to the next page
    // request.
    TalentSearchGoodsResultFragment.getPresenter(fragment)
        .searchProducts(TalentSearchGoodsResultFragment.getKeyword(fragment), false);
  }
}
