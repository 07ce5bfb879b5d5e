/*
 * Loads a PDF for the view. loadPdf fetches the body through the model, wraps its byte stream with
 * BaseResponseV2.cache, passes the result through the loading transformer tied to the root view,
 * and delivers it to a PdfSubscriber. The members injector fills lifecycleProvider after
 * construction, so the field is null until that injection has run.
 */
package pdf.inject;

import util.LoadingTransformer;

import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponseV2;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import mvp.BasePresenter2;
import mvp.BaseView;

@ActivityScope
public class PdfPresenter extends BasePresenter2<PdfContract.PdfContractModel,PdfContract.PdfContractView> {


    @Inject
    public LifecycleProvider lifecycleProvider;

    @Inject
    public PdfPresenter(PdfContract.PdfContractModel model, PdfContract.PdfContractView rootView) {
        super(model,rootView);
    }

    /* Static accessors to the protected root view, used by PdfSubscriber. */
    public static BaseView getDataView(PdfPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getLoadingView(PdfPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getMessageView(PdfPresenter presenter) {
        return presenter.mRootView;
    }

    /**
     * Each call starts a new request with a new subscriber; concurrent calls are not merged.
     */
    public void loadPdf(String path) {
        mModel.fetchPdf(path)
                .map(responseBody -> BaseResponseV2.cache(responseBody.byteStream()))
                .compose(LoadingTransformer.create(mRootView))
                .subscribe(new PdfSubscriber(this,lifecycleProvider));
    }


}
