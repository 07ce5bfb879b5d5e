/*
 * Implements AppComponent by building one provider per dependency and returning the twelve exposed
 * ones from its getters. The builder collects six modules, fills in defaults for three, and passes
 * itself to the constructor, whose initialize step creates every provider in dependency order.
 * Each provider wraps a factory in DoubleCheck, so the first get() runs the factory and every
 * later call returns that same object for the life of this component. Network objects flow from
 * the OkHttp builder, cache and interceptors into the OkHttpClient, then into Retrofit, which all
 * ten API providers share and ApiManager gathers.
 */
package app.di2;

import android.app.Application;
import android.os.Handler;

import app.api.ApiManager;
import app.api.CarParkApi;
import app.api.CouponApi;
import app.api.FileApi;
import app.api.GuideApi;
import app.api.IconApi;
import app.api.MainApi;
import app.api.OrderApi;
import app.api.RefundPayApi;
import app.api.ShopApi;
import app.api.TalentApi;
import app.api.ApiManager_Factory;
import app.api.ApiManager_MembersInjector;
import app.di.ApiModule;
import app.di.CoreApiFactory;
import app.di.CoreModule;
import app.di.CoreStorageFactory;
import app.di.NetworkModule;
import app.di.ProvideBaseUrlFactory;
import app.di.ProvideCacheDirFactory;
import app.di.ProvideCacheFactory;
import app.di.ProvideCarParkApiFactory;
import app.di.ProvideComponentFactory;
import app.di.ProvideCouponApiFactory;
import app.di.ProvideDiskStoreFactory;
import app.di.ProvideFileApiFactory;
import app.di.ProvideGuideApiFactory;
import app.di.ProvideIconApiFactory;
import app.di.ProvideInterceptorFactory;
import app.di.ProvideInterceptorsFactory;
import app.di.ProvideLifecycleProviderFactory;
import app.di.ProvideLoggerFactory;
import app.di.ProvideMainApiFactory;
import app.di.ProvideOkHttpBuilderFactory;
import app.di.ProvideOkHttpClientFactory;
import app.di.ProvideOrderApiFactory;
import app.di.ProvideRefundPayApiFactory;
import app.di.ProvideRetrofitBuilderFactory;
import app.di.ProvideRetrofitFactory;
import app.di.ProvideSettingsFactory;
import app.di.ProvideShopApiFactory;
import app.di.ProvideTalentApiFactory;
import app.di.ServiceModule;
import http.Logger;
import http.RequestInterceptor;
import http.RequestInterceptorFactory;
import app.image.loader.ImageLoader;
import app.image.loader.ImageManager;
import app.image.loader.ImageManagerFactory;
import app.injection.CacheService;
import app.injection.CacheServiceHolder;
import app.injection.CacheServiceHolderFactory;
import app.prefs.Preferences;
import lifecycle.LifecycleProvider;
import config.AppSettings;
import io.rx_cache.internal.RxCache;
import appmanager.AppManager;

