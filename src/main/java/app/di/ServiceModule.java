package app.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import Vh.w_2;

import app.api.CarParkApi;
import app.api.MainApi;
import app.api.GuideApi;
import app.api.IconApi;
import app.api.FileApi;
import app.api.CouponApi;
import app.api.OrderApi;
import app.api.RefundPayApi;
import app.api.TalentApi;
import app.api.ShopApi;

/**
 * Creates each API interface once from the shared w_2 instance, so all of them use the same
 * client, base URL and converters.
 */
@Module
public class ServiceModule {

    /**
     * Dagger matches these bindings by return type. The method names play no part in which API
     * gets injected.
     */
    @Provides
    @Singleton
    public CarParkApi provideAccountApi(w_2 retrofit) {
        return retrofit.a(CarParkApi.class);
    }

    @Provides
    @Singleton
    public MainApi provideCartApi(w_2 retrofit) {
        return retrofit.a(MainApi.class);
    }

    @Provides
    @Singleton
    public GuideApi provideOrderApi(w_2 retrofit) {
        return retrofit.a(GuideApi.class);
    }

    @Provides
    @Singleton
    public IconApi provideProductApi(w_2 retrofit) {
        return retrofit.a(IconApi.class);
    }

    @Provides
    @Singleton
    public FileApi provideSearchApi(w_2 retrofit) {
        return retrofit.a(FileApi.class);
    }

    @Provides
    @Singleton
    public CouponApi provideCategoryApi(w_2 retrofit) {
        return retrofit.a(CouponApi.class);
    }

    @Provides
    @Singleton
    public OrderApi provideBrandApi(w_2 retrofit) {
        return retrofit.a(OrderApi.class);
    }

    @Provides
    @Singleton
    public RefundPayApi provideCouponApi(w_2 retrofit) {
        return retrofit.a(RefundPayApi.class);
    }

    @Provides
    @Singleton
    public TalentApi providePaymentApi(w_2 retrofit) {
        return retrofit.a(TalentApi.class);
    }

    @Provides
    @Singleton
    public ShopApi provideShippingApi(w_2 retrofit) {
        return retrofit.a(ShopApi.class);
    }
}
