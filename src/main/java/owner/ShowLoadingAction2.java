/*
 * Rx subscribe action for loadFollowedTalents that shows the root view's loading indicator on the
 * main thread, and skips the call when the presenter has no view.
 */
package owner;

import rx.functions.Action0;

/**
 * {@link OwnerPresenter#loadFollowedTalents(boolean)}
 */
public class ShowLoadingAction2 implements Action0 {
  public final OwnerPresenter presenter;

  public ShowLoadingAction2(OwnerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    if (null != OwnerPresenter.getRootViewForShowCheck(presenter))
      OwnerPresenter.getRootViewForShowLoading(presenter).showLoading();
  }
}