import com.google.gson.Gson;
import com.beltatro.android_m.imageloader.glide.GlideImageLoaderStrategy_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import imageload.GlideImageLoaderStrategy;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import push.PushManager;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The twelve fields from here through lifecycleProvider back the twelve getters one for one, and
   * each is assigned once in initialize.
   */
  public Provider<Application> applicationProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Handler> handlerProvider;

  public Provider<PushManager> pushManagerProvider;

  public Provider<ApiManager> apiManagerProvider;

  public Provider<CacheServiceHolder> cacheServiceHolderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<ImageManager> imageManagerProvider;

  public Provider<Preferences> preferencesProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<LifecycleProvider> lifecycleProvider;

  /**
   * Fields from here down feed the exposed objects; no getter returns them directly.
   */
  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public Provider<File> cacheDirProvider;

  public Provider<Cache> cacheProvider;

  public Provider<Logger> loggerProvider;

  public Provider<RequestInterceptor> requestInterceptorProvider;

  public Provider<Interceptor> interceptorProvider;

  public Provider<List<Interceptor>> interceptorsProvider;

  public Provider<HttpUrl> baseUrlProvider;

  public Provider<IconApi> iconApiProvider;

  public Provider<MainApi> mainApiProvider;

  public Provider<OrderApi> orderApiProvider;

  public Provider<GuideApi> guideApiProvider;

  /**
   * Injects members into an ApiManager it is handed rather than producing one, so it is a
   * MembersInjector and not a Provider.
   */
  public MembersInjector<ApiManager> apiManagerMembersInjector;

  public Provider<CouponApi> couponApiProvider;

  public Provider<TalentApi> talentApiProvider;

  public Provider<RefundPayApi> refundPayApiProvider;

  public Provider<ShopApi> shopApiProvider;

  public Provider<FileApi> fileApiProvider;

  public Provider<CarParkApi> carParkApiProvider;

  public Provider<RxCache> diskStoreProvider;

  public Provider<CacheService> cacheServiceProvider;

  public Provider<AppSettings> settingsProvider;

  /**
   * Its own generated factory builds it with no module input, and BindingModule then exposes this
   * same object as the ImageLoader.
   */
  public Provider<GlideImageLoaderStrategy> glideStrategyProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters: each create call captures the provider field as it stands at that moment, so a
   * provider must be assigned above every line that passes it on. Moving cacheDirProvider below
   * cacheProvider, for example, would hand ProvideCacheFactory a null reference.
   */
  private void initialize(final AppComponentBuilder builder) {

    // Holds the Application the AppModule was constructed with; the cache directory and lifecycle
    // providers below both read it.
    this.applicationProvider =
        DoubleCheck.provider(ApplicationFactory.create(builder.appModule));

    this.retrofitBuilderProvider =
        DoubleCheck.provider(ProvideRetrofitBuilderFactory.create(builder.networkModule));

    this.okHttpBuilderProvider =
        DoubleCheck.provider(ProvideOkHttpBuilderFactory.create(builder.networkModule));

    // ApiModule derives the cache directory from the Application. Both the OkHttp Cache and the
    // RxCache disk store receive this provider, so they share one cached File object.
    this.cacheDirProvider =
        DoubleCheck.provider(ProvideCacheDirFactory.create(builder.apiModule, applicationProvider));

    this.cacheProvider =
        DoubleCheck.provider(ProvideCacheFactory.create(builder.networkModule, cacheDirProvider));

    this.loggerProvider = DoubleCheck.provider(ProvideLoggerFactory.create(builder.apiModule));

    // The logger feeds the RequestInterceptor, which ProvideInterceptorFactory turns into the
    // single Interceptor handed to the client.
    this.requestInterceptorProvider =
        DoubleCheck.provider(RequestInterceptorFactory.create(loggerProvider));

    this.interceptorProvider =
        DoubleCheck.provider(
            ProvideInterceptorFactory.create(builder.networkModule, requestInterceptorProvider));

    // A separate interceptor list from ApiModule, given to the client factory next to that single
    // interceptor.
    this.interceptorsProvider =
        DoubleCheck.provider(ProvideInterceptorsFactory.create(builder.apiModule));

    // The client factory gets the builder, cache, single interceptor and interceptor list.
    // getOkHttpClient() and Retrofit share the one cached client.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            ProvideOkHttpClientFactory.create(
                builder.networkModule,
                okHttpBuilderProvider,
                cacheProvider,
                interceptorProvider,
                interceptorsProvider));

    // The base URL comes from ApiModule as an HttpUrl, and only Retrofit reads it here.
    this.baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.apiModule));

    // Retrofit combines its cached builder, the shared client and the base URL; getRetrofit()
    // returns this same instance.
    this.retrofitProvider =
        DoubleCheck.provider(
            ProvideRetrofitFactory.create(
                builder.networkModule, retrofitBuilderProvider, okHttpClientProvider, baseUrlProvider));

    // Each of the ten API providers from here on receives ServiceModule and the same
    // retrofitProvider, so all of them draw on one cached Retrofit.
    this.iconApiProvider =
        DoubleCheck.provider(ProvideIconApiFactory.create(builder.serviceModule, retrofitProvider));

    this.mainApiProvider =
        DoubleCheck.provider(ProvideMainApiFactory.create(builder.serviceModule, retrofitProvider));

    this.orderApiProvider =
        DoubleCheck.provider(ProvideOrderApiFactory.create(builder.serviceModule, retrofitProvider));

    this.guideApiProvider =
        DoubleCheck.provider(ProvideGuideApiFactory.create(builder.serviceModule, retrofitProvider));

    this.couponApiProvider =
        DoubleCheck.provider(ProvideCouponApiFactory.create(builder.serviceModule, retrofitProvider));

    this.talentApiProvider =
        DoubleCheck.provider(ProvideTalentApiFactory.create(builder.serviceModule, retrofitProvider));

    this.refundPayApiProvider =
        DoubleCheck.provider(ProvideRefundPayApiFactory.create(builder.serviceModule, retrofitProvider));

    this.shopApiProvider =
        DoubleCheck.provider(ProvideShopApiFactory.create(builder.serviceModule, retrofitProvider));

    this.fileApiProvider =
        DoubleCheck.provider(ProvideFileApiFactory.create(builder.serviceModule, retrofitProvider));

    this.carParkApiProvider =
        DoubleCheck.provider(ProvideCarParkApiFactory.create(builder.serviceModule, retrofitProvider));

    // ApiManager gets four APIs through this members injector and six through ApiManager_Factory. Both
    // must be in place before apiManagerProvider captures them. The injector is not wrapped, but
    // ApiManager itself is scoped.
    this.apiManagerMembersInjector =
        ApiManager_MembersInjector.create(
            iconApiProvider, fileApiProvider, couponApiProvider, orderApiProvider);

    // Unlike the API factories, ApiManager_Factory takes no module; ApiManager is built from the
    // injector and these six API providers alone.
    this.apiManagerProvider =
        DoubleCheck.provider(
            ApiManager_Factory.create(
                apiManagerMembersInjector,
                mainApiProvider,
                shopApiProvider,
                refundPayApiProvider,
                talentApiProvider,
                guideApiProvider,
                carParkApiProvider));

    // NetworkModule builds the RxCache disk store from the same directory provider as the OkHttp
    // Cache above.
    this.diskStoreProvider =
        DoubleCheck.provider(ProvideDiskStoreFactory.create(builder.networkModule, cacheDirProvider));

    // coreModule is the CoreModule. It builds the CacheService over the shared DiskStore, and
    // CacheServiceHolderFactory takes that to build what getCacheServiceHolder() returns.
    this.cacheServiceProvider =
        DoubleCheck.provider(CoreApiFactory.create(builder.coreModule, diskStoreProvider));

    this.cacheServiceHolderProvider =
        DoubleCheck.provider(CacheServiceHolderFactory.create(cacheServiceProvider));

    // ApiModule's settings are consumed only by the lifecycle provider in this component.
    this.settingsProvider = DoubleCheck.provider(ProvideSettingsFactory.create(builder.apiModule));

    // NetworkModule builds the LifecycleProvider from the Application and those settings.
    this.lifecycleProvider =
        DoubleCheck.provider(
            ProvideLifecycleProviderFactory.create(
                builder.networkModule, applicationProvider, settingsProvider));

    this.glideStrategyProvider = DoubleCheck.provider(GlideImageLoaderStrategy_Factory.create());

    // bindingModule is the BindingModule, which exposes the Glide strategy as the ImageLoader behind
    // ImageManager.
    this.imageLoaderProvider =
        DoubleCheck.provider(ImageLoaderFactory.create(builder.bindingModule, glideStrategyProvider));

    // BindingModule returns its argument unchanged, so the ImageLoader inside ImageManager is the
    // very Glide strategy object cached above.
    this.imageManagerProvider =
        DoubleCheck.provider(ImageManagerFactory.create(imageLoaderProvider));

    // provideGson makes a new Gson per call, but DoubleCheck keeps the first one, so two getGson()
    // calls return the same instance.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.appModule));

    // Here the AppManager comes from NetworkModule through ProvideComponentFactory, while
    // DaggerAppLikeComponent uses AppManagerFactory; each component keeps its own cache.
    this.appManagerProvider =
        DoubleCheck.provider(ProvideComponentFactory.create(builder.networkModule));

    // AppModule already holds one MessageHandler in its handler field, and this cache keeps
    // whatever that field returns on first use.
    this.handlerProvider = DoubleCheck.provider(HandlerFactory.create(builder.appModule));

    this.preferencesProvider =
        DoubleCheck.provider(CoreStorageFactory.create(builder.coreModule));

    // Keeps whatever PushManager.getInstance() returned on the first call.
    this.pushManagerProvider = DoubleCheck.provider(PushManagerFactory.create(builder.appModule));
  }

  /**
   * Every getter delegates to its scoped provider. The first call builds that object through its
   * factory, and later calls return the cached object.
   */
  @Override
  public Application getApplication() {
    return applicationProvider.get();
  }

  @Override
  public com.google.gson.Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public Handler getHandler() {
    return handlerProvider.get();
  }

  @Override
  public PushManager getPushManager() {
    return pushManagerProvider.get();
  }

  @Override
  public ApiManager getApiManager() {
    return apiManagerProvider.get();
  }

  @Override
  public CacheServiceHolder getCacheServiceHolder() {
    return cacheServiceHolderProvider.get();
  }

  @Override
  public AppManager getAppManager() {
    return appManagerProvider.get();
  }

  @Override
  public ImageManager getImageManager() {
    return imageManagerProvider.get();
  }

  @Override
  public Preferences getPreferences() {
    return preferencesProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  /**
   * This is the same client object Retrofit was built with.
   */
  @Override
  public OkHttpClient getOkHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public LifecycleProvider getLifecycleProvider() {
    return lifecycleProvider.get();
  }

  /**
   * Builder fields by module type: appModule is AppModule, networkModule NetworkModule,
   * apiModule ApiModule, serviceModule ServiceModule, coreModule CoreModule, and bindingModule
   * BindingModule.
   */
  public static final class AppComponentBuilder {
    public AppModule appModule;

    public NetworkModule networkModule;

    public ApiModule apiModule;

    public ServiceModule serviceModule;

    public CoreModule coreModule;

    public BindingModule bindingModule;

    public AppComponentBuilder() {}

    /**
     * A missing appModule, networkModule or apiModule throws IllegalStateException naming the
     * class, for example "app.di2.AppModule must be set". The other three fall back to instances
     * from their no-arg constructors.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      // A caller-supplied module is kept; only a null field gets a fresh default.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (bindingModule == null) {
        this.bindingModule = new BindingModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null with a NullPointerException from checkNotNull and returns this for
     * chaining. Setting a module twice keeps the last one.
     */
    public AppComponentBuilder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponentBuilder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponentBuilder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public AppComponentBuilder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public AppComponentBuilder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public AppComponentBuilder bindingModule(BindingModule bindingModule) {
      this.bindingModule = Preconditions.checkNotNull(bindingModule);
      return this;
    }
  }
}
