/*
 * On pull-to-refresh it calls the fragment's initData; all other PtrDefaultHandler behaviour is
 * inherited unchanged.
 */
package privatemsg;

import com.beltatro.android_m.vp.msg.PrivateMsgFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

/**
 * 下拉刷新时重新加载私信数据
 */
public class RefreshHandler extends PtrDefaultHandler {
    public final PrivateMsgFragment mPrivateMsgFragment;

    public RefreshHandler(PrivateMsgFragment privateMsgFragment) {
        this.mPrivateMsgFragment = privateMsgFragment;
    }
    
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        mPrivateMsgFragment.initData();
    }
}
