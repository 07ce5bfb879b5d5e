/*
 * Implements the search screen's model by turning each contract call into one main-API request on
 * the inherited manager and returning that Observable without subscribing to it. Two methods,
 * getFocusStatus and getBrandInfo, build a JSON body from plain strings with RequestParams. The
 * other methods pass the caller's RequestBody through unchanged. Nothing is cached or kept between
 * calls, so the methods can be called in any order.
 */
package app.presenter;

import rx.Observable;

import app.api.ApiManager;

import app.search.BehaviorInfo;
import app.search.KeywordResult;

import com.beltatro.android_m.entity.BrandInfoEntity;
import com.beltatro.android_m.entity.FocusBrandRespEntity;
import com.beltatro.android_m.entity.IsFocusEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import android.text.TextUtils;

import app.di.RequestParams;

import app.injection.CacheServiceHolder;

import mvp.BasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;

import app.shop.ui.MockDataFactory;

import search.SearchContract;

/**
 * Makes brand focus, brand list and brand search calls. Only getFocusStatus has a branch of its
 * own.
 */
@ActivityScope
public class BrandFocusPresenter extends BasePresenter<ApiManager, CacheServiceHolder> implements SearchContract.Model {

    @Inject
    public BrandFocusPresenter(ApiManager apiManager, CacheServiceHolder cacheServiceHolder) {
        // The base class keeps apiManager, and every method below reaches its endpoint through the
        // inherited manager field.
        super(apiManager, cacheServiceHolder);
    }

    @Override
    public Observable<BaseResponseV3<Void>> reportClick(BehaviorInfo request) {
        return manager.getMainApi().reportBehavior(request);
    }

    @Override
    public Observable<BaseEntity<FocusBrandRespEntity>> followBrand(RequestBody body) {
        return manager.getMainApi().addFavoriteBrand(body);
    }

    @Override
    public Observable<BaseEntity<SearchResultEntity>> getSearchResult(RequestBody body) {
        return manager.getMainApi().searchV2(body);
    }

    @Override
    public Observable<BaseEntity<IsFocusEntity>> getFocusStatus(String memberSid, String brandSid) {
        // TextUtils.isEmpty is true for both null and "", so with no member id no request is made.
        // A locally built focus status is emitted once through Observable.just, and the subscriber
        // still gets exactly one item.
        if (TextUtils.isEmpty(memberSid))
            return Observable.just(MockDataFactory.mockFocusStatus());
        // brandSid is not checked and is put into the body as given. Only memberSid decides
        // whether the network is used.
        RequestBody requestBody = RequestParams.builder()
                .put("brandSid", brandSid)
                .put("memberSid", memberSid)
                .toJsonRequestBody();
        return manager.getMainApi().checkFavoriteExist(requestBody);
    }

    @Override
    public Observable<BaseResponseV3<KeywordResult>> getSearchHistory(RequestBody body) {
        return manager.getMainApi().searchKeyword(body);
    }

    @Override
    public Observable<BaseEntity<BrandInfoEntity>> getBrandInfo(String requestBody) {
        // The string argument becomes the single brandSid field of a JSON body for getBrandById.
        RequestBody brandInfoBody = RequestParams.builder().put("brandSid",requestBody).toJsonRequestBody();
        return manager.getMainApi().getBrandById(brandInfoBody);
    }
}
