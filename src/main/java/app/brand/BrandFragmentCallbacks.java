/*
 * Lifecycle callbacks that record BrandActivity's fragments as they resume. When a
 * SearchResultFragment resumes, it is stored on the activity, its refresh is switched off, and the
 * stored BrandFragment is given its scrollable view to track. A resumed BrandFragment is only
 * stored.
 */
package app.brand;

import android.os.Bundle;

import me.yokeyword.fragmentation.helper.FragmentLifecycleCallbacks;

import com.beltatro.android_m.vp.brand.BrandActivity;
import com.beltatro.android_m.vp.brand.BrandFragment;
import com.beltatro.android_m.vp.search.SearchResultFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 品牌Fragment回调
 */
public class BrandFragmentCallbacks extends FragmentLifecycleCallbacks {
    public final BrandActivity activity;

    public BrandFragmentCallbacks(BrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentCreated(SupportFragment f, Bundle savedInstanceState) {
        super.onFragmentCreated(f, savedInstanceState);
    }

    @Override
    public void onFragmentResumed(SupportFragment f) {
        super.onFragmentResumed(f);
        if (f instanceof SearchResultFragment) {
            // The BrandFragment is read back and used two lines below, so it has to have been
            // recorded by the other branch before a search result fragment resumes.
            BrandActivity.setSearchResultFragment(activity, (SearchResultFragment) f);
            BrandActivity.getSearchResultFragment(activity).setRefreshEnabled(false);
            BrandActivity.getBrandFragment(activity).updateScrollContainer(BrandActivity.getSearchResultFragment(activity).getScrollableView());
        } else if (f instanceof BrandFragment) {
            BrandActivity.setBrandFragment(activity, (BrandFragment) f);
        }
    }

}
