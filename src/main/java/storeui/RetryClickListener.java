/*
 * Retries the store tab after a failed load: the tap is reported, the error view is hidden, and
 * the fragment's presenter loads the mall list again.
 */
package storeui;

import android.view.View;

import com.beltatro.android_m.vp.main.store.StoreFragment;
import com.beltatro.android_m.vp.main.store.StorePresenter;

import tracking.ClickTracker;

/**
 * The store tab's error page: hides it and loads the malls again.
 */
public class RetryClickListener implements View.OnClickListener {
    public final StoreFragment fragment;

    public RetryClickListener(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // GONE also frees the error view's space, so the page beneath can lay out.
        fragment.errorView.setVisibility(View.GONE);
        ((StorePresenter) StoreFragment.getPresenter(fragment)).loadMalls(true);
    }
}
