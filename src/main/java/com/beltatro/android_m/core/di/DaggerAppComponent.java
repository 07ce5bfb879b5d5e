/*
 * Builds the app-wide object graph from the modules held by its Builder and hands its objects out
 * through the AppComponent accessors. The private constructor runs initialize once, which points
 * every Provider field at a factory wrapped in DoubleCheck, so each object is created on the first
 * get() and that same object is returned afterwards. Dependencies are pulled through a chain of
 * providers when an accessor calls get(). For example, Application leads to the cache File, then
 * the OkHttp Cache, the OkHttpClient, Retrofit and finally each API service. Instances are
 * obtained only through builder() followed by build().
 */
package com.beltatro.android_m.core.di;

import android.app.Application;
import android.os.Handler;

import com.google.gson.Gson;
import com.beltatro.android_m.api.CacheModule;
import com.beltatro.android_m.api.CacheModule_ProvideCacheFactory;
import com.beltatro.android_m.api.CacheModule_ProvideCommonServiceFactory;
import com.beltatro.android_m.api.ClientModule;
import com.beltatro.android_m.api.ClientModule_ProRxErrorHandlerFactory;
import com.beltatro.android_m.api.ClientModule_ProvideAppManagerFactory;
import com.beltatro.android_m.api.ClientModule_ProvideCacheFactory;
import com.beltatro.android_m.api.ClientModule_ProvideClientBuilderFactory;
import com.beltatro.android_m.api.ClientModule_ProvideClientFactory;
import com.beltatro.android_m.api.ClientModule_ProvideInterceptFactory;
import com.beltatro.android_m.api.ClientModule_ProvideRetrofitBuilderFactory;
import com.beltatro.android_m.api.ClientModule_ProvideRetrofitFactory;
import com.beltatro.android_m.api.ClientModule_ProvideRxCacheFactory;
import com.beltatro.android_m.api.GlobeConfigModule;
import com.beltatro.android_m.api.GlobeConfigModule_ProvideBaseUrlFactory;
import com.beltatro.android_m.api.GlobeConfigModule_ProvideCacheFileFactory;
import com.beltatro.android_m.api.GlobeConfigModule_ProvideGlobeHttpHandlerFactory;
import com.beltatro.android_m.api.GlobeConfigModule_ProvideInterceptorsFactory;
import com.beltatro.android_m.api.GlobeConfigModule_ProvideResponseErroListenerFactory;
import com.beltatro.android_m.api.ServiceModule;
import com.beltatro.android_m.api.ServiceModule_ProvideCarParkingServiceFactory;
import com.beltatro.android_m.api.ServiceModule_ProvideCommonServiceFactory;
import com.beltatro.android_m.api.ServiceModule_ProvideGuideServiceFactory;
import com.beltatro.android_m.api.ServiceModule_ProvideInvoiceServiceFactory;
import com.beltatro.android_m.api.ServiceModule_ProvideNewCouponsServiceFactory;
import com.beltatro.android_m.api.ServiceModule_ProvideNewOrderServiceFactory;
import com.beltatro.android_m.api.ServiceModule_ProvideOrderServiceFactory;
import com.beltatro.android_m.api.ServiceModule_ProvideTalentServiceFactory;
import com.beltatro.android_m.api.ServiceModule_ProvideUserServiceFactory;
import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.cache.CacheManager_Factory;
import com.beltatro.android_m.api.cache.CommonCache;
import com.beltatro.android_m.api.service.CarParkingService;
import com.beltatro.android_m.api.service.CommonService;
import com.beltatro.android_m.api.service.GuideService;
import com.beltatro.android_m.api.service.InvoiceService;
import com.beltatro.android_m.api.service.NewCouponsService;
import com.beltatro.android_m.api.service.NewOrderService;
import com.beltatro.android_m.api.service.OrderService;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.api.service.ServiceManager_Factory;
import com.beltatro.android_m.api.service.ServiceManager_MembersInjector;
import com.beltatro.android_m.api.service.TalentService;
import com.beltatro.android_m.api.service.UserService;
import com.beltatro.android_m.imageloader.BaseImageLoaderStrategy;
import com.beltatro.android_m.imageloader.ImageLoader;
import com.beltatro.android_m.imageloader.ImageLoader_Factory;
import com.beltatro.android_m.imageloader.glide.GlideImageLoaderStrategy;
import com.beltatro.android_m.imageloader.glide.GlideImageLoaderStrategy_Factory;
import com.beltatro.android_m.push.UnionPushManager;
import com.beltatro.commonlibrary.core.AppManager;
import com.beltatro.commonlibrary.http.GlobeHttpHandler;
import com.beltatro.commonlibrary.http.RequestIntercept;
import com.beltatro.commonlibrary.http.RequestIntercept_Factory;
import com.beltatro.commonlibrary.utils.cache.ICache;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  /**
   * Fills fields of ServiceManager rather than its constructor. Unlike the Provider fields it is
   * not wrapped in DoubleCheck.
   */
  private MembersInjector<ServiceManager> serviceManagerMembersInjector;

  private Provider<InvoiceService> provideInvoiceServiceProvider;

  private Provider<NewCouponsService> provideNewCouponsServiceProvider;

  private Provider<NewOrderService> provideNewOrderServiceProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<OrderService> provideOrderServiceProvider;

  private Provider<TalentService> provideTalentServiceProvider;

  private Provider<GuideService> provideGuideServiceProvider;

  private Provider<CarParkingService> provideCarParkingServiceProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  private Provider<File> provideCacheFileProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<GlobeHttpHandler> provideGlobeHttpHandlerProvider;

  private Provider<RequestIntercept> requestInterceptProvider;

  private Provider<Interceptor> provideInterceptProvider;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RxCache> provideRxCacheProvider;

  /**
   * Holds the CommonCache from CacheModule. It is distinct from provideCommonServiceProvider,
   * which holds the Retrofit CommonService from ServiceModule.
   */
  private Provider<CommonCache> provideCommonServiceProvider2;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ResponseErroListener> provideResponseErroListenerProvider;

  private Provider<RxErrorHandler> proRxErrorHandlerProvider;

  private Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider;

  private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private Provider<Handler> provideHandlerProvider;

  /**
   * Holds the ICache from CacheModule. It is distinct from provideCacheProvider, which holds the
   * OkHttp disk Cache.
   */
  private Provider<ICache> provideCacheProvider2;

  private Provider<UnionPushManager> providePushManagerProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected missing required
   * modules and filled in the optional ones.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider field's value at that moment. A field
   * must therefore be assigned above every factory that takes it. Moving provideRetrofitProvider
   * below the service providers, for instance, would hand them null and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the cache file and the RxErrorHandler providers below both take it.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create(builder.clientModule));
    this.provideClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideClientBuilderFactory.create(builder.clientModule));
    // The single DoubleCheck instance is given to both the OkHttp Cache and RxCache providers, so
    // both receive the same File object.
    this.provideCacheFileProvider =
        DoubleCheck.provider(
            GlobeConfigModule_ProvideCacheFileFactory.create(
                builder.globeConfigModule, provideApplicationProvider));
    this.provideCacheProvider =
        DoubleCheck.provider(
            ClientModule_ProvideCacheFactory.create(
                builder.clientModule, provideCacheFileProvider));
    this.provideGlobeHttpHandlerProvider =
        DoubleCheck.provider(
            GlobeConfigModule_ProvideGlobeHttpHandlerFactory.create(builder.globeConfigModule));
    // The RequestIntercept is built from the global HTTP handler. ClientModule then turns it into
    // the single Interceptor handed to the client next to GlobeConfigModule's interceptor list.
    this.requestInterceptProvider =
        DoubleCheck.provider(
            RequestIntercept_Factory.create(provideGlobeHttpHandlerProvider));
    this.provideInterceptProvider =
        DoubleCheck.provider(
            ClientModule_ProvideInterceptFactory.create(builder.clientModule, requestInterceptProvider));
    this.provideInterceptorsProvider =
        DoubleCheck.provider(
            GlobeConfigModule_ProvideInterceptorsFactory.create(builder.globeConfigModule));
    // The client is assembled from four inputs: the client builder, the disk cache, the request
    // interceptor and the interceptor list. Requesting it therefore also creates the Application
    // and the cache File.
    this.provideClientProvider =
        DoubleCheck.provider(
            ClientModule_ProvideClientFactory.create(
                builder.clientModule,
                provideClientBuilderProvider,
                provideCacheProvider,
                provideInterceptProvider,
                provideInterceptorsProvider));
    this.provideBaseUrlProvider =
        DoubleCheck.provider(
            GlobeConfigModule_ProvideBaseUrlFactory.create(builder.globeConfigModule));
    // Every service provider below takes this one memoized Retrofit, so all API services share a
    // single Retrofit and, through it, one OkHttpClient and base URL.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                builder.clientModule,
                provideRetrofitBuilderProvider,
                provideClientProvider,
                provideBaseUrlProvider));
    this.provideInvoiceServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideInvoiceServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.provideNewCouponsServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideNewCouponsServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.provideNewOrderServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideNewOrderServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // Supplies the invoice, new-coupons and new-order services that are injected into
    // ServiceManager's fields. It must follow those three providers and precede the ServiceManager
    // provider that receives it.
    this.serviceManagerMembersInjector =
        ServiceManager_MembersInjector.create(
            provideInvoiceServiceProvider,
            provideNewCouponsServiceProvider,
            provideNewOrderServiceProvider);
    this.provideCommonServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCommonServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.provideUserServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideUserServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.provideOrderServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideOrderServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.provideTalentServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideTalentServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.provideGuideServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideGuideServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    this.provideCarParkingServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCarParkingServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // ServiceManager receives the field injector plus constructor providers for the other six
    // services, so one get() yields a manager backed by all nine shared service instances.
    this.serviceManagerProvider =
        DoubleCheck.provider(
            ServiceManager_Factory.create(
                serviceManagerMembersInjector,
                provideCommonServiceProvider,
                provideUserServiceProvider,
                provideOrderServiceProvider,
                provideTalentServiceProvider,
                provideGuideServiceProvider,
                provideCarParkingServiceProvider));
    // RxCache reuses the same cache File provider as the OkHttp Cache.
    this.provideRxCacheProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxCacheFactory.create(
                builder.clientModule, provideCacheFileProvider));
    // CacheModule turns the shared RxCache into the CommonCache that CacheManager wraps on the
    // next line.
    this.provideCommonServiceProvider2 =
        DoubleCheck.provider(
            CacheModule_ProvideCommonServiceFactory.create(
                builder.cacheModule, provideRxCacheProvider));
    this.cacheManagerProvider =
        DoubleCheck.provider(CacheManager_Factory.create(provideCommonServiceProvider2));
    this.provideResponseErroListenerProvider =
        DoubleCheck.provider(
            GlobeConfigModule_ProvideResponseErroListenerFactory.create(
                builder.globeConfigModule));
    // Combines the Application with GlobeConfigModule's ResponseErroListener, so the error handler
    // is created only when rxErrorHandler() is first called.
    this.proRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProRxErrorHandlerFactory.create(
                builder.clientModule, provideApplicationProvider, provideResponseErroListenerProvider));
    // The Glide strategy has no dependencies. ImageModule then exposes that same instance under
    // the BaseImageLoaderStrategy type that ImageLoader asks for.
    this.glideImageLoaderStrategyProvider =
        DoubleCheck.provider(GlideImageLoaderStrategy_Factory.create());
    this.provideImageLoaderStrategyProvider =
        DoubleCheck.provider(
            ImageModule_ProvideImageLoaderStrategyFactory.create(
                builder.imageModule, glideImageLoaderStrategyProvider));
    this.imageLoaderProvider =
        DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderStrategyProvider));
    // These last providers depend only on their module and on no other binding, so their position
    // in initialize is free.
    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideAppManagerProvider =
        DoubleCheck.provider(ClientModule_ProvideAppManagerFactory.create(builder.clientModule));
    this.provideHandlerProvider =
        DoubleCheck.provider(AppModule_ProvideHandlerFactory.create(builder.appModule));
    this.provideCacheProvider2 =
        DoubleCheck.provider(CacheModule_ProvideCacheFactory.create(builder.cacheModule));
    this.providePushManagerProvider =
        DoubleCheck.provider(AppModule_ProvidePushManagerFactory.create(builder.appModule));
  }

  /**
   * Each accessor delegates to a DoubleCheck provider, so repeated calls on one component return
   * the same object.
   */
  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public Retrofit retrofitManager() {
    // The first call builds the whole HTTP chain: Application, cache File, Cache, interceptors,
    // OkHttpClient, base URL and then Retrofit.
    return provideRetrofitProvider.get();
  }

  @Override
  public CacheManager cacheManager() {
    return cacheManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return proRxErrorHandlerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideClientProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public AppManager appManager() {
    return provideAppManagerProvider.get();
  }

  @Override
  public Handler getHandler() {
    return provideHandlerProvider.get();
  }

  @Override
  public ICache getCacheUtil() {
    return provideCacheProvider2.get();
  }

  @Override
  public UnionPushManager getPushManager() {
    return providePushManagerProvider.get();
  }

  /**
   * Collects modules before build(). AppModule, ClientModule and GlobeConfigModule have no
   * defaults and must be set. The other three are optional.
   */
  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private ServiceModule serviceModule;

    private CacheModule cacheModule;

    private GlobeConfigModule globeConfigModule;

    private ImageModule imageModule;

    private Builder() {}

    /**
     * Checks run in a fixed order. For example, builder().appModule(a).clientModule(c).build()
     * throws an IllegalStateException naming GlobeConfigModule, while ServiceModule, CacheModule
     * and ImageModule would have been defaulted.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (clientModule == null) {
        throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
      }
      if (globeConfigModule == null) {
        throw new IllegalStateException(
            GlobeConfigModule.class.getCanonicalName() + " must be set");
      }
      // The optional modules are created with their no-argument constructors only when not
      // supplied, so an explicitly set module is kept.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null with a NullPointerException, replaces any module set earlier and
     * returns this so calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder globeConfigModule(GlobeConfigModule globeConfigModule) {
      this.globeConfigModule = Preconditions.checkNotNull(globeConfigModule);
      return this;
    }
  }
}
