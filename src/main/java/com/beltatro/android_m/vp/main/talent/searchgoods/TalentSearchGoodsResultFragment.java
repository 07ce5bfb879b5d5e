/*
 * Shows search results for one keyword and goods type as a pull-to-refresh list with no header.
 * newInstanceWithKeyword stores "key" and "type", initViews reads them back, then configures the
 * recycler view, adapter, error, refresh and item-click listeners and shows loading. initData,
 * also called by onRetry, passes the keyword to presenter.searchProducts; showSearchResults fills
 * the list, and showRefreshFailed or showLoadMoreFailed handle failures. hideLoading posts
 * ResultRefreshCompleteTask to the UI thread. Listener classes reach the adapter, presenter,
 * activity and keyword through the static accessors.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import app.di2.AppComponent;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beltatro.android_m.widget.easyrecyclerview.decoration.SpaceDecoration;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;

import app.talent.searchgoods.ResultErrorListener;
import app.talent.searchgoods.ResultRefreshHandler;
import app.talent.searchgoods.ResultItemClickListener;
import app.talent.searchgoods.ResultGoodsAdapter;
import app.talent.searchgoods.ResultRefreshCompleteTask;
import app.talent.searchgoods.ResultSearchClickListener;
import app.talent.searchgoods.ResultLoadMoreHandler;
import app.talent.searchgoods.SearchGoodsComponent;
import app.talent.searchgoods.TalentSearchGoodsContract;
import app.talent.searchgoods.TalentSearchGoodsModule;
import app.talent.searchgoods.TalentSearchGoodsPresenter;

import java.util.List;

import app.shop.ui.ResourceUtils;

public class TalentSearchGoodsResultFragment extends AppBaseFragment<TalentSearchGoodsPresenter> implements TalentSearchGoodsContract.TalentSearchGoodsView {

    @BindView(2131296629)
    public EasyRecyclerView mRecyclerView;

    public RecyclerArrayAdapter<ItemBuyGoodsEntity> adapter;
    /**
     * From the "key" argument; Bundle.getString returns null if that key is absent, and that null
     * would then be sent to searchProducts.
     */
    public String keyword;
    /**
     * Stays -1 only until initViews reads the "type" argument.
     */
    public int goodsType = -1;

    /**
     * Mirrors the pull-to-refresh state last applied by setRefreshEnabled.
     */
    public boolean refreshEnabled = true;

    // Accessors used by the listener classes.
    public static RecyclerArrayAdapter<ItemBuyGoodsEntity> getAdapter(TalentSearchGoodsResultFragment fragment) {
        return fragment.adapter;
    }

    public static TalentSearchGoodsPresenter getPresenter(TalentSearchGoodsResultFragment fragment) {
        return fragment.presenter;
    }

    public static Activity getHostActivity(TalentSearchGoodsResultFragment fragment) {
        return fragment.getActivity();
    }

    public static String getKeyword(TalentSearchGoodsResultFragment fragment) {
        return fragment.keyword;
    }

    /**
     * The "key" and "type" names here must match the ones initViews reads.
     */
    public static TalentSearchGoodsResultFragment newInstanceWithKeyword(String keyword, int goodsType) {
        TalentSearchGoodsResultFragment fragment = new TalentSearchGoodsResultFragment();

        Bundle bundle = new Bundle();
        bundle.putString("key", keyword);
        bundle.putInt("type", goodsType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    @Override public int getLayoutId() {
        return 2131493066;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        keyword = bundle.getString("key");
        goodsType = bundle.getInt("type");
        setupViews();
    }

    /**
     * initAdapter must run before setError and setOnItemClickListener, because both use the
     * adapter it creates.
     */
    private void setupViews() {
        setupRecyclerView(mRecyclerView.getRecyclerView());
        initAdapter();
        adapter.setError(R.layout.view_error_more, new ResultErrorListener(this));
        mRecyclerView.setRefreshListener(new ResultRefreshHandler(this));
        adapter.setOnItemClickListener(new ResultItemClickListener(this));
        super.showLoading();
    }

    private void initAdapter() {
        adapter = new ResultGoodsAdapter(this, getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows loading again and repeats the search for the same keyword.
     */
    @Override
    public void onRetry() {
        super.showLoading();
        initData();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        SearchGoodsComponent.builder()
                .initialize(appComponent)
                .talentSearchGoodsModule(new TalentSearchGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override public void initData() {
        presenter.searchProducts(keyword, true);
    }

    @Override
    public void showSearchResults(List<ItemBuyGoodsEntity> resultModels, boolean hasMore) {
        // A true flag clears the list and resets pull-to-refresh and load-more before appending;
        // false only appends. Example: true with 3 results clears, enables refresh, skips
        // load-more since 3 ≤ 6, then appends 3; true with 0 disables refresh; false with 5
        // appends 5 to the current list.
        if (hasMore) {
            adapter.clear();
            if (resultModels.size() == 0) {
                // 没有数据
                setRefreshEnabled(false);
            } else {
                setRefreshEnabled(true);
                if (resultModels.size() > 6) {
                    adapter.setMore(R.layout.view_load_more_goods, new ResultLoadMoreHandler(this));
                    adapter.setNoMore(R.layout.view_no_more_goods);
                }
            }
        }
        adapter.addAll(resultModels);
    }

    @Override public void showBuyHistory(List<ItemBuyGoodsEntity> resultModels, boolean hasMore) {

    }

    /**
     * Replaces the list with its error view and attaches a new ResultSearchClickListener on each
     * refresh failure.
     */
    @Override public void showRefreshFailed() {
        mRecyclerView.showError();
        mRecyclerView.setErrorListener(new ResultSearchClickListener(this));
    }

    @Override public void showLoadMoreFailed() {
        // Only pauses load-more; results already shown stay in place.
        adapter.pauseMore();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // getActivity() is dereferenced, so this fails if the fragment is no longer attached when
        // loading ends.
        getActivity().runOnUiThread(new ResultRefreshCompleteTask(this));
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // Spacing is applied at the edges but not around headers and footers; unlike the history
        // list, no background colour is set.
        SpaceDecoration itemDecoration = new SpaceDecoration(ResourceUtils.getDimensionOffset(R.dimen.sp08));
        itemDecoration.setPaddingEdgeSide(true);
        itemDecoration.setPaddingHeaderFooter(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Applies the flag to both pull-to-refresh mode and the enabled state, so an empty result list
     * cannot be pulled.
     */
    public void setRefreshEnabled(boolean enabled) {
        PtrClassicFrameLayout ptrFrameLayout = mRecyclerView.getPtrRefresh();
        refreshEnabled = enabled;
        ptrFrameLayout.setPullToRefresh(refreshEnabled);
        ptrFrameLayout.setEnabled(refreshEnabled);
    }

}
