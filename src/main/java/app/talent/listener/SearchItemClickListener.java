/*
 * Routes clicks inside a search result row by the clicked view's id. One id opens
 * TalentShareActivity for the signed-in member, one calls loadStanColors with the row's brandSid
 * and productSku, and one asks a presenter to delete the row's message. Clicks on any other view
 * do nothing.
 */
package app.talent.listener;

import android.view.View;

import app.adapter.ItemClickListener;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;

import java.util.HashMap;
import java.util.Map;

public class SearchItemClickListener implements ItemClickListener<TalentListEntity.Message> {
    public final SearchTalentActivity activity;

    public SearchItemClickListener(SearchTalentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, TalentListEntity.Message message) {
        switch (view.getId()) {
            case 2131296849:
                // Without a signed-in user nothing happens, and the member sid comes from the
                // current user, not from the clicked row.
                if (UserSession.isLoggedIn()) {
                    ActivityNavigator.openTalentShareActivity(this.activity, UserSession.getCurrentUser().getMemberSid());
                }
                break;
            case 2131296869:
                HashMap<String, String> map = new HashMap<>();
                map.put("brandSid", message.getBrandSid());
                map.put("productSku", message.getProductSku());
                SearchTalentActivity.getPresenterForEmpty(this.activity).loadStanColors(this.activity, map);
                break;
            case 2131297124:
                SearchTalentActivity.getPresenterForSort(this.activity).deleteTalent(this.activity, message);
                break;
        }
    }
}
