/*
 * Connects the refresh layout's gestures to the fragment's presenter. A pull to refresh calls
 * refresh, which cancels the latest request and restarts at page 1. A load-more gesture calls
 * loadNextPage, which requests currentPage plus one.
 */
package app.coupons.presenter;

import android.support.annotation.NonNull;

import com.beltatro.android_m.vp.coupons.ui.BasePageFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class PageRefreshListener implements OnRefreshLoadMoreListener {
    public final BasePageFragment fragment;

    public PageRefreshListener(final BasePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout controller) {
        BasePageFragment.getPresenter(this.fragment).refresh();
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout controller) {
        BasePageFragment.getPagePresenter(this.fragment).loadNextPage();
    }
}
