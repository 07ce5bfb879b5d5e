/*
 * Receives the member consumption mode that OwnerPresenter.loadConsumptionMode loads, on the main
 * thread. It passes the mode to the fragment given at construction and logs the code and any
 * error.
 */
package owner;

import android.util.Log;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.ConsumptionModeEntity;
import com.beltatro.android_m.vp.main.owner.OwnerFragment;

import lifecycle.LifecycleProvider;

/**
 * {@link OwnerPresenter#loadConsumptionMode(OwnerFragment, String)}
 */
public class ConsumptionModeSubscriber extends BaseObserver<ConsumptionModeEntity> {
  public final OwnerPresenter presenter;
  public final OwnerFragment fragment;

  public ConsumptionModeSubscriber(OwnerPresenter presenter,  LifecycleProvider provider, OwnerFragment fragment) {
    super(provider);
    this.presenter = presenter;
    this.fragment = fragment;
  }

  @Override public void onNext(ConsumptionModeEntity entity) {
    super.onNext(entity);
    Log.e("noerr",entity.getCode());
    // The test is on the presenter's root view, but the entity goes to the fragment field, and the
    // two need not be the same object. A root view that is null or not an OwnerFragment fails
    // instanceof, and the result is dropped.
    if (OwnerPresenter.getRootViewForConsumptionMode(presenter) instanceof OwnerFragment) {
      Log.e("ldd","ConsumptionModeEntity=="+entity);
      fragment.onConsumptionModeLoaded(entity);
    }
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
    Log.e("err",e.toString());
  }
}
