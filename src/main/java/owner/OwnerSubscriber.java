/*
 * Passes the owner record loaded by OwnerPresenter.loadOwnerInfo to the presenter's view through
 * showOwner. Errors and completion go to BaseObserver, since they are not overridden.
 */
package owner;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.OwnerEntity;

import lifecycle.LifecycleProvider;

/**
 * {@link OwnerPresenter#loadOwnerInfo()}
 */
public class OwnerSubscriber extends BaseObserver<OwnerEntity> {
  public final OwnerPresenter presenter;

  public OwnerSubscriber(OwnerPresenter presenter,  LifecycleProvider provider) {
    super(provider);
    this.presenter = presenter;
  }

  @Override public void onNext(OwnerEntity entity) {
    OwnerPresenter.getRootViewForOwner(presenter).showOwner(entity);
  }

}
