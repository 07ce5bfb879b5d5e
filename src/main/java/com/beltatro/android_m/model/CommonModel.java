/*
 * Data layer implementing the store, splash and advert contracts' Model interfaces. Most methods
 * build a form RequestBody with ShopinRequestParams, hand it to the common service and return the
 * service's Observable untouched. uploadImages instead chains image compression, multipart part
 * creation and one upload request per part.
 */
package com.beltatro.android_m.model;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.AdvertEntity;
import com.beltatro.android_m.entity.BarCodeEntity;
import com.beltatro.android_m.entity.IconEntity;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.entity.PromotionInfoEntity;
import com.beltatro.android_m.entity.SupplySidEntity;
import com.beltatro.android_m.entity.UploadImgEntity;
import com.beltatro.android_m.utils.PicUtils;
import com.beltatro.android_m.vp.main.store.StoreContract;
import com.beltatro.android_m.vp.splash.AdvertContract;
import com.beltatro.android_m.vp.splash.SplashContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BaseModel;
import com.beltatro.commonlibrary.utils.StringUtils;
import com.beltatro.districtpicker.WrapAddressApiEntity;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

@ActivityScope
public class CommonModel extends BaseModel<ServiceManager, CacheManager> implements StoreContract.Model, SplashContract.Model, AdvertContract.Model {
    public static final int RESULT_PER_PAGE = 10;


    @Inject
    public CommonModel(ServiceManager repositoryManager, CacheManager cacheManager) {
        super(repositoryManager, cacheManager);
    }

    @Override
    public Observable<BaseEntity<List<Mall>>> getMallInfo() {
        return mServiceManager.getCommonService().getShopInfo();
    }


    @Override
    public Observable<BaseEntity<SupplySidEntity>> getSupplySid(String productSid, String memberSid) {

        // memberSid is sent under the key price.
        RequestBody params = ShopinRequestParams.build().add("productSid", productSid).
                add("price", memberSid).body();

        return mServiceManager.getCommonService().getSupplySid(params);
    }

    @Override
    public Observable<BarCodeEntity> getDetailById(String barcode) {
        // Looks up a product by barcode; the reply arrives as a bare BarCodeEntity rather than
        // inside a BaseEntity wrapper.
        RequestBody params = ShopinRequestParams.build().add("barcode", barcode).body();
        return mServiceManager.getCommonService().getDetailById(params);
    }

    @Override
    public Observable<WrapAddressApiEntity> getAreaList() {
        return mServiceManager.getCommonService().getAddress("");
    }


    /**
     * 压缩本地图片后逐张上传
     */
    public Observable<BaseEntity<UploadImgEntity>> uploadImages(Activity activity, @NonNull List<String> localImagePaths) {
        // Compression finishes first; its file list is then turned into multipart parts, which are
        // emitted one at a time.
        return PicUtils.compressPhotos(localImagePaths, activity)
                .flatMap(new Func1<List<File>, Observable<MultipartBody.Part>>() {
                    @Override
                    public Observable<MultipartBody.Part> call(List<File> files) {
                        return Observable.from(ShopinRequestParams.build().filesToMultipartBody(files).build().parts());
                    }
                }).concatMap(new Func1<MultipartBody.Part, Observable<BaseEntity<UploadImgEntity>>>() {
                    @Override
                    public Observable<BaseEntity<UploadImgEntity>> call(MultipartBody.Part file) {
                        return mServiceManager.getCommonService().uploadImages(file);
                    }
                });
    }


    @Override
    public Observable<PromotionInfoEntity> getPromotionInfo(String phone) {
        // The phone argument is sent as memberSid.
        RequestBody body = ShopinRequestParams.build().add("memberSid", phone).body();
        // The absolute URL is joined here and passed to the service call along with the body.
        String url = StringUtils.concat("https://app.store.example/community/", "activity/indexCoupon");
        return mServiceManager.getCommonService().getPromotionInfo(url, body);
    }

    @Override
    public Observable<IconEntity> changeIcon() {
        RequestBody body = ShopinRequestParams.build().add("type", "2").body();
        return mServiceManager.getCommonService().changeIcon(body);
    }

    @Override
    public Observable<AdvertEntity> getAdvert() {
        // Identifies the platform to the advert service with systemType Android.
        RequestBody body = ShopinRequestParams.build().add("systemType","Android").body();
        return mServiceManager.getCommonService().getadvertService(body);
    }
}
