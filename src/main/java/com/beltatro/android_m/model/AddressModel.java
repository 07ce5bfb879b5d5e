/*
 * Loads the address list from the server and uses a locally cached copy as fallback, keeping the
 * list and its version in SPUtils storage. getAddress sends the stored version. When the reply
 * succeeds and its version is older than the stored one, the cached list is returned; any other
 * reply is saved and returned. Network or processing errors fall back to the cached list, and the
 * call fails only when nothing is cached.
 */
package com.beltatro.android_m.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.android_m.entity.AddressGroupEntity;
import com.beltatro.android_m.vp.address.AddressContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseModel;
import com.beltatro.commonlibrary.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;


@ActivityScope
public class AddressModel extends BaseModel<ServiceManager,CacheManager> implements AddressContract.Model {

    @Inject
    public AddressModel(ServiceManager repositoryManager, CacheManager cacheManager) {
        super(repositoryManager,cacheManager);
    }

    @Override
    public Observable<BaseResponse<List<AddressBean>>> getAddress() {
        // Defaults to 0 when no version has been saved yet.
        final int oldVersion = SPUtils.getInstance().getInt("addressVersion",0);

        return mServiceManager.getCommonService().getNewAddress(oldVersion).flatMap(new Func1<BaseResponse<AddressGroupEntity>, Observable<BaseResponse<List<AddressBean>>>>() {
            @Override
            public Observable<BaseResponse<List<AddressBean>>> call(BaseResponse<AddressGroupEntity> result) {

                if (result.isSuccess()) {

                    int newVersion = result.data.version;
                    // Only strictly older server data keeps the cache: stored 5 with server 3
                    // returns the cache, while stored 3 with server 5, or equal versions,
                    // overwrites it.
                    if (oldVersion > newVersion) {
                        return getLocalAddress(null);

                    }

                }
                return saveLocalAddress(result.data);
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseResponse<List<AddressBean>>>>() {
            @Override
            public Observable<? extends BaseResponse<List<AddressBean>>> call(Throwable throwable) {
                return getLocalAddress(throwable);
            }
        });
    }

    private Observable<BaseResponse<List<AddressBean>>> getLocalAddress(Throwable throwable) {
        String addressGroup =  SPUtils.getInstance().getString("address");
        if (TextUtils.isEmpty(addressGroup)) {
            // With no cached JSON, the given throwable becomes the emitted error.
            return Observable.error(throwable);
        }
        Type addressGroupEntityType = new TypeToken<List<AddressBean>>() {
        }.getType();
        List<AddressBean> groupEntitieList = new Gson().fromJson(addressGroup, addressGroupEntityType);

        return Observable.just(BaseResponse.cache(groupEntitieList));
    }


    private Observable<BaseResponse<List<AddressBean>>> saveLocalAddress(AddressGroupEntity entity) {
        String addressData = new Gson().toJson(entity.data);
        SPUtils.getInstance().put("address",addressData);
        // Writes both keys that getAddress and getLocalAddress read, then returns the fresh list
        // wrapped the same way as a cache hit.
        SPUtils.getInstance().put("addressVersion",entity.version);
        return Observable.just(BaseResponse.cache(entity.data));
    }
}
