/*
 * Turns guide-screen requests into calls on the guide service that the ServiceManager provides.
 * Most methods pack their arguments into a RequestBody with ShopinRequestParams, keyed by the
 * string names the server expects, and return the service's Observable without subscribing to it.
 * pushGrounding builds multipart parts instead, so that image files travel with the form fields.
 * getIndexMsg, stock and getShoppingcart pass their arguments straight through with no body. All
 * of these methods use only the service manager.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.beltatro.android_m.api.Api;
import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.GuideAllProductListEntity;
import com.beltatro.android_m.entity.GuideCouponInfoEntity;
import com.beltatro.android_m.entity.GuideCouponParamEntity;
import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.GuideGetIndexMsgEntity;
import com.beltatro.android_m.entity.GuideGetSpecialCounterEntity;
import com.beltatro.android_m.entity.GuideGetTicketNewEntity;
import com.beltatro.android_m.entity.GuideLowerFrameEntity;
import com.beltatro.android_m.entity.GuideProductListByParamEntity;
import com.beltatro.android_m.entity.GuidePushGroundingEntity;
import com.beltatro.android_m.entity.GuideQueryListEntity;
import com.beltatro.android_m.entity.GuideSalesRecordEntity;
import com.beltatro.android_m.entity.GuideSingleProductEntity;
import com.beltatro.android_m.entity.GuideSingleProductPicEntity;
import com.beltatro.android_m.entity.GuideStockEntity;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BaseModel;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 导购
 */

@ActivityScope
public class GuideModel extends BaseModel<ServiceManager, CacheManager> implements GuideContract.Model {

