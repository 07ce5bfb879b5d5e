/*
 * Supplies the PDF screen's model with a single call. It asks the file API to download a file by
 * id and hands back the raw ResponseBody Observable. Reading the bytes, and closing the body, are
 * left to the subscriber.
 */
package app.presenter;

import rx.Observable;

import app.api.ApiManager;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import app.injection.CacheServiceHolder;

import mvp.BasePresenter;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import pdf.inject.PdfContract;

@ActivityScope
public class FileDownloadPresenter extends BasePresenter<ApiManager, CacheServiceHolder> implements PdfContract.PdfContractModel {

    @Inject
    public FileDownloadPresenter(ApiManager apiManager, CacheServiceHolder cacheServiceHolder) {
        super(apiManager, cacheServiceHolder);
    }

    @Override
    public Observable<ResponseBody> fetchPdf(String fileId) {
        return manager.getFileApi().downloadFile(fileId);
    }
}
