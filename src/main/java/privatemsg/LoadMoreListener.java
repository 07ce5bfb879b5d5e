/*
 * When the pull layout asks for more, it loads with isRefresh false: page is not reset and the new
 * entries are appended to the stored messages.
 */
package privatemsg;

import com.beltatro.android_m.vp.msg.PrivateMsgFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

/**
 * 私信界面的加载更多监听器
 */
public class LoadMoreListener implements PtrFrameLayout.LoadMoreHandler {
    public final PrivateMsgFragment mPrivateMsgFragment;

    public LoadMoreListener(PrivateMsgFragment privateMsgFragment) {
        this.mPrivateMsgFragment = privateMsgFragment;
    }

    @Override
    public void loadMore() {
        PrivateMsgFragment.presenterOfFragment(mPrivateMsgFragment).loadData(false);
    }
}
