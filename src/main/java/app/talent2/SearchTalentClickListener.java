/*
 * Opens SearchTalentActivity for a talent banner item. It reaches the list fragment through the
 * TalentBannerItemView holder and passes the fragment's current sort type as the "sortType" extra.
 * The fragment is also what starts the activity, so it must still be attached to an activity when
 * the click arrives.
 */
package app.talent2;

import android.content.Intent;
import android.view.View;

import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

public class SearchTalentClickListener implements View.OnClickListener {
    public final TalentBannerItemView holder;

    public SearchTalentClickListener(TalentBannerItemView talentListHolder) {
        this.holder = talentListHolder;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        Intent intent = new Intent(holder.fragment.getActivity(), SearchTalentActivity.class);
        intent.putExtra("sortType", TalentListFragment.getSortType(holder.fragment));
        holder.fragment.startActivity(intent);
    }
}
