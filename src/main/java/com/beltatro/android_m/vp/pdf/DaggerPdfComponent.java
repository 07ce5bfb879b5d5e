/*
 * Builds the object graph for the PDF screen. The Builder requires both a PdfModule and an
 * AppComponent. initialize then wires providers from the app-wide services, through PdfModel and
 * the module's bindings, up to PdfPresenter. injectActivity hands that presenter to a PdfActivity.
 * Providers wrapped in DoubleCheck keep their first instance, so one component yields a single
 * presenter, model and view for its lifetime. The three anonymous factories call the AppComponent
 * on every get, so sharing of those services is decided by the app component.
 */
package com.beltatro.android_m.vp.pdf;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.PdfModel;
import com.beltatro.android_m.model.PdfModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPdfComponent implements PdfComponent {
  private Provider<CacheManager> cacheManagerProvider;
  private MembersInjector<PdfActivity> pdfActivityMembersInjector;
  private Provider<PdfModel> pdfModelProvider;
  private MembersInjector<PdfPresenter> pdfPresenterMembersInjector;
  private Provider<PdfPresenter> pdfPresenterProvider;
  private Provider<PdfContract.Model> providePdfModelProvider;
  private Provider<PdfContract.View> providePdfViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerPdfComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a factory that needs it, because create
   * captures the field's value at that moment. For example, moving the pdfPresenterProvider line
   * above providePdfModelProvider would hand the presenter factory a null model provider.
   */
  private void initialize(final Builder builder) {
    // Asks the AppComponent on each get and throws NullPointerException if it returns null, so a
    // null error handler never reaches the presenter.
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.pdfPresenterMembersInjector = PdfPresenter_MembersInjector.create(rxErrorHandlerProvider);
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The no-op members injector means nothing is set on PdfModel after construction. It receives
    // only the service and cache managers through its factory.
    this.pdfModelProvider = DoubleCheck.provider(
        PdfModel_Factory.create(MembersInjectors.<PdfModel>noOp(), serviceManagerProvider, cacheManagerProvider));
    this.providePdfModelProvider = DoubleCheck.provider(
        PdfModule_ProvidePdfModelFactory.create(builder.pdfModule, pdfModelProvider));
    this.providePdfViewProvider = DoubleCheck.provider(
        PdfModule_ProvidePdfViewFactory.create(builder.pdfModule));
    // The presenter factory gets the members injector so that mErrorHandler is filled right after
    // construction. The model and view it receives are the cached DoubleCheck instances.
    this.pdfPresenterProvider = DoubleCheck.provider(
        PdfPresenter_Factory.create(pdfPresenterMembersInjector, providePdfModelProvider, providePdfViewProvider));
    this.pdfActivityMembersInjector = PdfActivity_MembersInjector.create(pdfPresenterProvider);
  }

  /**
   * Every call injects the same cached presenter. A null activity makes the injector throw
   * NullPointerException.
   */
  @Override
  public void injectActivity(PdfActivity activity) {
    pdfActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;
    private PdfModule pdfModule;

    private Builder() {
    }

    /**
     * Both setters must be called before build. A missing one fails here with
     * IllegalStateException naming the missing type, not later during injection.
     */
    public PdfComponent build() {
      if (pdfModule == null) {
        throw new IllegalStateException(PdfModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPdfComponent(this);
    }

    /**
     * Null is rejected at once, so build's null checks only catch a setter that was never called.
     */
    public Builder pdfModule(PdfModule pdfModule) {
      this.pdfModule = Preconditions.checkNotNull(pdfModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
