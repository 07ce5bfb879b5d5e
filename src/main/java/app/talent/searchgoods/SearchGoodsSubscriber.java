/*
 * Turns one page of keyword search results into list rows. onNext advances the presenter's page
 * counter and maps each product into an ItemBuyGoodsEntity. It then hides loading and calls
 * showSearchResults with the stored refresh flag. onError reports a refresh or load-more failure
 * to the view, then passes the error to the base observer.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.entity.SearchProductEntity;
import com.beltatro.android_m.entity.SearchResultEntity;

import java.util.ArrayList;
import java.util.List;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class SearchGoodsSubscriber extends BaseObserver<SearchResultEntity> {

    public final TalentSearchGoodsPresenter presenter;
    /**
     * Set when the search was issued. It routes both results and failures to the refresh or the
     * load-more path.
     */
    public final boolean refresh;

    public SearchGoodsSubscriber(TalentSearchGoodsPresenter presenter, LifecycleProvider lifecycleProvider, boolean refresh) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(SearchResultEntity searchResultEntity) {
        List<SearchProductEntity> products = searchResultEntity.getEsProducts();
        // The counter moves forward on every successful page. It is the same presenter field that
        // purchase-history loading advances.
        TalentSearchGoodsPresenter.nextPageNumber(presenter);
        // Here, unlike the purchase-history subscriber, loading is hidden and results shown only
        // when the root view has the expected type.
        if (TalentSearchGoodsPresenter.getSearchResultView(presenter) instanceof TalentSearchGoodsContract.TalentSearchGoodsView) {
            List<ItemBuyGoodsEntity> searchGoods = new ArrayList<>();
            // A null product list still yields an empty list, so the view learns that the page had
            // no rows.
            if (products != null) {
                //封装搜索结果数据
                for (int i = 0; i < products.size(); i++) {
                    ItemBuyGoodsEntity item = new ItemBuyGoodsEntity();
                    item.goodsName = products.get(i).getProductName();
                    // The picture directory and the picture file name are kept in separate fields.
                    item.picUrl = products.get(i).getProPictDir();
                    item.proPictName = products.get(i).getProPictName();
                    // The supplier and product ids pass through String.valueOf, so the row stores
                    // them as text.
                    item.merchantNo = String.valueOf(products.get(i).getSupplySid());
                    item.goodsNo = String.valueOf(products.get(i).getProductSid());
                    item.retailPrice = products.get(i).getCuPrice();
                    searchGoods.add(item);
                }
            }
            ((TalentSearchGoodsContract.TalentSearchGoodsView) TalentSearchGoodsPresenter.getSearchLoadingView(presenter)).hideLoading();
            ((TalentSearchGoodsContract.TalentSearchGoodsView) TalentSearchGoodsPresenter.getSearchResultsView(presenter)).showSearchResults(searchGoods, refresh);
        }
    }

    @Override
    public void onError(Throwable e) {
        if(TalentSearchGoodsPresenter.getSearchErrorCheckView(presenter) instanceof TalentSearchGoodsContract.TalentSearchGoodsView){
            if (refresh) {
                ((TalentSearchGoodsContract.TalentSearchGoodsView) TalentSearchGoodsPresenter.getSearchRefreshErrorView(presenter)).showRefreshFailed();
            } else {
                ((TalentSearchGoodsContract.TalentSearchGoodsView) TalentSearchGoodsPresenter.getSearchLoadMoreErrorView(presenter)).showLoadMoreFailed();
            }
        }
        super.onError(e);
    }
}
