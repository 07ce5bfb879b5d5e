/*
 * Recycler adapter for talent search results. Each row gets a TalentSearchViewHolder, built with
 * the parent and the activity the fragment is attached to.
 */
package search;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.adapter.TalentSearchViewHolder;
import com.beltatro.android_m.entity.TalentSearchEntity;
import com.beltatro.android_m.vp.search.SearchResultFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class TalentSearchAdapter extends RecyclerArrayAdapter<TalentSearchEntity> {

    public final SearchResultFragment fragment;

    public TalentSearchAdapter(SearchResultFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * The view type id is ignored, so all rows use the same holder type. The attached activity is
     * looked up again each time a holder is created.
     */
    @Override
    public BaseViewHolder<TalentSearchEntity> onCreateVH(ViewGroup androidParent, int itemId) {
        return new TalentSearchViewHolder(androidParent, SearchResultFragment.getAttachedActivity(fragment));
    }
}
