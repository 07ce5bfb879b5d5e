/*
 * Reacts to the goods adapter's load-more error footer by calling resumeMore on the fragment's
 * adapter. This happens both when the footer is shown and when it is tapped.
 */
package attention;

import com.beltatro.android_m.vp.main.owner.collectattention.GoodsCollectFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class GoodsCollectErrorListener implements RecyclerArrayAdapter.OnErrorListener {

    public final GoodsCollectFragment fragment;

    public GoodsCollectErrorListener(GoodsCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorShow() {
        GoodsCollectFragment.adapterOf(fragment).resumeMore();
    }

    @Override
    public void onErrorClick() {
        GoodsCollectFragment.adapterOf(fragment).resumeMore();
    }
}
