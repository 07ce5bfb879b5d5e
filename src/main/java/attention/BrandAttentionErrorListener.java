/*
 * Reacts to the brand adapter's load-more error footer by calling resumeMore on the fragment's
 * adapter. This happens both when the footer is shown and when it is tapped.
 */
package attention;

import com.beltatro.android_m.vp.main.owner.collectattention.BrandAttentionFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class BrandAttentionErrorListener implements RecyclerArrayAdapter.OnErrorListener {

    public final BrandAttentionFragment fragment;

    public BrandAttentionErrorListener(BrandAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorShow() {
        BrandAttentionFragment.adapterOf(fragment).resumeMore();
    }

    @Override
    public void onErrorClick() {
        BrandAttentionFragment.adapterOf(fragment).resumeMore();
    }
}
