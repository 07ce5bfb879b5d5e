package app.api;

import Yh.la_2;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载文件
 */
public interface FileApi {
    @GET
    @Streaming
    la_2<ResponseBody> downloadFile(@Url String fileUrl);
}
