/*
 * Fetches an order's invoice file as a raw response body through the invoice service, for
 * PdfContract's presenter.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.vp.pdf.PdfContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.mvp.BaseModel;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;

@ActivityScope
public class PdfModel extends BaseModel<ServiceManager, CacheManager> implements PdfContract.Model {


    @Inject
    public PdfModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }


    /**
     * The ResponseBody is a stream, so whoever subscribes must read and close it. Nothing here
     * buffers or saves the file.
     */
    @Override
    public Observable<ResponseBody> download(String orderNo) {
        return mServiceManager.getInvoiceService().download(orderNo);
    }
}
