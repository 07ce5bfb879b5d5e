/*
 * Declares the application-wide Dagger graph. Six modules feed it, and each getter hands out one
 * object per component, such as Retrofit, the HTTP client, the image manager or the push manager.
 * DaggerAppComponent implements it.
 */
package app.di2;

import android.app.Application;
import android.os.Handler;

import app.api.ApiManager;
import app.di.ApiModule;
import app.di.CoreModule;
import app.di.NetworkModule;
import app.di.ServiceModule;
import app.image.loader.ImageManager;
import app.injection.CacheServiceHolder;
import app.prefs.Preferences;
import lifecycle.LifecycleProvider;
import appmanager.AppManager;

import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import push.PushManager;

import retrofit2.Retrofit;

@Component(modules = {AppModule.class, NetworkModule.class, ServiceModule.class,
    BindingModule.class, CoreModule.class, ApiModule.class})
@Singleton
public interface AppComponent {

  ApiManager getApiManager();

  CacheServiceHolder getCacheServiceHolder();

  AppManager getAppManager();

  ImageManager getImageManager();

  Preferences getPreferences();

  PushManager getPushManager();

  Retrofit getRetrofit();

  OkHttpClient getOkHttpClient();

  // AppModule supplies this, so the graph returns the same Application object the module was
  // constructed with.
  Application getApplication();

  com.google.gson.Gson getGson();

  LifecycleProvider getLifecycleProvider();

  Handler getHandler();


}
