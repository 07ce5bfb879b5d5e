/*
 * Handles a click by first recording it with ClickTracker, then having the given fragment open a
 * new PrivateMsgFragment for a result.
 */
package privatemsg;

import android.view.View;

import com.beltatro.android_m.vp.msg.PrivateMsgFragment;
import com.beltatro.android_m.vp.msg.PrivateMsgMainFragment;

import tracking.ClickTracker;

/**
 * 消息中心的私信一栏：打开私信列表，返回时消息中心恢复标题
 */
public class HeaderClickListener implements View.OnClickListener {
    /**
     * Request code the fragment gets back with the opened fragment's result.
     */
    public static final int REQUEST_MSG_LIST = 10;

    public final PrivateMsgMainFragment fragment;

    public HeaderClickListener(PrivateMsgMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        fragment.startForResult(PrivateMsgFragment.newInstance(), REQUEST_MSG_LIST);
    }
}
