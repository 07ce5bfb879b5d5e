/*
 * Handles the brand screen's retry button: it tracks the click, then calls the fragment's
 * initData.
 */
package attention;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.collectattention.BrandAttentionFragment;

public class BrandAttentionRetryClickListener implements View.OnClickListener {

    public final BrandAttentionFragment fragment;

    public BrandAttentionRetryClickListener(BrandAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        fragment.initData();
    }
}
