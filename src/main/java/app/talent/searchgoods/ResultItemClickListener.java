/*
 * When a search result is tapped, posts the chosen goods with the fragment's goods type on the
 * default event bus and then finishes the hosting activity.
 */
package app.talent.searchgoods;

import org.greenrobot.eventbus.EventBus;
import com.beltatro.android_m.event.AddGoodsLabelEvent;

import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsResultFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ResultItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

  public final TalentSearchGoodsResultFragment fragment;

  public ResultItemClickListener(
      TalentSearchGoodsResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position) {
    // The position indexes the adapter's full data list, so an out-of-range position throws.
    ItemBuyGoodsEntity entity = TalentSearchGoodsResultFragment.getAdapter(fragment).getAllData().get(position);
    EventBus.getDefault().post(new AddGoodsLabelEvent(entity,fragment.goodsType));
    // getActivity() is dereferenced directly, so the fragment must still be attached when the
    // click arrives.
    fragment.getActivity().finish();
  }
}
