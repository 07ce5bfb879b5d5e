/*
 * Each method asks Retrofit to generate an implementation of one interface and depends on the
 * Retrofit binding from NetworkModule. Adding an API means adding another method of the same
 * shape.
 */
package app.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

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
 * Creates each API interface once from the shared Retrofit instance, so all of them use the same
 * client, base URL and converters.
 */
@Module
public class ServiceModule {

    @Provides
    @Singleton
    public CarParkApi provideCarParkApi(Retrofit retrofit) {
        // Retrofit.create throws IllegalArgumentException when given a class that is not an
        // interface, so a wrong type fails the first time this binding is requested.
        return retrofit.create(CarParkApi.class);
    }

    @Provides
    @Singleton
    public MainApi provideMainApi(Retrofit retrofit) {
        return retrofit.create(MainApi.class);
    }

    @Provides
    @Singleton
    public GuideApi provideGuideApi(Retrofit retrofit) {
        return retrofit.create(GuideApi.class);
    }

    @Provides
    @Singleton
    public IconApi provideIconApi(Retrofit retrofit) {
        return retrofit.create(IconApi.class);
    }

    @Provides
    @Singleton
    public FileApi provideFileApi(Retrofit retrofit) {
        return retrofit.create(FileApi.class);
    }

    @Provides
    @Singleton
    public CouponApi provideCouponApi(Retrofit retrofit) {
        return retrofit.create(CouponApi.class);
    }

    @Provides
    @Singleton
    public OrderApi provideOrderApi(Retrofit retrofit) {
        return retrofit.create(OrderApi.class);
    }

    @Provides
    @Singleton
    public RefundPayApi provideRefundPayApi(Retrofit retrofit) {
        return retrofit.create(RefundPayApi.class);
    }

    @Provides
    @Singleton
    public TalentApi provideTalentApi(Retrofit retrofit) {
        return retrofit.create(TalentApi.class);
    }

    @Provides
    @Singleton
    public ShopApi provideShopApi(Retrofit retrofit) {
        return retrofit.create(ShopApi.class);
    }
}
