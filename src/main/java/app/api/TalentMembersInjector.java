package app.api;

import javax.inject.Provider;

/**
 * Sets four fields on a TalentFragment2 that has already been constructed, taking each value from
 * its provider.
 */
public final class TalentMembersInjector implements dagger.MembersInjector<TalentFragment2> {
  public final Provider<DataSource> dataSourceProvider;
  public final Provider<ImageLoader> imageLoaderProvider;
  public final Provider<ShareHelper> shareHelperProvider;
  public final Provider<ToastHelper> toastHelperProvider;
  public TalentMembersInjector(Provider<DataSource> dataSourceProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ShareHelper> shareHelperProvider, Provider<ToastHelper> toastHelperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.toastHelperProvider = toastHelperProvider;
  }

  @Override
  public void injectMembers(TalentFragment2 instance) {
    // A null target fails at once with a NullPointerException, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call, so injecting the same instance twice can replace all
    // four fields with new objects.
    instance.dataSource = dataSourceProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.shareHelper = shareHelperProvider.get();
    instance.toastHelper = toastHelperProvider.get();
  }

  public static dagger.MembersInjector<TalentFragment2> create(Provider<DataSource> dataSourceProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ShareHelper> shareHelperProvider, Provider<ToastHelper> toastHelperProvider) {

    return new TalentMembersInjector(dataSourceProvider, imageLoaderProvider, shareHelperProvider, toastHelperProvider);
  }

   /**
    * Each static helper sets one field and has no null check, so a null instance throws when the
    * field is written.
    */
   public static void injectDataSource(TalentFragment2 instance, Provider<DataSource> dataSourceProvider) {
    instance.dataSource = dataSourceProvider.get();
  }

   public static void injectShareHelper(TalentFragment2 instance, Provider<ShareHelper> shareHelperProvider) {
    instance.shareHelper = shareHelperProvider.get();
  }

   public static void injectImageLoader(TalentFragment2 instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

   public static void injectToastHelper(TalentFragment2 instance, Provider<ToastHelper> toastHelperProvider) {
    instance.toastHelper = toastHelperProvider.get();
  }
}
