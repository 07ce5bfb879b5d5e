/*
 * Gathers the settings that the network layer depends on and exposes each one as a singleton
 * Dagger binding. Values are set on ApiModuleBuilder, and build() passes the builder to the
 * constructor, which copies them into the module's public fields. The provide methods then hand
 * those fields out. The logger and settings fall back to their DEFAULT instances when unset, and
 * the cache directory falls back to one derived from the Application. The fields stay public and
 * setBaseUrl can replace the URL after construction, so a change reaches only those lookups that
 * call provideBaseUrl afterwards.
 */
package app.di;

import android.app.Application;
import android.text.TextUtils;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import http.Logger;
import config.AppSettings;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import dagger.internal.Preconditions;
import app.shop.ui.FileUtils;

/**
 * 构建SDK所需要的主要依赖参数.
 */
@Module
public class ApiModule {

    public HttpUrl baseUrl;
    public Logger logger;
    public List<Interceptor> interceptors;
    public AppSettings settings;
    public File cacheDir;

    /**
     * The token argument is ignored. This overload only delegates to the one-argument constructor,
     * and build() reaches it by passing null.
     */
    public ApiModule(ApiModuleBuilder builder, BuilderToken token) {
        this(builder);
    }

    public void setBaseUrl(HttpUrl baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Copies each builder value without checking it, so build() is the only place that rejects a
     * null base URL. The interceptor list is the builder's own list object, not a copy, so
     * interceptors added to the builder after build() also appear here.
     */
    public ApiModule(ApiModuleBuilder builder) {
        this.baseUrl = ApiModuleBuilder.baseUrlOf(builder);
        this.logger = ApiModuleBuilder.loggerOf(builder);
        this.interceptors = ApiModuleBuilder.interceptorsOf(builder);
        this.settings = ApiModuleBuilder.settingsOf(builder);
        this.cacheDir = ApiModuleBuilder.cacheDirOf(builder);
    }

    @Provides
    @Singleton
    public HttpUrl provideBaseUrl() {
        return baseUrl;
    }


    @Provides
    @Singleton
    public Logger provideLogger() {
        // Falls back to Logger.DEFAULT when the builder's logger(...) was never called or was
        // given null.
        return logger != null ? logger : Logger.DEFAULT;
    }


    /**
     * The builder starts this as an empty ArrayList, so with no addInterceptor calls the result is
     * an empty list rather than null.
     */
    @Provides
    @Singleton
    public List<Interceptor> provideInterceptors() {
        return interceptors;
    }

    @Provides
    @Singleton
    public AppSettings provideSettings() {
        // Settings are only ever set through errorHandler(...), so without that call
        // AppSettings.DEFAULT is used.
        return settings != null ? settings : AppSettings.DEFAULT;
    }


    public static ApiModuleBuilder builder() {
        // Passes a null token, which goes through the token constructor to the no-argument one, so
        // all field defaults still apply.
        return new ApiModuleBuilder(null);
    }


    public static final class ApiModuleBuilder {
        /**
         * Default base URL, kept unless baseUrl(String) is called.
         */
        public HttpUrl baseUrl = HttpUrl.parse("https://api.github.com/");
        public Logger logger;
        public List<Interceptor> interceptors = new ArrayList<Interceptor>();
        public AppSettings settings;
        public File cacheDir;

        public ApiModuleBuilder(BuilderToken token) {
            this();
        }

        public ApiModuleBuilder() {
        }


        /**
         * Null or empty strings throw IllegalArgumentException immediately. A non-empty string
         * that HttpUrl.parse cannot read, such as "api.github.com" with no scheme, yields null.
         * That null is caught only later, by the check in build().
         */
        public ApiModuleBuilder baseUrl(String baseUrl) {
            if (TextUtils.isEmpty(baseUrl))
                throw new IllegalArgumentException("baseurl can not be empty");
            this.baseUrl = HttpUrl.parse(baseUrl);
            return this;
        }

        public ApiModuleBuilder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public ApiModuleBuilder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public ApiModuleBuilder errorHandler(ResponseErroListener errorHandler) {
            // Each call replaces the settings with a new AppSettings that wraps the listener, so
            // only the last error handler set is kept.
            this.settings = new AppSettings(errorHandler);
            return this;
        }

        public ApiModuleBuilder setCacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public static HttpUrl baseUrlOf(ApiModuleBuilder builder) {
            return builder.baseUrl;
        }

        public static Logger loggerOf(ApiModuleBuilder builder) {
            return builder.logger;
        }

        public static List interceptorsOf(ApiModuleBuilder builder) {
            return builder.interceptors;
        }

        public static AppSettings settingsOf(ApiModuleBuilder builder) {
            return builder.settings;
        }

        public static File cacheDirOf(ApiModuleBuilder builder) {
            return builder.cacheDir;
        }


        public ApiModule build() {
            // Throws NullPointerException with this message when baseUrl(String) stored an
            // unparseable URL.
            Preconditions.checkNotNull(baseUrl, "baseurl is required");
            return new ApiModule(this, null);
        }
    }

    @Provides
    @Singleton
    public File provideCacheDir(Application application) {
        // The same File feeds both the OkHttp Cache and the RxCache store in NetworkModule, so
        // both write under one directory.
        return cacheDir != null ? cacheDir : FileUtils.getCacheDir(application);
    }

}
