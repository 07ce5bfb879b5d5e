/*
 * Declares the Dagger module that turns each API interface into a working client by passing it to
 * Retrofit.create, using the one Retrofit instance that the graph supplies. Every provider here is
 * @Singleton, so each service proxy is created once per component and then reused. All nine
 * services share that Retrofit and therefore its base URL and client setup.
 */
package com.beltatro.android_m.api;

import com.beltatro.android_m.api.service.CarParkingService;
import com.beltatro.android_m.api.service.CommonService;
import com.beltatro.android_m.api.service.GuideService;
import com.beltatro.android_m.api.service.InvoiceService;
import com.beltatro.android_m.api.service.NewCouponsService;
import com.beltatro.android_m.api.service.NewOrderService;
import com.beltatro.android_m.api.service.OrderService;
import com.beltatro.android_m.api.service.TalentService;
import com.beltatro.android_m.api.service.UserService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * ================================================
 * 提供应用中所有接口服务
 * ================================================
 */
@dagger.Module
public class ServiceModule {

    /**
     * A new service is added with a method of this same shape. Retrofit.create throws if the class
     * passed is not an interface.
     */
    @Singleton
    @Provides
    CommonService provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Singleton
    @Provides
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Singleton
    @Provides
    OrderService provideOrderService(Retrofit retrofit) {
        return retrofit.create(OrderService.class);
    }

    @Singleton
    @Provides
    TalentService provideTalentService(Retrofit retrofit) {
        return retrofit.create(TalentService.class);
    }

    @Singleton
    @Provides
    GuideService provideGuideService(Retrofit retrofit) {
        return retrofit.create(GuideService.class);
    }

    @Singleton
    @Provides
    CarParkingService provideCarParkingService(Retrofit retrofit) {
        return retrofit.create(CarParkingService.class);
    }

    @Singleton
    @Provides
    NewCouponsService provideNewCouponsService(Retrofit retrofit) {
        return retrofit.create(NewCouponsService.class);
    }

    @Singleton
    @Provides
    NewOrderService provideNewOrderService(Retrofit retrofit) {
        return retrofit.create(NewOrderService.class);
    }

    @Singleton
    @Provides
    InvoiceService provideInvoiceService(Retrofit retrofit) {
        return retrofit.create(InvoiceService.class);
    }

}
