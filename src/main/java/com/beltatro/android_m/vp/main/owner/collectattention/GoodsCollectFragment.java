/*
 * Shows the paged list of collected goods and acts as the attention view that the injected
 * presenter reports into. initViews sets up the list with refresh, load-more, error and item-click
 * listeners, and initData asks for the first page. Each page arrives in showGoodsCollects, which
 * merges it into the adapter, keeps a copy in goods, and requests supply info for that page's
 * items that lack a supplySid. The reply reaches showSupplyInfo, which fills supplySid on matching
 * goods, removes goods reported as not found and rebuilds the adapter from goods. showRemoveResult
 * drops an entry by productSid, and the brand callbacks are left empty.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import attention.AttentionContract;
import attention.AttentionModule;
import attention.AttentionPresenter;
import attention.DaggerAttentionComponent;
import attention.GoodsCollectAdapter;
import attention.GoodsCollectBackClickListener;
import attention.GoodsCollectErrorListener;
import attention.GoodsCollectItemClickListener;
import attention.GoodsCollectLoadMoreListener;
import attention.GoodsCollectRefreshListener;
import attention.GoodsCollectRetryClickListener;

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
import com.beltatro.android_m.adapter.GoodsCollectViewHolder;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.BrandAttentionEntity;
import com.beltatro.android_m.entity.GoodsCollectEntity;
import com.beltatro.android_m.entity.ParaBean;
import com.beltatro.android_m.entity.SupplyGetBean;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beltatro.android_m.widget.easyrecyclerview.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import app.shop.ui.ResourceUtils;

/**
 * 说明：商品收藏
 */
