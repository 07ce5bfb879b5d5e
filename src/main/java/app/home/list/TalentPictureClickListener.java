/*
 * Opens the talent picture pager from the holder's activity when a picture in the nine-image
 * layout is tapped. It passes the tapped index and the message's full picture list, both fixed by
 * the message captured at construction.
 */
package app.home.list;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.adapter.TalentViewHolder;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.widget.image9Layout.ImageNice9Layout;

public class TalentPictureClickListener implements ImageNice9Layout.ItemDelegate {
    public final TalentViewHolder holder;
    public final TalentListEntity.Message message;

    public TalentPictureClickListener(TalentViewHolder holder, TalentListEntity.Message message){
        this.holder=holder;
        this.message=message;
    }
    @Override
    public void onItemClick(int position) {
        // The position comes from the picture layout's delegate callback and refers to the tapped
        // picture, not to the row in the list.
        ActivityNavigator.openTalentViewPager(TalentViewHolder.getActivity(holder),position,message.getPicList());

    }
}
