/*
 * Shows the user's goods purchase history as a pull-to-refresh list with a header item, as a child
 * screen of the goods search screen. initViews reads the "type" argument set by
 * newInstanceWithType, then configures the recycler view, creates the adapter, registers the
 * error, refresh and item-click listeners, shows the loading view and builds the header. initData,
 * which onRetry also calls, asks the presenter for history; the list is filled through
 * showBuyHistory, and failures go to showRefreshFailed or showLoadMoreFailed. The separate
 * listener classes reach the adapter, presenter, host activity and refresh flag through the static
 * accessors.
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

import app.talent.searchgoods.SearchGoodsComponent;
import app.talent.searchgoods.GoodsBuyHistoryItemView;
import app.talent.searchgoods.GoodsBuyHistoryErrorListener;
import app.talent.searchgoods.GoodsBuyHistoryRefreshHandler;
import app.talent.searchgoods.GoodsBuyHistoryItemClickListener;
import app.talent.searchgoods.GoodsBuyHistoryAdapter;
import app.talent.searchgoods.GoodsBuyHistoryClickListener;
import app.talent.searchgoods.GoodsBuyHistoryLoadMoreHandler;
import app.talent.searchgoods.TalentSearchGoodsContract;
import app.talent.searchgoods.TalentSearchGoodsModule;
import app.talent.searchgoods.TalentSearchGoodsPresenter;

import java.util.List;

import app.shop.ui.ResourceUtils;

public class GoodsBuyHistoryFragment extends AppBaseFragment<TalentSearchGoodsPresenter> implements TalentSearchGoodsContract.TalentSearchGoodsView {

    /**
     * Must be bound before initViews runs, since setupViews and setRefreshEnabled dereference it
     * without a null check.
     */
    @BindView(R.id.recycler_view)
    public EasyRecyclerView mRecyclerView;

    /**
     * Null until initAdapter runs; showBuyHistory, showLoadMoreFailed and the listener classes
     * (through getAdapter) all use this one instance.
     */
    public RecyclerArrayAdapter<ItemBuyGoodsEntity> historyAdapter;
    /**
     * Created in initHeaderView after setupViews; showBuyHistory adds it as the list header on
     * every non-empty rebuild.
     */
    public RecyclerArrayAdapter.ItemView headerView;
    /**
     * Stays -1 only until initViews; Bundle.getInt returns 0 if the "type" key is absent.
     */
    public int goodsType = -1;

    /**
     * Mirrors the pull-to-refresh state last applied by setRefreshEnabled, so listener classes can
     * read it through isRefreshEnabled.
     */
    public boolean refreshEnabled = true;

    // Accessors used by the listener classes.
    public static RecyclerArrayAdapter<ItemBuyGoodsEntity> getAdapter(GoodsBuyHistoryFragment fragment) {
        return fragment.historyAdapter;
    }

    /**
     * Returns the injected presenter, which is null until injectComponent has run.
     */
    public static TalentSearchGoodsPresenter getPresenter(GoodsBuyHistoryFragment fragment) {
        return fragment.presenter;
    }

    public static Activity getHostActivity(GoodsBuyHistoryFragment fragment) {
        return fragment.getActivity();
    }

    public static boolean isRefreshEnabled(GoodsBuyHistoryFragment fragment) {
        return fragment.refreshEnabled;
    }

    /**
     * The "type" key here must match the one initViews reads; a fragment created without these
     * arguments makes getArguments() return null and initViews throw.
     */
    public static GoodsBuyHistoryFragment newInstanceWithType(int type) {
        GoodsBuyHistoryFragment fragment = new GoodsBuyHistoryFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    @Override public int getLayoutId() {
        return R.layout.talent_fragment_goods_buy_history;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        goodsType = getArguments().getInt("type");
        setupViews();
        initHeaderView();
    }

    private void initHeaderView() {
        headerView = new GoodsBuyHistoryItemView(this);
    }

    /**
     * initAdapter must run before setError and setOnItemClickListener, because both are called on
     * the adapter it creates.
     */
    private void setupViews() {
        setupRecyclerView(mRecyclerView.getRecyclerView());
        initAdapter();

        historyAdapter.setError(R.layout.view_error_more, new GoodsBuyHistoryErrorListener(this));
        mRecyclerView.setRefreshListener(new GoodsBuyHistoryRefreshHandler(this));
        historyAdapter.setOnItemClickListener(new GoodsBuyHistoryItemClickListener(this));
        // The loading view stays up until hideLoading is called.
        super.showLoading();
    }

    private void initAdapter() {
        historyAdapter = new GoodsBuyHistoryAdapter(this, getActivity());
        mRecyclerView.setAdapter(historyAdapter);
    }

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
        presenter.loadBuyHistory(true);
    }

    @Override
    public void showBuyHistory(List<ItemBuyGoodsEntity> historyGoods, boolean hasMore) {
        // A true flag rebuilds the list: it is cleared, the header re-added and load-more footers
        // set, before the page is appended below. Example: true with 10 items clears, enables
        // refresh, adds the header, sets load-more because 10 > 6, then appends 10; true with 0
        // items clears and disables refresh; false with 5 items only appends them.
        if (hasMore) {
            historyAdapter.clear();
            if (historyGoods.size() == 0) {
                // 没有数据
                setRefreshEnabled(false);
            } else {
                setRefreshEnabled(true);
                // Removing headers first keeps exactly one header however often the list is
                // rebuilt.
                historyAdapter.removeAllHeader();
                historyAdapter.addHeader(headerView);

                // A first batch of 6 or fewer items gets no load-more or no-more view from this
                // method.
                if (historyGoods.size() > 6) {
                    historyAdapter.setMore(R.layout.view_load_more_goods, new GoodsBuyHistoryLoadMoreHandler(this));
                    historyAdapter.setNoMore(R.layout.view_no_more_goods);
                }
            }
        }
        historyAdapter.addAll(historyGoods);
    }

    @Override public void showSearchResults(List<ItemBuyGoodsEntity> resultModels, boolean hasMore) {

    }

    /**
     * Replaces the list with its error view and attaches a new click listener each time a refresh
     * fails.
     */
    @Override public void showRefreshFailed() {
        mRecyclerView.showError();
        mRecyclerView.setErrorListener(new GoodsBuyHistoryClickListener(this));
    }

    /**
     * Only pauses the adapter's load-more state; the items already shown are kept.
     */
    @Override public void showLoadMoreFailed() {
        historyAdapter.pauseMore();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // The view may already be unbound when loading finishes, so the refresh-complete call is
        // skipped then.
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete();
        }
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setBackgroundColor(ResourceUtils.getColor(R.color.sp_grey_bg));
        // Spacing is applied at the list edges but not around the header and footers.
        SpaceDecoration itemDecoration = new SpaceDecoration(ResourceUtils.getDimensionOffset(R.dimen.sp08));
        itemDecoration.setPaddingEdgeSide(true);
        itemDecoration.setPaddingHeaderFooter(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Applies the flag both to pull-to-refresh mode and to the layout's enabled state, so an empty
     * list cannot be pulled at all.
     */
    public void setRefreshEnabled(boolean enabled) {
        PtrClassicFrameLayout ptrFrameLayout = mRecyclerView.getPtrRefresh();
        refreshEnabled = enabled;
        ptrFrameLayout.setPullToRefresh(refreshEnabled);
        ptrFrameLayout.setEnabled(refreshEnabled);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }
}
