/*
 * Handles the goods screen's back button. It records the click for tracking, finishes the hosting
 * activity and posts MessageEvent(0) on the default EventBus.
 */
package attention;

import android.view.View;

import event.MessageEvent;

import com.beltatro.android_m.vp.main.owner.collectattention.GoodsCollectFragment;

public class GoodsCollectBackClickListener implements View.OnClickListener {

    public final GoodsCollectFragment fragment;

    public GoodsCollectBackClickListener(GoodsCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        fragment.getActivity().finish();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(0));
    }
}
