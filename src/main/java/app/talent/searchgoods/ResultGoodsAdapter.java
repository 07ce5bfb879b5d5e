/*
 * Backs the search result list with goods entities and builds each row with the goods purchase
 * history view holder.
 */
package app.talent.searchgoods;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.adapter.GoodsBuyHistoryViewHolder;
import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsResultFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ResultGoodsAdapter extends RecyclerArrayAdapter<ItemBuyGoodsEntity> {

  public final TalentSearchGoodsResultFragment fragment;

  public ResultGoodsAdapter(
      TalentSearchGoodsResultFragment fragment,
      Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
    // Every view type gets the same holder, which is given the fragment's host activity, so this
    // needs a fragment that has a host activity.
    return new GoodsBuyHistoryViewHolder(parent,TalentSearchGoodsResultFragment.getHostActivity(fragment));
  }
}
