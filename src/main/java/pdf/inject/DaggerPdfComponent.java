/*
 * Wires the PDF screen's object graph by hand. The builder gathers a PdfModule and the app-level
 * AppComponent, build checks both, and the constructor creates each provider in dependency order.
 * App services (lifecycle, API manager, cache) come from the AppComponent through small factory
 * classes; the download presenter feeds the model, and the model and view feed the presenter,
 * which inject then sets on the activity. Providers wrapped in DoubleCheck hand out one instance
 * per component, while the others call through on every get.
 */
package pdf.inject;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.presenter.FileDownloadPresenter;
import app.presenter.FileDownloadPresenterFactory;

import com.beltatro.android_m.vp.pdf.PdfActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class DaggerPdfComponent implements PdfComponent {

    public Provider<LifecycleProvider> repositoryProvider;
    public MembersInjector<PdfPresenter> presenterMembersInjector;

    public Provider<ApiManager> dataProvider;
    public Provider<CacheServiceHolder> cacheProvider;
    public Provider<FileDownloadPresenter> remoteService;
    public Provider<PdfContract.PdfContractModel> modelProvider;
    public Provider<PdfContract.PdfContractView> viewProvider;
    public Provider<PdfPresenter> presenterProvider;
    public MembersInjector<PdfActivity> activityInjector;

    public static DaggerPdfComponentBuilder builder() {
        return new DaggerPdfComponentBuilder();
    }




    public DaggerPdfComponent(DaggerPdfComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Order matters: each provider must exist before the one that takes it, so dataProvider and
     * cacheProvider come before remoteService, and modelProvider and viewProvider before
     * presenterProvider; reordering would pass null providers.
     */
    private void initialize(final DaggerPdfComponentBuilder builder) {

        this.repositoryProvider = new LifecycleProviderFactory(this,builder);

        this.presenterMembersInjector = PdfPresenterMembersInjector.create(repositoryProvider);

        this.dataProvider=new ServiceProvider(this,builder);

        this.cacheProvider=new CacheProvider(this,builder);

        this.remoteService=DoubleCheck.provider(FileDownloadPresenterFactory.create(MembersInjectors.noOp(),dataProvider,cacheProvider));

        this.modelProvider=DoubleCheck.provider(PdfModelProvider.create(DaggerPdfComponentBuilder.getPdfModule(builder),remoteService));

        this.viewProvider=DoubleCheck.provider(PdfViewProvider.create(DaggerPdfComponentBuilder.getPdfModule(builder)));

        // Cached, so the presenter and its injected lifecycleProvider are built once per
        // component, on first use.
        this.presenterProvider=DoubleCheck.provider(PdfPresenterFactory.create(presenterMembersInjector,modelProvider,viewProvider));

        this.activityInjector=PdfActivityMembersInjector.create(presenterProvider);

    }

    @Override
    public void inject(PdfActivity activity) {
        activityInjector.injectMembers(activity);
    }


    public static final class DaggerPdfComponentBuilder {
        public PdfModule pdfModule;
        public AppComponent appComponent;



        /**
         * Both parts are required; with either unset, build throws IllegalStateException naming
         * the missing type.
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

        public DaggerPdfComponentBuilder pdfModule(PdfModule module) {
            this.pdfModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stores the AppComponent that the factory classes read through getAppComponent; null is
         * rejected with a NullPointerException.
         */
        public DaggerPdfComponentBuilder initialize(AppComponent stateComponent) {
            this.appComponent = Preconditions.checkNotNull(stateComponent);
            return this;
        }

        public DaggerPdfComponentBuilder() {
        }

        public static AppComponent getAppComponent(DaggerPdfComponentBuilder builder){
            return builder.appComponent;
        }

        public static PdfModule getPdfModule(DaggerPdfComponentBuilder builder){
            return builder.pdfModule;
        }

    }
}
