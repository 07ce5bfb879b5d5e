/*
 * Shows the list of followed brands and acts as the attention view that the injected presenter
 * reports into. initViews builds the list and shows the loading state. Every onResume asks the
 * presenter for a fresh load, and the result arrives in showBrandAttentions, which replaces the
 * adapter contents. An empty list inflates the empty page once, and showToggleResult drops a brand
 * from the list by its sid. The goods and supply callbacks of the shared contract are left empty
 * here.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import attention.AttentionContract;
import attention.AttentionModule;
import attention.AttentionPresenter;
import attention.BrandAttentionAdapter;
import attention.BrandAttentionBackClickListener;
import attention.BrandAttentionErrorListener;
import attention.BrandAttentionRetryClickListener;
import attention.DaggerAttentionComponent;

import app.di2.AppComponent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.BrandAttentionViewHolder;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.BrandAttentionEntity;
import com.beltatro.android_m.entity.GoodsCollectEntity;
import com.beltatro.android_m.entity.SupplyGetBean;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beltatro.android_m.widget.easyrecyclerview.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import app.shop.ui.ResourceUtils;

/**
 * 说明：品牌关注
 */
public class BrandAttentionFragment extends AppBaseFragment<AttentionPresenter>
        implements AttentionContract.AttentionView {
    /**
     * Stub for the empty page. showEmptyState inflates it into emptyView the first time, because a
     * ViewStub can be inflated only once.
     */
    @BindView(R.id.empty_shopping_cart)
    public ViewStub emptyShopping;
    public View emptyView;
    @BindView(R.id.mRecyclerView)
    public EasyRecyclerView mRecyclerView;
    /**
     * Created in setupList, so it stays null until initViews has run. adapterOf returns this field
     * as it stands.
     */
    public RecyclerArrayAdapter<BrandAttentionEntity> adapter;
    public BrandAttentionViewHolder viewHolder;
    /**
     * Holds the last list passed to showBrandAttentions, not the merged adapter contents.
     */
    public List<BrandAttentionEntity> brands;

    /**
     * Runs from initViews. It decorates the list and turns off pull-to-refresh, because reloading
     * happens in onResume instead. It then attaches the adapter with an error view and shows the
     * loading state that hideLoading later clears.
     */
    private void setupList() {
        configureRecycler(mRecyclerView.getRecyclerView());
        mRecyclerView.getPtrRefresh().setPullToRefresh(false);
        mRecyclerView.setAdapter(adapter=new BrandAttentionAdapter(this, getActivity()));
        adapter.setError(R.layout.view_error, new BrandAttentionErrorListener(this));
        super.showLoading();

    }

    // Static accessors used by the listeners of the attention package.
    public static RecyclerArrayAdapter<BrandAttentionEntity> adapterOf(BrandAttentionFragment fragment) {
        return fragment.adapter;
    }

    public static AttentionPresenter presenterOf(BrandAttentionFragment fragment) {
        return fragment.presenter;
    }

    /**
     * 获取BrandAttentionFragment实例
     */
    public static BrandAttentionFragment newInstance() {

        return new BrandAttentionFragment();
    }

    @Override
    public void initData() {

    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect_attention;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the attention component over the app component, giving the module this fragment
        // as the view it reports to, then injects this fragment.
        attention.DaggerAttentionComponent.builder().appComponent(appComponent).attentionModule(new AttentionModule(this)).build().injectBrandAttentionFragment(this);

    }

    /**
     * 收藏商品列表，此接口用不上
     */
    @Override
    public void showGoodsCollects(List<GoodsCollectEntity> data, boolean refresh) {

    }

    @Override
    public void showRemoveResult(String sid) {

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        setupList();

    }

    @Override
    public void showEmptyState() {

        // Inflates only on the first empty result. Later calls reuse the inflated view and just
        // make it visible again.
        if (emptyView == null) {
            emptyView = emptyShopping.inflate();
        }
        emptyView.setVisibility(View.VISIBLE);
        View empty_btnJump = emptyView.findViewById(R.id.empty_btnJump);
        // setOnClickListener replaces any earlier listener, so repeated empty results leave the
        // button with a single listener.
        empty_btnJump.setOnClickListener(new BrandAttentionBackClickListener(BrandAttentionFragment.this));
        TextView tvMsg = (TextView) emptyView.findViewById(R.id.empty_tvMsg);
        tvMsg.setText("-暂未关注品牌-");
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // The base loading state is cleared first. The refresh indicator is stopped only while the
        // list view is bound.
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete();
        }
    }

    /**
     * 品牌关注列表
     */
    @Override
    public void showBrandAttentions(List<BrandAttentionEntity> data, boolean refresh) {
        brands= data;
        // refresh true replaces the list, and false appends. For example, 3 rows shown plus 2
        // received gives 5 rows.
        if (refresh) {
            adapter.clear();
        }
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
        // Checks the adapter total, not data. An empty appended page after earlier rows therefore
        // hides the empty page instead of showing it.
        if (adapter.getCount() == 0) {
            showEmptyState();
        } else if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBrandLoadError() {
    }

    /**
     * 加载错误，显示错误页
     */
    @Override
    public void showGoodsLoadError() {
        // Shows the list's error state and installs a retry listener on it. Both steps are skipped
        // when the list view is not bound.
        if (mRecyclerView != null) {
            mRecyclerView.showError();
            mRecyclerView.setErrorListener(new BrandAttentionRetryClickListener(this));
        }

    }


    /**
     * Spaces rows by the space_top dimension, including the outer edges and around the header and
     * footer, and stacks them in a vertical linear layout.
     */
    private void configureRecycler(RecyclerView recyclerView) {
        int spaceTop = ResourceUtils.getDimensionOffset(R.dimen.space_top);
        SpaceDecoration itemDecoration = new SpaceDecoration(spaceTop);
        itemDecoration.setPaddingEdgeSide(true);
        itemDecoration.setPaddingHeaderFooter(true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void showSupplyInfo(SupplyGetBean supplyGet) {

    }

    @Override
    public void showToggleResult(String result) {
        //从列表中移除该品牌
        List<BrandAttentionEntity> dataList=new ArrayList<>();
        // Copies first and iterates the adapter's own list, so removing from the copy inside the
        // loop cannot disturb the iteration. Every entry whose sid equals result is dropped.
        dataList.addAll(adapter.getAllData());
        for (BrandAttentionEntity brandattention:adapter.getAllData()) {
            if (result.equals(brandattention.sid)) {
                dataList.remove(brandattention);
            }
        }
        adapter.clear();
        adapter.addAll(dataList);
        adapter.notifyDataSetChanged();
        // Removing the last brand switches to the empty page.
        if (adapter.getCount() == 0) {
            showEmptyState();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with refresh true on every resume. This is the only place this fragment starts a
        // load, since initData is empty.
        presenter.loadBrandAttention(true);
    }
}
