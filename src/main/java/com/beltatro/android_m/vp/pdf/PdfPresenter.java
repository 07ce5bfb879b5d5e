/*
 * Downloads a PDF through the model and feeds the resulting stream to the view. The response body
 * becomes a BaseResponseV2 wrapping its byte stream, RxUtils2 applies schedulers bound to the root
 * view, and results or errors go through MyErrorHandler. mErrorHandler must be injected before
 * download is called, because the subscriber is built from it.
 */
package com.beltatro.android_m.vp.pdf;

import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponseV2;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.RxUtils2;

import java.io.InputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import rx.functions.Func1;

@ActivityScope
public class PdfPresenter extends BasePresenter<PdfContract.Model,PdfContract.View> {
    /**
     * Set after the constructor runs, by PdfPresenter_MembersInjector inside PdfPresenter_Factory,
     * so it is still null during construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PdfPresenter(PdfContract.Model model, PdfContract.View rootView) {
        super(model, rootView);
    }

    public void download(String fileUrl) {
        mModel.download(fileUrl)
                .map(new Func1<ResponseBody, BaseResponseV2<InputStream>>() {

                    @Override
                    public BaseResponseV2<InputStream> call(ResponseBody r) {
                        // Only the body's stream is wrapped, not its bytes read into memory, so
                        // the view receives unread response data and reads it itself.
                        return BaseResponseV2.cache(r.byteStream());
                    }
                })
                .compose(RxUtils2.<BaseResponseV2<InputStream>>applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<BaseResponseV2<InputStream>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponseV2<InputStream> httpResponse) {
                        // The base handler sees the response first, then the view gets the wrapped
                        // stream.
                        super.onNext(httpResponse);
                        mRootView.loadPdf(httpResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the loading indicator is hidden and a fixed retry message is
                        // shown after the base handler has processed the error.
                        mRootView.hideLoading();
                        mRootView.showMessage("加载失败，请稍后重试！");
                    }
                });
    }
}
