/*
 * Handles the goods screen's retry button: it tracks the click, then calls the fragment's
 * initData.
 */
package attention;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.collectattention.GoodsCollectFragment;

public class GoodsCollectRetryClickListener implements View.OnClickListener {

    public final GoodsCollectFragment fragment;

    public GoodsCollectRetryClickListener(GoodsCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        fragment.initData();
    }
}
