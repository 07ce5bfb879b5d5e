/*
 * A base subscriber that checks connectivity when a subscription starts. When offline, it shows a
 * throttled toast and sets the static AppLike.enabled flag to false; otherwise it sets the flag to
 * true.
 */
package app.di2;

import lifecycle.LifecycleProvider;
import app.rx.subscriber.BaseSubscriber;
import app.rx.subscriber.ErrorHandlerFactory;
import app.shop.ui.ThrottledToast;
import app.util.NetworkUtils;

import com.beltatro.android_m.core.AppLike;

public abstract class BaseObserver<T> extends BaseSubscriber<T> {

  public ErrorHandlerFactory mHandlerFactory;

  public BaseObserver(LifecycleProvider lifecycle) {
    super(lifecycle);
    // The lifecycle is dereferenced here, so it must not be null.
    mHandlerFactory = lifecycle.getHandlerFactory();
  }

  @Override public void onNext(T t) {
    System.out.println("");
  }

  @Override public void onStart() {
    // 判断网络的情况
    super.onStart();
    if (!NetworkUtils.isNetworkAvailable(AppLike.getContext())) {
      ThrottledToast.showThrottledToast(AppLike.getContext(), "网络连接不可用，请重试");
      AppLike.enabled = false;
    } else {
      AppLike.enabled = true;
    }
  }

}
