/*
 * Opens the detail page for a tapped collected-goods row. It looks up the entity at that position
 * in the adapter's full data list and passes on its productSid and supplySid.
 */
package attention;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.entity.GoodsCollectEntity;
import com.beltatro.android_m.vp.main.owner.collectattention.GoodsCollectFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class GoodsCollectItemClickListener implements RecyclerArrayAdapter.OnItemClickListener{

    public final GoodsCollectFragment fragment;

    public GoodsCollectItemClickListener(GoodsCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes getAllData directly, so it must fall within the adapter's data list.
        ActivityNavigator.openDetailUrl(fragment.getActivity(),GoodsCollectFragment.adapterOf(fragment).getAllData().get(position).productSid,GoodsCollectFragment.adapterOf(fragment).getAllData().get(position).supplySid,"2","");
    }
}
