/*
 * Receives the PDF result for a PdfPresenter. After the base observer runs, onNext shows the
 * wrapped stream on the presenter's root view, and onError hides the loading state and shows a
 * failure message. Each view accessor returns the same root view, cast to the role needed.
 */
package pdf.inject;

import app.di2.BaseObserver;

import com.beltatro.commonlibrary.entity.BaseResponseV2;

import java.io.InputStream;

import lifecycle.LifecycleProvider;

public class PdfSubscriber extends BaseObserver<BaseResponseV2<InputStream>> {


    public final PdfPresenter presenter;

    public PdfSubscriber(PdfPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter=presenter;
    }

    @Override
    public void onNext(BaseResponseV2<InputStream> responseV2) {
        super.onNext(responseV2);
        ((PdfContract.PdfContractView) PdfPresenter.getDataView(presenter)).showPdf(responseV2.getData());
    }

    @Override
    public void onError(Throwable cause) {
        super.onError(cause);
        ((PdfContract.PdfContractView) PdfPresenter.getLoadingView(presenter)).hideLoading();
        PdfPresenter.getMessageView(presenter).showMessage("加载失败，请稍后重试！");
    }
}
