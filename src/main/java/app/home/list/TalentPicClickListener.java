/*
 * Handles a tap on one picture in an ImageNice9Layout. It calls
 * ActivityNavigator.openTalentViewPager with the adapter's activity, the tapped index within the
 * layout and the message's full picture list, so the index refers to that list.
 */
package app.home.list;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.widget.image9Layout.ImageNice9Layout;

public class TalentPicClickListener implements ImageNice9Layout.ItemDelegate {
    public final TalentAdapter adapter;
    public final TalentListEntity.Message message;

    public void onItemClick(int position) {
        ActivityNavigator.openTalentViewPager(TalentAdapter.getActivity(adapter), position,
                message.getPicList());
    }

    public TalentPicClickListener(TalentAdapter adapter, TalentListEntity.Message message) {
        this.adapter = adapter;
        this.message = message;
    }
}
