/*
 * Handles a tap on a list row. A type-1 entry that has a URL opens as a titled web page, and any
 * other entry starts the detail fragment for a result with request code 10. After either branch
 * the entry is marked read locally, the adapter is redrawn, and the read status is sent through
 * the presenter.
 */
package privatemsg;

import com.beltatro.android_m.entity.PrivateMsgEntity;
import com.beltatro.android_m.vp.msg.PrivateMsgDetailFragment;
import com.beltatro.android_m.vp.msg.PrivateMsgFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

import app.shop.ui.ActivityNavigator;

/**
 * 私信列表的item点击监听器
 */
public class ItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {
    public final PrivateMsgFragment mPrivateMsgFragment;

    public ItemClickListener(PrivateMsgFragment privateMsgFragment) {
        this.mPrivateMsgFragment = privateMsgFragment;
    }

    @Override
    public void onItemClick(int position) {
        final PrivateMsgEntity privateMsgEntity = PrivateMsgFragment.getAdapter(mPrivateMsgFragment).getAllData().get(position);
        // A type-1 entry whose URL is null falls through to the detail fragment.
        if (privateMsgEntity.getType() == 1 && privateMsgEntity.getUrl() != null) {
            ActivityNavigator.openWebPageWithTitle(mPrivateMsgFragment.getActivity(), privateMsgEntity.getUrl(), privateMsgEntity.getTitle());
        } else {
            mPrivateMsgFragment.startForResult(PrivateMsgDetailFragment.newInstance(privateMsgEntity), 10);
        }
        // The flag is set before notifyDataSetChanged so the redrawn row already shows as read.
        privateMsgEntity.setIsread(1);
        PrivateMsgFragment.getAdapter(mPrivateMsgFragment).notifyDataSetChanged();
        // sendRead picks markRead for type 0 and markNoticeRead for every other type.
        PrivateMsgFragment.presenterOf(mPrivateMsgFragment).sendRead(privateMsgEntity);
    }
}
