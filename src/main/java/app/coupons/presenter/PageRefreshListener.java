package app.coupons.presenter;

import android.support.annotation.NonNull;

import com.beltatro.android_m.vp.coupons.ui.BasePageFragment;

import md.RefreshController;
import pd.RefreshLoadListener;

public class PageRefreshListener implements RefreshLoadListener {
    public final BasePageFragment fragment;

    public PageRefreshListener(final BasePageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull-to-refresh restarts at page 1, and refresh() cancels the tracked request first.
     */
    @Override
    public void onRefresh(@NonNull final RefreshController controller) {
        ((PagePresenter) BasePageFragment.getPresenter(this.fragment)).refresh();
    }

    /**
     * Load-more asks for the page after the last one that loaded successfully.
     */
    @Override
    public void onLoadMore(@NonNull final RefreshController controller) {
        ((PagePresenter) BasePageFragment.getPagePresenter(this.fragment)).loadNextPage();
    }
}
