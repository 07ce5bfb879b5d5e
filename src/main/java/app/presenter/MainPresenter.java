package app.presenter;

import rx.Observable;

import app.api.ApiManager;
import app.di.RequestParams;
import app.injection.CacheServiceHolder;
import app.shop.ui.ImageUtils;

import android.app.Activity;
import android.support.annotation.NonNull;

import app.common.Initializable;

import com.beltatro.android_m.entity.AdvertEntity;
import com.beltatro.android_m.entity.BarCodeEntity;
import com.beltatro.android_m.entity.IconBean;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.entity.PromotionInfoEntity;
import com.beltatro.android_m.entity.SupplySidEntity;
import com.beltatro.android_m.entity.UploadImgEntity;
import com.beltatro.android_m.entity.icon.IconEntity;
import com.beltatro.android_m.vp.main.store.StoreContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.districtpicker.WrapAddressApiEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import main.MainContract;

import mvp.BasePresenter;

import okhttp3.RequestBody;

import splash.di.GuideContract;
import splash.di.SplashContract;

import util.ShareLinkBuilder;

/**
 * Model behind the main, guide and splash screens. Each call builds its request with RequestParams
 * or a map and forwards it to getMainApi.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<ApiManager, CacheServiceHolder> implements MainContract.Model, GuideContract.GuideModel, SplashContract.SplashModel, StoreContract.Model {
    public static final int PAGE_SIZE = 10;

    @Inject
    public MainPresenter(ApiManager apiService, CacheServiceHolder manager) {
        super(apiService, manager);
    }

    @Override
    public Observable<BaseEntity<SupplySidEntity>> getSupplySid(String productSid, String price) {
        RequestBody body = RequestParams.builder()
                .put("productSid", (Object) productSid)
                .put("price", (Object) price)
                .toJsonRequestBody();
        return apiManager.getMainApi().getSupplySid(body);
    }

    @Override
    public Observable<BarCodeEntity> getBarCode(String barCode) {
        RequestBody body = RequestParams.builder()
                .put("barcode", (Object) barCode)
                .toJsonRequestBody();
        return apiManager.getMainApi().getProductByBarcode(body);
    }

    @Override
    public Observable<PromotionInfoEntity> getPromotionInfo(String memberSid) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", (Object) memberSid)
                .toJsonRequestBody();
        // The promotion URL is built on every call from a fixed community base and a path, then
        // passed to getPromotionInfo as its URL.
        String url = ShareLinkBuilder.build("https://app.mall.example/community/", "activity/indexCoupon");

        return apiManager.getMainApi().postToUrl(url, body);
    }

    @Override
    public Observable<WrapAddressApiEntity> getWrapAddress() {
        return apiManager.getMainApi().getProvinces("");
    }

    @Override
    public Observable<BaseResponse<IconBean>> getIconResponse() {
        Map<String, Object> par = new HashMap<>();
        // The icon request sends fixed literals, not runtime values: os 1, iconVersion 2, a fixed
        // version name and a fixed market name. Update these together whenever the versions
        // change.
        par.put("os", 1);
        par.put("iconVersion", 2);
        par.put("versionName", "1.8.6");
        par.put("marketName", "oppo");
        return apiManager.getMainApi().refreshIcon(par);
    }

    @Override
    public Observable<BaseEntity<List<Mall>>> getMalls() {
        return apiManager.getMainApi().queryShopInfo();
    }

    @Override
    public Observable<AdvertEntity> getAdvert() {
        RequestBody body = RequestParams.builder()
                .put("systemType", (Object) "Android")
                .toJsonRequestBody();
        return apiManager.getMainApi().getAdvertisement(body);
    }

    /**
     * Compresses the images at pathList, turns the compressed files into multipart parts with
     * ImagePartsFunc, and passes those parts to ImageUploadFunc. pathList must not be null.
     */
    public Observable<BaseEntity<UploadImgEntity>> uploadImages(Activity activity, @NonNull List<String> pathList) {
        return ImageUtils.compressImages(pathList, activity)
                .flatMap(new ImagePartsFunc(this))
                .concatMap(new ImageUploadFunc(this));
    }

    @Override
    public Observable<IconEntity> getIconEntity() {
        RequestBody body = RequestParams.builder()
                .put("type", (Object) "2")
                .toJsonRequestBody();
        return apiManager.getMainApi().getIconFlag(body);
    }

    /**
     * 门店客服的接待组参数：data 为带 kid 的 JSON 文本
     */
    @Override
    public Observable<BaseEntity<String>> getChatParams() {
        return apiManager.getProductApi().getServiceId();
    }

    /**
     * Static accessor that lets ImageUploadFunc reach apiManager. Its return type is
     * Initializable, so callers must cast it back to ApiManager.
     */
    public static Initializable getModel(MainPresenter mainPresenter){
        return mainPresenter.apiManager;
    }
}
