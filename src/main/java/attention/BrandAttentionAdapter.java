/*
 * Feeds followed-brand entries into a RecyclerArrayAdapter. Each row's view holder is created with
 * a BrandAttentionItemClickListener that opens the brand page or unfollows the brand.
 */
package attention;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.adapter.BrandAttentionViewHolder;
import com.beltatro.android_m.entity.BrandAttentionEntity;
import com.beltatro.android_m.vp.main.owner.collectattention.BrandAttentionFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class BrandAttentionAdapter extends RecyclerArrayAdapter<BrandAttentionEntity> {

    /** Reference to the hosting fragment. */
    public final BrandAttentionFragment fragment;

    public BrandAttentionAdapter(BrandAttentionFragment fragment,Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Each new holder is also stored in the fragment's viewHolder field, overwriting the
        // previous one. That field therefore points at the most recently created row holder.
        fragment.viewHolder = new BrandAttentionViewHolder(parent, fragment.getActivity());
        fragment.viewHolder.setListener(new BrandAttentionItemClickListener(this));
        return fragment.viewHolder;
    }

}
