/*
 * Rx terminate action for loadFollowedTalents that hides the root view's loading indicator, and
 * does nothing when the presenter has no view.
 */
package owner;

import rx.functions.Action0;

/**
 * {@link OwnerPresenter#loadFollowedTalents(boolean)}
 */
public class HideLoadingAction implements Action0 {
  public final OwnerPresenter presenter;

  public HideLoadingAction(OwnerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    if (null != OwnerPresenter.getRootViewForHideCheck(presenter))
      OwnerPresenter.getRootViewForHideLoading(presenter).hideLoading();
  }
}
