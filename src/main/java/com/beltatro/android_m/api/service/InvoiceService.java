/*
 * Fetches a file from a URL given per call, streaming the body instead of buffering it in memory.
 */
package com.beltatro.android_m.api.service;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface InvoiceService {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
