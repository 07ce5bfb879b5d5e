package attention;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.adapter.GoodsCollectViewHolder;
import com.beltatro.android_m.entity.GoodsCollectEntity;
import com.beltatro.android_m.vp.main.owner.collectattention.GoodsCollectFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class GoodsCollectAdapter extends RecyclerArrayAdapter<GoodsCollectEntity> {
    /** Reference to the hosting fragment. */
    public final GoodsCollectFragment fragment;

    public GoodsCollectAdapter(GoodsCollectFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Each new holder is also stored in fragment.viewHolder. A tap on a row's star removes that
     * product from the favourites.
     */
    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        fragment.viewHolder = new GoodsCollectViewHolder(parent, fragment.getActivity());
        fragment.viewHolder.setListener((view, position, data) ->
                GoodsCollectFragment.presenterIn(fragment).removeCollect(((GoodsCollectEntity) data).productSid));
        return fragment.viewHolder;
    }
}
