/*
 * Turns a tap on a purchase-history row into a selection. The tapped goods and the fragment's
 * goods type are posted as an AddGoodsLabelEvent on the default EventBus, and then the host
 * activity is finished.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.vp.main.talent.searchgoods.GoodsBuyHistoryFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import com.beltatro.android_m.event.AddGoodsLabelEvent;

public class GoodsBuyHistoryItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

    public final GoodsBuyHistoryFragment fragment;

    public GoodsBuyHistoryItemClickListener(GoodsBuyHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the adapter's full data list, so it must match the order in which the
        // adapter shows its rows.
        ItemBuyGoodsEntity itemData = GoodsBuyHistoryFragment.getAdapter(fragment).getAllData().get(position);
        EventBus.getDefault().post(new AddGoodsLabelEvent(itemData, fragment.goodsType));
        fragment.getActivity().finish();
    }
}
