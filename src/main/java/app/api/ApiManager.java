/*
 * Collects one instance of each backend API interface so callers reach every endpoint through a
 * single injected singleton. Six interfaces arrive through the constructor and four through field
 * injection, and every field is both public and returned by a getter.
 */
package app.api;

import app.common.Initializable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 网络请求接口
 */
@Singleton
public class ApiManager implements Initializable {

    public MainApi mainApi;
    public GuideApi guideApi;
    /**
     * Field-injected members are set only after the constructor returns, so they are still null
     * while the constructor runs.
     */
    @Inject
    public IconApi iconApi;
    @Inject
    public FileApi fileApi;
    @Inject
    public CouponApi couponApi;
    @Inject
    public OrderApi orderApi;
    public ShopApi shopApi;
    public RefundPayApi refundPayApi;
    public TalentApi talentApi;
    public CarParkApi carParkApi;

    /**
     * Assigns only the six constructor-supplied APIs; the other four come later through field
     * injection.
     */
    @Inject
    public ApiManager(MainApi mainApi, ShopApi shopApi,
                      RefundPayApi refundPayApi, TalentApi talentApi, GuideApi guideApi, CarParkApi carParkApi) {
        this.mainApi = mainApi;
        this.shopApi = shopApi;
        this.refundPayApi = refundPayApi;
        this.talentApi = talentApi;
        this.guideApi = guideApi;
        this.carParkApi = carParkApi;
    }

    public CarParkApi getCarParkApi() {
        return carParkApi;
    }

    /**
     * Does nothing, so every API is usable as soon as injection completes.
     */
    @Override
    public void init() {

    }

    public MainApi getMainApi() {
        return mainApi;
    }

    public GuideApi getGuideApi() {
        return guideApi;
    }


    public IconApi getIconApi() {
        return iconApi;
    }

    public FileApi getFileApi() {
        return fileApi;
    }


    public CouponApi getCouponApi() {
        return couponApi;
    }

    public OrderApi getOrderApi() {
        return orderApi;
    }


    public RefundPayApi getRefundPayApi() {
        return refundPayApi;
    }

    public TalentApi getTalentApi() {
        return talentApi;
    }

    public ShopApi getShopApi() {
        return shopApi;
    }


}
