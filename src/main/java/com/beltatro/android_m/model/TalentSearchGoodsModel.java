/*
 * Model for searching goods in the community feature. Each method passes a caller-built request
 * body straight to a service from the injected ServiceManager and returns the Observable
 * unchanged. Product search goes through the shared common service, and purchase history goes
 * through the talent service. Neither method adds fields, chooses an endpoint or caches the
 * result.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.FavoritesAndBuysEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BaseModel;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class TalentSearchGoodsModel extends BaseModel<ServiceManager, CacheManager> implements TalentSearchGoodsContract.Model {

    @Inject
    public TalentSearchGoodsModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Observable<BaseEntity<SearchResultEntity>> getSearchResult(RequestBody body) {
        return mServiceManager.getCommonService().getSearchResultList(body);
    }

    /**
     * 获取商品购买历史
     * @param body
     * @return
     */
    @Override
    public Observable<BaseEntity<FavoritesAndBuysEntity>> getGoodsBuyHistory(RequestBody body) {
        return mServiceManager.getTalentService().getHadPros(body);
    }
}