public class GoodsCollectFragment extends AppBaseFragment<AttentionPresenter>
        implements AttentionContract.AttentionView {
    /**
     * Stub for the empty page. showEmptyState inflates it into emptyView once and reuses that view
     * afterwards.
     */
    @BindView(2131298317)
    public ViewStub emptyShopping;
    @BindView(2131297538)
    public EasyRecyclerView mRecyclerView;
    public RecyclerArrayAdapter<GoodsCollectEntity> adapter;
    /**
     * Rebuilt after each page from the adapter's rows. showSupplyInfo updates it and rebuilds the
     * adapter from it.
     */
    public List<GoodsCollectEntity> goods;
    public GoodsCollectViewHolder viewHolder;
    public View emptyView;

    /**
     * Runs from initViews. Afterwards, adapter is set and the loading state shows until
     * hideLoading clears it.
     */
    private void setupList() {
        configureRecycler(mRecyclerView.getRecyclerView());
        mRecyclerView.setAdapter(adapter = new GoodsCollectAdapter(this, getActivity()));
        mRecyclerView.setRefreshListener(new GoodsCollectRefreshListener(this));
        adapter.setMore(R.layout.view_more, new GoodsCollectLoadMoreListener(this));
        adapter.setError(R.layout.view_error, new GoodsCollectErrorListener(this));
        adapter.setOnItemClickListener(new GoodsCollectItemClickListener(this));
        super.showLoading();
    }

    // Static accessors used by the listeners of the attention package.
    public static RecyclerArrayAdapter<GoodsCollectEntity> adapterOf(GoodsCollectFragment fragment) {
        return fragment.adapter;
    }

    public static AttentionPresenter presenterIn(GoodsCollectFragment fragment) {
        return fragment.presenter;
    }

    /**
     * 获取GoodsCollectFragment实例
     */
    public static GoodsCollectFragment newInstance() {
        return new GoodsCollectFragment();
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect_goods;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the attention component over the app component, with this fragment as the
        // module's view, and injects this fragment.
        DaggerAttentionComponent.builder().appComponent(appComponent).attentionModule(new AttentionModule(this)).build().injectGoodsCollectFragment(this);

    }

    @Override
    public void initData() {
        // Starts the first page with refresh true, which replaces anything already in the adapter.
        presenter.loadGoodsCollect(true);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        setupList();
    }

    /**
     * Uses the same spacing and vertical linear layout as the brand list.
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
    public void hideLoading() {
        super.hideLoading();
        // Stops the pull-to-refresh indicator after the base class clears loading, but only while
        // the list view is bound.
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete();
        }
    }

    /**
     * 商品返回数据错误
     */
    @Override
    public void showGoodsLoadError() {
        // Shows the list's error state and sets a retry listener on it.
        mRecyclerView.showError();
        mRecyclerView.setErrorListener(new GoodsCollectRetryClickListener(this));

    }


    /**
     * 品牌返回的信息
     */
    @Override
    public void showBrandAttentions(List<BrandAttentionEntity> data, boolean refresh) {

    }

    /**
     * 品牌关注返回数据错误
     */
    @Override
    public void showBrandLoadError() {

    }

    /**
     * 商品收藏的返回数据
     */
    @Override
    public void showGoodsCollects(List<GoodsCollectEntity> data, boolean refresh) {

        // refresh true replaces the list, false appends the page.
        if (refresh) {
            adapter.clear();
        }
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
        // Checks the adapter total, so an empty later page after earlier rows keeps the list
        // shown.
        if (adapter.getCount() == 0) {
            showEmptyState();
        } else if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        // goods holds a copy of everything in the adapter, which showSupplyInfo rebuilds the list
        // from: a later page (load-more runs as soon as the footer shows) must not drop the
        // earlier ones when their supply reply comes after it.
        goods = new ArrayList<>(adapter.getAllData());

        // Once the adapter holds more than five rows, for example 6 after the first page, the
        // no-more footer layout is set.
        if(adapter.getCount()>5){
            adapter.setNoMore(R.layout.view_nomore);
        }
        // Only this page's items are checked, because earlier pages were checked when they
        // arrived.
        requestSupply(data);

    }

    @Override
    public void showToggleResult(String result) {

    }

    @Override
    public void showEmptyState() {

        // Inflates only once. Later empty results reuse the view, make it visible and replace the
        // button's listener.
        if (emptyView == null) {
            emptyView = emptyShopping.inflate();
        }
        emptyView.setVisibility(View.VISIBLE);
        View empty_btnJump = emptyView.findViewById(R.id.empty_btnJump);
        empty_btnJump.setOnClickListener(new GoodsCollectBackClickListener(this));
        TextView tvMsg = (TextView) emptyView.findViewById(R.id.empty_tvMsg);
        tvMsg.setText("-暂未收藏商品-");
    }

    @Override
    public void showRemoveResult(String sid) {
        //从列表中移除该商品
        List<GoodsCollectEntity> dataList=new ArrayList<>();
        dataList.addAll(adapter.getAllData());
        // Iterates the adapter's list while removing from the copy, so the loop is not disturbed.
        // Every row whose productSid equals sid is dropped.
        for (GoodsCollectEntity goodsCollectEntity:adapter.getAllData()) {
            if (sid.equals(goodsCollectEntity.productSid)) {
                dataList.remove(goodsCollectEntity);
            }
        }
        adapter.clear();
        adapter.addAll(dataList);
        adapter.notifyDataSetChanged();
        if (adapter.getCount() == 0) {
            showEmptyState();
        }

    }

    private void requestSupply(List<GoodsCollectEntity> goodsIndexList){
        //为还没有供应商编号的商品请求供应信息
        List<ParaBean> paraBeanList = new ArrayList<>();
        // A null or empty page still sends an empty request list. For example, a page of 3 where
        // one item already has a supplySid sends 2 ParaBean entries, each built from productSid
        // and promotionPrice.
        if (goodsIndexList != null && goodsIndexList.size() > 0) {
            for (int index = 0; index < goodsIndexList.size(); index++) {
                if (goodsIndexList.get(index).supplySid == null) {
                    paraBeanList.add(new ParaBean(goodsIndexList.get(index).productSid, goodsIndexList.get(index).promotionPrice));
                }

            }
        }
        presenter.loadSupplyInfo(paraBeanList);
    }

    @Override
    public void showSupplyInfo(SupplyGetBean supplyGet) {

        // goods is assigned in showGoodsCollects before requestSupply sends the request this reply
        // answers.
        List<String> notFoundList = supplyGet.getData().getNotFound();
        List<SupplyGetBean.DataBean.ResultListBean> resultList = supplyGet.getData().getResultList();
        if (resultList != null && resultList.size() > 0) {
            // Each goods entry takes the supplySid of its first result with the same productSid,
            // and entries with no match keep theirs. goods holds the same entity objects the
            // adapter returned, and the adapter is then rebuilt from goods.
            for (int i = 0; i < goods.size(); i++) {
                for (int j = 0; j < resultList.size(); j++) {
                    //如果商品编码一致
                    if (goods.get(i).productSid.equals(resultList.get(j).getProductSid())) {
                        //那就将数据对应上
                        goods.get(i).supplySid = resultList.get(j).getSupplySid();
                        break;
                    }
                }
            }
            adapter.clear();
            adapter.addAll(goods);
            adapter.notifyDataSetChanged();
        }
        //如果有找不到的商品id
        if (notFoundList != null && notFoundList.size() > 0) {
            // For each not-found id, only the first goods entry with that productSid is removed.
            // For example, notFound ["A"] with two "A" rows leaves one. The adapter is rebuilt
            // only when this list is non-empty.
            for (int i = 0; i < notFoundList.size(); i++) {
                //在goods中搜索该商品，并将该商品移除集合
                for (int j = 0; j < goods.size(); j++) {
                    if (goods.get(j).productSid.equals(notFoundList.get(i))) {
                        goods.remove(j);
                        break;
                    }
                }
            }

            adapter.clear();
            adapter.addAll(goods);
            adapter.notifyDataSetChanged();
        }



    }

}
