/*
 * Supplies the process-level objects from one module instance: the Application passed to its
 * constructor, a Gson, a Handler and the PushManager.
 */
package app.di2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import push.PushManager;

@Module
public class AppModule {

  public Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  ///////////////////////////////////////////////////////////////////////////
  // Package instance
  ///////////////////////////////////////////////////////////////////////////

  @Singleton
  @Provides
  public Application provideApplication() {
    return application;
  }

  @Singleton
  @Provides
  public Gson provideGson() {
    // Each call makes a new Gson; only the DoubleCheck wrapper in the component makes it shared.
    return new Gson();
  }

  /**
   * Created when the module is constructed, so the no-arg Handler constructor binds it to the
   * Looper of the constructing thread. MessageHandler forwards each message to the push manager.
   */
  @SuppressLint("HandlerLeak") public Handler handler = new MessageHandler(this);

  @Singleton @Provides public Handler provideHandler() {
    return handler;
  }

  ///////////////////////////////////////////////////////////////////////////
  // basic instance
  ///////////////////////////////////////////////////////////////////////////

  @Singleton @Provides public PushManager providePushManager() {
    return PushManager.getInstance();
  }
}
