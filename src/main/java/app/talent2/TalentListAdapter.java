/*
 * Recycler adapter for the list of TalentListFragment, holding TalentListEntity.Message items.
 * Each new holder is a TalentViewHolder built from the fragment's activity, talent type and
 * presenter. It is stored in the fragment's talentViewHolder field and gets its listeners through
 * bindHolderListener before being returned.
 */
package app.talent2;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.adapter.TalentViewHolder;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class TalentListAdapter extends RecyclerArrayAdapter<TalentListEntity.Message> {
    public final TalentListFragment fragment;

    public TalentListAdapter(TalentListFragment talentListFragment, Context context) {
        super(context);
        this.fragment = talentListFragment;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The field is overwritten on every creation, so it refers only to the most recently
        // created holder, not to every row.
        fragment.talentViewHolder = new TalentViewHolder(parent, fragment
                .getActivity(), TalentListFragment.getTalentType(fragment),
                TalentListFragment.getPresenter(fragment));
        TalentListFragment.bindHolderListener(fragment, fragment.talentViewHolder);
        return fragment.talentViewHolder;
    }
}
