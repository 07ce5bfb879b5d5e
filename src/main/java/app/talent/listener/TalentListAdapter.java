/*
 * Recycler adapter of TalentListEntity.Message rows for the search activity. Each onCreateVH
 * builds a TalentViewHolder with the activity, the value 1 and a presenter, stores it in the
 * activity's viewHolder field, lets the activity bind it, and returns it.
 */
package app.talent.listener;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.adapter.TalentViewHolder;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class TalentListAdapter extends RecyclerArrayAdapter<TalentListEntity.Message> {
    public final SearchTalentActivity activity;

    public TalentListAdapter(SearchTalentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The field holds only the most recently created holder; each new one overwrites it.
        activity.viewHolder = new TalentViewHolder(parent, this.activity, 1, SearchTalentActivity.getPresenterForCategories(this.activity));
        SearchTalentActivity.bindViewHolder(this.activity, this.activity.viewHolder);
        return this.activity.viewHolder;
    }
}
