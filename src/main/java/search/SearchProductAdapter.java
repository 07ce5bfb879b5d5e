/*
 * Recycler adapter for the search result product list, built on the shared array adapter that
 * holds SearchProductEntity items.
 */
package search;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.adapter.SearchViewHolder;
import com.beltatro.android_m.entity.SearchProductEntity;
import com.beltatro.android_m.vp.search.SearchResultFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SearchProductAdapter extends RecyclerArrayAdapter<SearchProductEntity> {

    public final SearchResultFragment fragment;

    public SearchProductAdapter(SearchResultFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * The view type id is ignored, so every row, whatever its type, gets a SearchViewHolder
     * created for the given parent.
     */
    @Override
    public BaseViewHolder<SearchProductEntity> onCreateVH(ViewGroup androidParent, int itemId) {
        return new SearchViewHolder(androidParent);
    }

}
