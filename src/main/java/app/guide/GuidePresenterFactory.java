package app.guide;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;
import app.inject.b_2;
import og.d_2;

/**
 * Builds a GuidePresenter from its providers. Each get() returns a new instance.
 */
public final class GuidePresenterFactory implements d_2<GuidePresenter> {
  public final b_2<GuidePresenter> membersInjector;

  public final Provider<GuideApi.GuideApiService> modelProvider;

  public final Provider<GuideApi.GuideApiView> viewProvider;

  public final Provider<LifecycleProvider> dataProvider;

  public GuidePresenterFactory(
      b_2<GuidePresenter> membersInjector,
      Provider<GuideApi.GuideApiService> modelProvider,
      Provider<GuideApi.GuideApiView> viewProvider,
      Provider<LifecycleProvider> dataProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public GuidePresenter get() {
    // The constructor runs first, then members injection, so injected fields are set before the
    // presenter is returned.
    GuidePresenter presenter = new GuidePresenter(modelProvider.get(), viewProvider.get(), dataProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point that returns the factory behind the d_2 interface.
   */
  public static d_2<GuidePresenter> create(
      b_2<GuidePresenter> membersInjector,
      Provider<GuideApi.GuideApiService> modelProvider,
      Provider<GuideApi.GuideApiView> viewProvider,
      Provider<LifecycleProvider> dataProvider) {
    return new GuidePresenterFactory(membersInjector, modelProvider, viewProvider, dataProvider);
  }
}
