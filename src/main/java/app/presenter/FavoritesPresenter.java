/*
 * Serves the talent goods-search screen's model with two pass-through calls. Goods search goes to
 * the main API's searchV2, and purchase history goes to the talent API's getHadPros. Both take a
 * ready RequestBody from the caller and return the Observable unsubscribed.
 */
package app.presenter;

import rx.Observable;

import app.api.ApiManager;

import com.beltatro.android_m.entity.FavoritesAndBuysEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;

import app.injection.CacheServiceHolder;

import mvp.BasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;

import app.talent.searchgoods.TalentSearchGoodsContract;

/**
 * Favorites展示presenter
 */
@ActivityScope
public class FavoritesPresenter extends BasePresenter<ApiManager, CacheServiceHolder> implements TalentSearchGoodsContract.TalentSearchGoodsModel {

    @Inject
    public FavoritesPresenter(ApiManager apiManager, CacheServiceHolder cacheServiceHolder) {
        super(apiManager, cacheServiceHolder);
    }

    @Override
    public Observable<BaseEntity<SearchResultEntity>> searchGoods(RequestBody body) {
        // This is the same searchV2 endpoint that BrandFocusPresenter.getSearchResult uses, so
        // both screens receive SearchResultEntity in the same shape.
        return manager.getMainApi().searchV2(body);
    }

    @Override
    public Observable<BaseEntity<FavoritesAndBuysEntity>> fetchBuyHistory(RequestBody body) {
        return manager.getTalentApi().getHadPros(body);
    }

}
