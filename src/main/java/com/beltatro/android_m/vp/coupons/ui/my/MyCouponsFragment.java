/*
 * Shows one page of a coupon list, filtered by a key and a mode string that initViews passes to
 * the presenter through setFilter. Loading, paging and the adapter are driven by BasePageFragment
 * through the RecyclerView, the refresh layout and the adapter that this class returns. The
 * presenter reports back through the MyCouponsContract.View methods, and showTabCounts forwards
 * tab counts to the optional callback given to newInstance. After notifyDataChanged, the no-data
 * view is visible exactly when the adapter has no rows.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import component.MyCouponsComponent;

import app.di2.AppComponent;

import app.function.Transformer;

import app.coupons.mycoupons.MyCouponsContract;
import app.coupons.mycoupons.MyCouponsItemClickHandler;
import app.coupons.mycoupons.MyCouponsModule;
import app.coupons.mycoupons.MyCouponsPresenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.vp.coupons.ui.BasePageFragment;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@SuppressLint("NonConstantResourceId")
public class MyCouponsFragment extends BasePageFragment<MyCouponsPresenter, MyCouponsInfo> implements MyCouponsContract.View {

    @BindView(R.id.ll_coupons_no_data)
    public ViewGroup llCouponsNoData;

    @BindView(R.id.srl_coupons)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_coupons)
    public RecyclerView rvCoupons;

    /**
     * Set by newInstance and overwritten in initViews from the arguments when those are present.
     */
    public String mode;
    public int key;
    /**
     * Receives tab counts; MyCouponsMainActivity passes itself here, and HistoryActivity passes
     * null.
     */
    public Transformer<List<Integer>, Void> callback;

    /**
     * Key and mode also go into arguments so that an instance the system recreates through the
     * no-arg constructor keeps them. The callback is not kept and starts as null there.
     */
    public static MyCouponsFragment newInstance(int key, String mode, Transformer<List<Integer>, Void> callback) {
        MyCouponsFragment fragment = new MyCouponsFragment();
        fragment.key = key;
        fragment.mode = mode;
        Bundle args = new Bundle();
        args.putInt("key", key);
        args.putString("mode", mode);
        fragment.setArguments(args);
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onPageLoad(int totalSize) {
        // Hides the empty view for any totalSize; notifyDataChanged later recomputes it from the
        // adapter's item count.
        llCouponsNoData.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMoreDone(boolean hasMore) {
        // Stops the refresh indicator and turns off load-more for this page.
        getRefreshController().finishRefresh();
        getRefreshController().setEnableLoadMore(false);
    }

    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
        // Example: an adapter with 0 items shows llCouponsNoData, and one with 3 items hides it.
        // requireNonNull throws if rvCoupons has no adapter yet.
        llCouponsNoData.setVisibility(Objects.requireNonNull(rvCoupons.getAdapter()).getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showTabCounts(List<Integer> counts) {
        // callback is null on history pages and after onDestroy, and counts are then dropped.
        if (callback != null) {
            callback.transform(counts);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupons_layout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvCoupons;
    }

    @Override
    public RefreshLayout getRefreshController() {
        return refreshLayout;
    }

    @Override
    public SimpleBaseAdapter<MyCouponsInfo> createAdapter() {
        // The click handler is built with this fragment, so item and check callbacks reach this
        // view.
        MyCouponsAdapter adapter = new MyCouponsAdapter();
        adapter.setListener(new MyCouponsItemClickHandler(this));
        return adapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the host so that counts arriving after the fragment is gone are ignored.
        callback = null;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds a MyCouponsComponent from the app component and a MyCouponsModule that holds this
        // view, then injects into this fragment.
        MyCouponsComponent.builder()
                .appComponent(appComponent)
                .module(new MyCouponsModule(this))
                .build().inject(this);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // key and mode come from the arguments set by newInstance.
        Bundle args = getArguments();
        if (args != null) {
            // The field value serves as the default, so a missing entry keeps what newInstance
            // set; for example, arguments without "mode" leave mode unchanged.
            key = args.getInt("key", key);
            mode = args.getString("mode", mode);
        }
        // Runs every time the views are created, so the presenter gets the filter again after a
        // view rebuild.
        presenter.setFilter(key, mode);
    }
}
