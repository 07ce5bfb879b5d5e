/*
 * Serves the search and brand screens by sending requests to the common service from
 * ServiceManager. Three methods pass a caller-built body through unchanged. getBrandInfo and
 * checkIsFocus assemble their own bodies from ShopinRequestParams, and checkIsFocus can answer
 * locally without a request.
 */
package com.beltatro.android_m.model;

import android.text.TextUtils;

import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.BrandInfoEntity;
import com.beltatro.android_m.entity.FocusBrandRespEntity;
import com.beltatro.android_m.entity.IsFocusEntity;
import com.beltatro.android_m.entity.SearchRecordEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.android_m.utils.MockUtil;
import com.beltatro.android_m.vp.search.SearchContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class SearchModel extends BaseModel<ServiceManager, CacheManager> implements SearchContract.Model {

    public static final int RESULT_PER_PAGE = 10;

    @Inject
    public SearchModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }


    @Override
    public Observable<BaseEntity<List<SearchRecordEntity>>> getHotTag(RequestBody requestBody) {
        return mServiceManager.getCommonService().getHotTag(requestBody);
    }

    @Override
    public Observable<BaseEntity<SearchResultEntity>> getSearchResult(RequestBody requestBody) {
        return mServiceManager.getCommonService().getSearchResultList(requestBody);
    }

    @Override
    public Observable<BaseEntity<FocusBrandRespEntity>> focusBrand(RequestBody requestBody) {
        return mServiceManager.getCommonService().focusBrand(requestBody);
    }

    /**
     * Builds the body here, adding brandSid to the default parameters, so callers only pass the
     * id.
     */
    @Override
    public Observable<BaseEntity<BrandInfoEntity>> getBrandInfo(String brandSid) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("brandSid", brandSid)
                .body();
        return mServiceManager.getCommonService().getBrandInfo(requestBody);
    }

    @Override
    public Observable<BaseEntity<IsFocusEntity>> checkIsFocus(String member_sid, String brandSid) {
        // Example: with member_sid null or empty, TextUtils.isEmpty is true and the result comes
        // from MockUtil.assembleIsFocus, emitted once by Observable.just with no network call.
        // With a non-empty id such as 42, a body holding brandSid and memberSid is sent to
        // checkIsFocus. brandSid is not checked in either branch.
        if (TextUtils.isEmpty(member_sid)) {
            return Observable.just(MockUtil.assembleIsFocus());
        } else {
            RequestBody requestBody = ShopinRequestParams.build()
                    .add("brandSid", brandSid)
                    .add("memberSid", member_sid)
                    .body();
            return mServiceManager.getCommonService().checkIsFocus(requestBody);
        }
    }

}