    /**
     * Both managers go to BaseModel; the methods below reach the service through the inherited
     * mServiceManager.
     */
    @Inject
    public GuideModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager,cacheManager);
    }

    /**
     * Sends ten product, shop and guide identifiers and display names in one body. The server sees
     * the string keys, not the Java parameter names, so renaming a parameter changes nothing on
     * the wire, but editing a key string does.
     */
    @Override
    public Observable<GuideLowerFrameEntity> lowerFrame(String productSid, String supplySid, String brandSid, String productSku, String shopSid, String guideId, String shopName, String productName, String supplyName, String brandName) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("productSid", productSid)
                .add("supplySid", supplySid)
                .add("brandSid", brandSid)
                .add("productSku", productSku)
                .add("shopSid", shopSid)
                .add("guideId", guideId)
                .add("shopName", shopName)
                .add("productName", productName)
                .add("supplyName", supplyName)
                .add("brandName", brandName)
                .body();
        return mServiceManager.getGuideService().lowerFrame(requestBody);
    }

    @Override
    public Observable<GuideGetIndexMsgEntity> getIndexMsg() {
        return mServiceManager.getGuideService().getIndexMsg();
    }

    @Override
    public Observable<GuideGetSpecialCounterEntity> getSpecialCounter(String cabinetTableSid) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("cabinetTableSid", cabinetTableSid)
                .body();
        return mServiceManager.getGuideService().getSpecialCounter(requestBody);
    }

    @Override
    public Observable<GuideProductListByParamEntity> getProductListByParam(String cabinetTableSid, String page, String pageSize) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("cabinetTableSid", cabinetTableSid)
                .add("page", page)
                .add("pageSize", pageSize)
                .body();
        return mServiceManager.getGuideService().getProductListByParam(requestBody);
    }

    @Override
    public Observable<GuideCouponInfoEntity> getCouponInfo(String prefix) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("prefix", prefix)
                .body();
        return mServiceManager.getGuideService().getCouponInfo(requestBody);
    }

    @Override
    public Observable<GuideGetTicketNewEntity> getTicketNew(String memberSid, List<GuideCouponParamEntity> guideGetTicketNewEntityList) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid", memberSid)
                .add("couponParam", guideGetTicketNewEntityList)
                .body();
        return mServiceManager.getGuideService().getTicketNew(Api.GETTICKETNEW,requestBody);
    }

    @Override
    public Observable<GuideSalesRecordEntity> getSalesRecord(String page, String pageSize, String startTime, String endTime, String supplySid, String brandSid, String guideId, String productSku) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("page", page)
                .add("pageSize", pageSize)
                .add("startTime", startTime)
                .add("endTime", endTime)
                .add("supplySid", supplySid)
                .add("brandSid", brandSid)
                .add("guideId", guideId)
                .add("productSku", productSku)
                .body();
        return mServiceManager.getGuideService().getSalesRecord(requestBody);
    }

    @Override
    public Observable<GuideEntity> guideLogin(String guideid) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("guideid", guideid)
                .body();
        return mServiceManager.getGuideService().guideLogin(requestBody);
    }

    @Override
    public Observable<GuideQueryListEntity> findProductList(String supplySid, String shopSid, String editType, String productSku, String brandSid) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("supplySid", supplySid)
                .add("shopSid", shopSid)
                .add("editType", editType)
                .add("productSku", productSku)
                .add("brandSid", brandSid)
                .body();
        return mServiceManager.getGuideService().findProductList(requestBody);
    }

    @Override
    public Observable<GuideAllProductListEntity> allProductList(int page) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("page", page)
                .body();
        return mServiceManager.getGuideService().allProductList(requestBody);
    }

    @Override
    public Observable<GuidePushGroundingEntity> pushGrounding(String marketPrice,
                                                              String productSid,
                                                              String productName,
                                                              String supplySid,
                                                              String brandSid,
                                                              String productSku,
                                                              String shopSid,
                                                              String guideId,
                                                              String shopName,
                                                              String supplyName,
                                                              String brandName,
                                                              String editType,
                                                              List<File> files) {
        // The files are turned into multipart parts first, then each field is appended as a
        // form-data part, and parts() yields the list the service takes. The marketPrice argument
        // goes out under the key price.
        List<MultipartBody.Part> requestBody = ShopinRequestParams.build()
                .filesToMultipartBody(files)
                .addFormDataPart("price", marketPrice)
                .addFormDataPart("productSid", productSid)
                .addFormDataPart("productName", productName)
                .addFormDataPart("supplySid", supplySid)
                .addFormDataPart("brandSid", brandSid)
                .addFormDataPart("productSku", productSku)
                .addFormDataPart("shopSid", shopSid)
                .addFormDataPart("guideId", guideId)
                .addFormDataPart("shopName", shopName)
                .addFormDataPart("supplyName", supplyName)
                .addFormDataPart("brandName", brandName)
                .addFormDataPart("editType", editType)
                .build().parts();

        return mServiceManager.getGuideService().pushGrounding(requestBody);
    }

    @Override
    public Observable<GuideSingleProductEntity> singleProduct(String supplySid, String shopSid, String productSid) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("supplySid", supplySid)
                .add("shopSid", shopSid)
                .add("productSid", productSid)
                .body();
        return mServiceManager.getGuideService().singleProduct(requestBody);
    }

    @Override
    public Observable<GuideSingleProductPicEntity> singleProductPic(String supplySid, String shopSid, String productSid, String brandSid, String productSku) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("supplySid", supplySid)
                .add("shopSid", shopSid)
                .add("productSid", productSid)
                .add("brandSid", brandSid)
                .add("productSku", productSku)
                .body();
        return mServiceManager.getGuideService().singleProductPic(requestBody);
    }

    @Override
    public Observable<AddToCartEntity> addToCart(String productSid, String supplySid, String shopSid, String proDetailSid, String memberSid, String optUserName, String expressType, String num, String channelMark, String isGuideProduct, String productName) {


        // Combines the current account from AccountUtils.getUser with the product, delivery,
        // quantity and channel arguments. num and isGuideProduct are sent as strings.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser().getMemberSid())
                .add("productSid", productSid)
                .add("supplySid", supplySid)
                .add("shopSid", shopSid)
                .add("proDetailSid", proDetailSid)
                .add("memberSid", memberSid)
                .add("optUserName", optUserName)
                .add("expressType", expressType)
                .add("num", num)
                .add("channelMark", channelMark)
                .add("isGuideProduct", isGuideProduct)
                .add("productName", productName)
                .body();

        return mServiceManager.getGuideService().addToCart(requestBody);
    }

    @Override
    public Observable<GuideStockEntity> stock(String productSid, String shopSid) {
        // Both ids go straight to the service with no body built here.
        return mServiceManager.getGuideService().stock(productSid, shopSid);
    }

    @Override
    public Observable<BaseEntity<List<CartItemsEntity>>> getShoppingcart(String appId, String sHw) {
        // appId and sHw are passed through unchanged; the result wraps the cart item list in a
        // BaseEntity.
        return mServiceManager.getGuideService().getShoppincart(appId,sHw);

    }

}
