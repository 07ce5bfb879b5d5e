/*
 * Collects request parameters in a sorted map and turns them into a JSON body, the map itself, or
 * multipart parts. Callers start with builder(), chain put and the file methods, then finish with
 * an output method. toJsonRequestBody, toFormRequestBody and getParams each first add the device
 * fields os, deviceSn, appVersion, systemVersion and versionNo. The file methods store RequestBody
 * values in the map under keys that carry a filename. The two build methods instead return their
 * own multipart builders and leave the map untouched.
 */
package app.di;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.core.AppLike;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import device.DeviceInfo;
import json.GsonHelper;

public class RequestParams {
    public RequestParams() {
    }

    public static RequestParamsBuilder builder() {
        return new RequestParamsBuilder();
    }

    public static class RequestParamsBuilder {
        /**
         * TreeMap keeps keys sorted, so JSON output lists them alphabetically: putting "page" and
         * then "appVersion" serializes "appVersion" first. Putting a repeated key keeps only its
         * last value.
         */
        public Map<String, Object> params = new TreeMap<>();

        /**
         * Logs the device fields and then stores them through put, so they overwrite any caller
         * value under the same keys. For example, put("os", "2") followed by toJsonRequestBody
         * sends os as "1". A device value that is null is skipped by put rather than stored.
         */
        private void logCommonParams() {
            Log.e("ldd commonParams", "os=1" +
                    "deviceSn=" +
                    DeviceInfo.getDeviceSn(AppLike.getContext()) +
                    "appVersion=" +
                    DeviceInfo.getAppVersion(AppLike.getContext()) +
                    "systemVersion=" +
                    DeviceInfo.getSystemVersion() +
                    "versionNo=" +
                    String.valueOf(DeviceInfo.getVersionNo(AppLike.getContext()))
            );
            this.put("os", "1")
                    .put("deviceSn", DeviceInfo.getDeviceSn(AppLike.getContext()))
                    .put("appVersion", DeviceInfo.getAppVersion(AppLike.getContext()))
                    .put("systemVersion", DeviceInfo.getSystemVersion())
                    .put("versionNo", String.valueOf(DeviceInfo.getVersionNo(AppLike.getContext())));
        }


        public RequestParamsBuilder() {
        }

        public RequestParams.RequestParamsBuilder put(String key, Object value) {
            // Empty or null keys and null values are dropped without notice. This also keeps null
            // keys out of the TreeMap, which would throw on them.
            if (TextUtils.isEmpty(key) || value == null) {
                return this;
            }
            this.params.put(key, value);
            return this;
        }

        public RequestBody toJsonRequestBody() {
            logCommonParams();
            String content = GsonHelper.toJson(this.params);
            return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        }

        public Map<String, Object> getParams() {
            // Returns the builder's own map rather than a copy, so later changes through either
            // side are shared.
            logCommonParams();
            return this.params;
        }

        /**
         * The body is the same JSON text as toJsonRequestBody, declared as JSON too.
         */
        public RequestBody toFormRequestBody() {
            logCommonParams();
            String content = GsonHelper.toJson(this.params);
            return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        }

        /**
         * Each file becomes one part named "uploadFile", declared image/png whatever its
         * extension. An empty list gives a builder with no parts, and OkHttp's build() rejects
         * that.
         */
        public MultipartBody.Builder buildUploadFiles(@NonNull List<File> files) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                builder.addFormDataPart("uploadFile", file.getName(), requestBody);
            }
            builder.setType(MultipartBody.FORM);
            return builder;
        }


        /**
         * Works like buildUploadFiles, except that each part is named "file".
         */
        public MultipartBody.Builder buildFiles(@NonNull List<File> files) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);
            }
            builder.setType(MultipartBody.FORM);
            return builder;
        }

        //添加jpg图片到请求参数

        public RequestParams.RequestParamsBuilder addJpgFile(String key, File file) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            // The key closes the name quote and appends a filename attribute. Key "avatar" with
            // a.jpg gives avatar";filename="a.jpg, which placed inside name="..." of a form-data
            // header reads name="avatar";filename="a.jpg".
            this.params.put(key + "\"" + ";filename=\"" + file.getName(), fileBody);
            return this;
        }

        //添加文件到请求参数
        public RequestParamsBuilder addFile(String key, String filePath) {
            File file = new File(filePath);
            // The content type is looked up from the path's file extension. When no type is known,
            // the body is created with no media type.
            String contentType = URLConnection.getFileNameMap().getContentTypeFor(filePath);
            RequestBody fileBody = RequestBody.create(contentType == null ? null : MediaType.parse(contentType), file);
            this.params.put(key + "\"" + ";filename=\"" + file.getName(), fileBody);
            return this;
        }

        //添加视频文件到请求参数
        public RequestParamsBuilder addVideoFile(String key, String videoFilePath) {
            File file = new File(videoFilePath);
            // Declared video/mp4 whatever the file's actual format.
            RequestBody fileBody = RequestBody.create(MediaType.parse("video/mp4"), file);
            this.params.put(key + "\"" + ";filename=\"" + file.getName(), fileBody);
            return this;
        }

        //添加文件数组到请求参数
        public RequestParamsBuilder addFileList(String key, List<File> files) {
            for (int i = 0; i < files.size(); i++) {
                RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), files.get(i));
                // The index goes into the key, so with key "pics" the second file b.jpg gets
                // pics[1]";filename="b.jpg. A null list throws at files.size().
                this.params.put(key + "[" + i + "]" + "\"" + ";filename=\"" + files.get(i).getName(), body);
            }
            return this;
        }

        //添加gif到请求参数
        public RequestParamsBuilder addGifFile(String key, File file) {
            // Uses the same key format as addJpgFile, declared image/gif.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/gif"), file);
            this.params.put(key + "\"" + ";filename=\"" + file.getName(), fileBody);
            return this;
        }
    }

}
