/*
 * Routes clicks inside a talent list row by the id of the tapped child view. The avatar opens a
 * share screen for the signed-in user. The colours label asks the presenter for colour options of
 * the row's product. The delete label asks the presenter to delete that row's entry. Other ids are
 * ignored.
 */
package app.talent2;

import android.util.Log;
import android.view.View;

import app.adapter.ItemClickListener;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

import java.util.HashMap;

public class TalentListItemClickListener implements ItemClickListener<TalentListEntity.Message> {
    public final TalentListFragment fragment;

    public TalentListItemClickListener(TalentListFragment talentListFragment) {
        this.fragment = talentListFragment;
    }

    @Override
    public void onItemClick(View child, int position, TalentListEntity.Message itemData) {
        switch (child.getId()) {
            case R.id.iv_talent_avatar:
                // A logged-out user gets no response, and the screen that opens uses the current
                // user's member id, not data from the tapped row.
                if (UserSession.isLoggedIn()) {
                    ActivityNavigator.openTalentShareActivity(fragment.getActivity(), UserSession.getCurrentUser().getMemberSid());
                }
                break;
            case R.id.tv_talent_colors:
                // Brand and SKU come from the tapped item, and the row view, which is the child's
                // parent, is stored as the fragment's anchor view before the request starts.
                HashMap<String, String> params = new HashMap<>();
                params.put("brandSid", itemData.getBrandSid());
                params.put("productSku", itemData.getProductSku());
                TalentListFragment.setAnchorView(fragment, (View) child.getParent());
                Log.e("ldd", TalentListFragment.getAnchorView(fragment) + "-sizeParent--" + child);
                TalentListFragment.getPresenterForColors(fragment).loadStanColors(TalentListFragment.getBaseActivity(fragment), params);
                break;
            case R.id.tv_talent_delete:
                TalentListFragment.getPresenterForDelete(fragment).deleteTalent(TalentListFragment.getActivityForDelete(fragment), itemData);
                break;
            default:
                break;
        }
    }
}
