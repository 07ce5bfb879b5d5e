/*
 * Loads the address tree with a version-based cache kept in SPUtils under the keys "address" (JSON
 * list) and "addressVersion" (int, default 0). loadAddresses sends the stored version to the
 * server, and AddressVersionMapper decides whether to keep the cached copy or save the response.
 * Any error along the way reaches AddressErrorFallback, which reads the cache. The two static
 * methods let those helper classes reach the private cache methods.
 */
package app.presenter;

import mvp.BasePresenter;

import rx.Observable;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.android_m.entity.AddressGroupEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import contract.AddressContract;

import com.beltatro.commonlibrary.utils.SPUtils;

/**
 * Description : 地址管理
 */
@ActivityScope
public class AddressPresenter extends BasePresenter<ApiManager, CacheServiceHolder>
        implements AddressContract.AddressDataSource {


    @Inject
    public AddressPresenter(ApiManager apiManager, CacheServiceHolder cacheServiceHolder) {
        super(apiManager, cacheServiceHolder);
    }

    /**
     * Static bridge into the private loadFromCache, used by AddressErrorFallback and by
     * AddressVersionMapper when a version is rejected.
     */
    public static Observable onErrorFallback(AddressPresenter presenter, Throwable throwable) {
        return presenter.loadFromCache(throwable);
    }

    @Override
    public Observable<BaseResponse<List<AddressBean>>> loadAddresses() {
        // A missing version reads as 0, so a first run asks the server for the full tree.
        int cachedVersion = SPUtils.getInstance().getInt("addressVersion", 0);

        // Errors from the request and exceptions thrown inside the mapper both end in the cache
        // fallback, because onErrorResumeNext sits after flatMap.
        return model.getMainApi().queryAddressTree(cachedVersion)
                .flatMap(new AddressVersionMapper(this, cachedVersion))
                .onErrorResumeNext(new AddressErrorFallback(this));
    }

    /**
     * Static bridge into the private saveToCache, used by AddressVersionMapper to persist an
     * accepted response.
     */
    public static Observable cacheAndWrap(AddressPresenter presenter, AddressGroupEntity data) { // 保存数据
        return presenter.saveToCache(data);
    }

    /**
     * Returns the stored list wrapped as a cache response, or re-emits the given throwable when
     * nothing is stored, so the subscriber sees the original failure.
     */
    private Observable<BaseResponse<List<AddressBean>>> loadFromCache(Throwable throwable){ // 获取缓存数据
        String cachedDatas = SPUtils.getInstance().getString("address");
        if (TextUtils.isEmpty(cachedDatas)) {
            return Observable.error(throwable); // 返回失败
        }
        // Gson needs the TypeToken subclass to know the element type; a plain List.class would
        // yield untyped maps.
        Type type = new AddressListTypeToken(this).getType();

        List<AddressBean> datas = new Gson().fromJson(cachedDatas, type);
        return Observable.just(BaseResponse.cache(datas)); // 返回缓存数据
    }

    private Observable<BaseResponse<List<AddressBean>>> saveToCache(AddressGroupEntity data) {
        // The list and its version are written together, so the next loadAddresses sends the
        // version that matches the stored list.
        SPUtils.getInstance().putString("address", new Gson().toJson(data.data));
        SPUtils.getInstance().putInt("addressVersion", data.version);
        return Observable.just(BaseResponse.cache(data.data));
    }
}
