/*
 * Singleton registry that gives callers one place to reach each Retrofit service interface. Six
 * services arrive through the injected constructor. The other three are package-private fields
 * that the members injector assigns after construction, so those three getters return null until
 * injection has run. The getters only return stored references, and onDestory releases nothing.
 */
package com.beltatro.android_m.api.service;

import com.beltatro.commonlibrary.http.BaseServiceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * description：the service manager
 */
@Singleton
public class ServiceManager implements BaseServiceManager {
    private CommonService mCommonService;
    private UserService mUserService;
    private OrderService mOrderService;
    private TalentService mTalentService;
    private GuideService mGuideService;
    private CarParkingService mCarParkingService;
    /**
     * Left package-private so ServiceManager_MembersInjector, in the same package, can assign it
     * directly; a private field would be out of its reach.
     */
    @Inject
    NewCouponsService newCouponsService;
    @Inject
    NewOrderService mNewOrderService;
    @Inject
    InvoiceService mInvoiceService;

    /**
     * Constructor injection covers only these six; adding a service here also means extending the
     * factory's provider list.
     */
    @Inject
    public ServiceManager(CommonService commonService, UserService userService, OrderService orderService,
                          TalentService talentService, GuideService guideService, CarParkingService carParkingService) {
        this.mCommonService = commonService;
        this.mUserService = userService;
        this.mOrderService = orderService;
        this.mTalentService = talentService;
        this.mGuideService = guideService;
        this.mCarParkingService = carParkingService;

    }

    public CommonService getCommonService() {
        return mCommonService;
    }

    public UserService getUserService() {
        return mUserService;
    }

    public OrderService getOrderService() {
        return mOrderService;
    }

    public TalentService getTalentService() {
        return mTalentService;
    }

    public GuideService getGuideService() {
        return mGuideService;
    }

    public CarParkingService getCarParkingService() {
        return mCarParkingService;
    }

    public NewCouponsService getNewCouponsService() {
        return newCouponsService;
    }

    public NewOrderService getNewOrderService() {
        return mNewOrderService;
    }

    public InvoiceService getInvoiceService() {
        return mInvoiceService;
    }

    @Override
    public void onDestory() {}
}
