/*
 * Supplies the load-more item view for the goods history list, inflated from a fixed layout and
 * left unchanged when bound.
 */
package app.talent.searchgoods;

import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.talent.searchgoods.GoodsBuyHistoryFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class GoodsBuyHistoryItemView implements RecyclerArrayAdapter.ItemView {

  public final GoodsBuyHistoryFragment fragment;

  public GoodsBuyHistoryItemView(GoodsBuyHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View onCreateView(ViewGroup parent) {
    // The layout is inflated with no root, so no parent layout params are applied at inflation
    // time.
    return View.inflate(parent.getContext(), R.layout.item_load_more, null);
  }

  @Override
  public void onBindView(View headerView) {

  }
}
