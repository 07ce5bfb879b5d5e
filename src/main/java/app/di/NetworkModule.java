/*
 * Builds the HTTP stack as singletons and resolves them in order: cache directory, then OkHttp
 * Cache, then OkHttpClient, then Retrofit. The client gets 20-second timeouts, a 10 MiB disk cache
 * and several interceptors. Retrofit is layered on that client with an RxJava call adapter on the
 * io scheduler and a JSON converter that carries one custom deserializer. It also supplies an
 * RxCache store over the same directory, a LifecycleProvider and the AppManager passed in at
 * construction. The base URL, interceptor list, cache directory and settings come from ApiModule
 * bindings.
 */
package app.di;

import android.app.Application;

import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.deserializer.UserMayBeEmptyStringDeserializer;
import com.beltatro.commonlibrary.entity.WrapGsonDeserializerInfo;

import appmanager.AppManager;
import lifecycle.LifecycleProvider;
import config.AppSettings;
import http.RequestInterceptor;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.schedulers.Schedulers;

import io.rx_cache.internal.RxCache;

@Module
public class NetworkModule {
    /**
     * Applied to both the connect and the read timeout, 20 seconds each.
     */
    public static final int TIMEOUT_SECONDS = 20;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    public static final int CACHE_SIZE_BYTES = 10 * 1024 * 1024;

    /**
     * Held only so that provideComponent can return it.
     */
    public AppManager component;

    public NetworkModule(AppManager component) {
        this.component = component;


    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient, HttpUrl httpUrl) {

        // Only UserEntity gets a custom deserializer in this list. Other types get no entry here.
        final List<WrapGsonDeserializerInfo> deserializerInfos = new ArrayList<WrapGsonDeserializerInfo>();
        final WrapGsonDeserializerInfo deserializerInfo = new WrapGsonDeserializerInfo();
        deserializerInfo.setClazz(UserEntity.class);
        deserializerInfo.setDeserializer(new UserMayBeEmptyStringDeserializer());
        deserializerInfos.add(deserializerInfo);

        // 依次设置 base url、client、RxJava 调用适配器和 JSON 转换器,然后构建
        return builder
                .baseUrl(httpUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(JsonConverterFactory.createWithDeserializers(deserializerInfos))
                .build();
    }

    @Singleton
    @Provides
    public OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    public RxCache provideDiskStore(File cacheDir) {
        // RxCache stores its data under the same directory as the OkHttp Cache and serialises it
        // through GsonConverter.
        return new RxCache.Builder()
                .persistence(cacheDir, new GsonConverter());
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder,
                                     Cache cache,
                                     Interceptor internetInterceptor,
                                     List<Interceptor> interceptors) {

        // The single injected interceptor is added as a network interceptor, so it runs only for
        // calls that reach the network and not for responses served from the cache.
        OkHttpClient.Builder okHttpBuilder = builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cache(cache)
                .addNetworkInterceptor(internetInterceptor);
        // A null or empty list is skipped. Otherwise the application interceptors run in list
        // order, all before the host-rewrite interceptor added below, so it sees their changes.
        if (interceptors != null && interceptors.size() > 0) {
            for (Interceptor interceptor : interceptors) {
                okHttpBuilder.addInterceptor(interceptor);
            }
        }
        // With the system property api.host set (e.g. http://127.0.0.1:8090), every request goes
        // to that host instead, keeping its path and query; unset, requests are left as they are.
        okHttpBuilder.addInterceptor(chain -> {
            HttpUrl apiHost = HttpUrl.parse(System.getProperty("api.host", ""));
            if (apiHost == null) {
                return chain.proceed(chain.request());
            }
            HttpUrl url = chain.request().url().newBuilder()
                    .scheme(apiHost.scheme()).host(apiHost.host()).port(apiHost.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        });
        return okHttpBuilder.build();
    }

    @Singleton
    @Provides
    public Cache provideCache(File cacheDir) {
        return new Cache(cacheDir, CACHE_SIZE_BYTES);
    }

    @Singleton
    @Provides
    public LifecycleProvider provideLifecycleProvider(Application application, AppSettings config) {
        // Combines the Application with the AppSettings bound by ApiModule, which is the
        // error-handler settings or AppSettings.DEFAULT.
        return LifecycleProvider
                .builder()
                .setApplication(application)
                .setSettings(config)
                .build();

    }

    @Singleton
    @Provides
    public AppManager provideComponent() {
        return component;
    }

    @Singleton
    @Provides
    public Interceptor provideInterceptor(RequestInterceptor requestInterceptor) {
        // Binds RequestInterceptor as the plain Interceptor that provideOkHttpClient adds as a
        // network interceptor.
        return requestInterceptor;
    }
}
