/*
 * Both error callbacks call resumeMore on the fragment's adapter, so load-more restarts whether
 * the user taps the error item or it is only shown.
 */
package privatemsg;

import com.beltatro.android_m.vp.msg.PrivateMsgFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 加载出错时恢复列表的加载更多
 */
public class ErrorRetryListener implements RecyclerArrayAdapter.OnErrorListener {
    public final PrivateMsgFragment mPrivateMsgFragment;

    public ErrorRetryListener(PrivateMsgFragment privateMsgFragment) {
        this.mPrivateMsgFragment = privateMsgFragment;
    }

    @Override
    public void onErrorClick() {
        PrivateMsgFragment.getAdapter(mPrivateMsgFragment).resumeMore();
    }

    @Override
    public void onErrorShow() {
        // Runs as soon as the error item is shown, not only when it is tapped.
        PrivateMsgFragment.getAdapter(mPrivateMsgFragment).resumeMore();
    }
}
