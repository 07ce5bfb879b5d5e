/*
 * Backs the purchase-history list, whose rows are ItemBuyGoodsEntity items. Each new holder is a
 * GoodsBuyHistoryViewHolder built with the owning fragment's host activity.
 */
package app.talent.searchgoods;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.adapter.GoodsBuyHistoryViewHolder;
import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.vp.main.talent.searchgoods.GoodsBuyHistoryFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class GoodsBuyHistoryAdapter extends RecyclerArrayAdapter<ItemBuyGoodsEntity> {

    public final GoodsBuyHistoryFragment fragment;

    public GoodsBuyHistoryAdapter(GoodsBuyHistoryFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same holder type.
        return new GoodsBuyHistoryViewHolder(parent, GoodsBuyHistoryFragment.getHostActivity(fragment));
    }
}
