/*
 * Declares Retrofit endpoints for posts and their praise, comments, image upload, publishing,
 * detail and listing, each returning an RxJava Observable. Almost every method takes its target
 * address as a @Url argument together with a JSON RequestBody built by the caller. The interface
 * therefore fixes only the HTTP method, the header and the response type, and the caller picks the
 * endpoint. The exceptions are getHadPros with its fixed relative path and three GET methods under
 * api/test.
 */
package app.api;

import rx.Observable;

import com.beltatro.android_m.entity.BooleanEntity;
import com.beltatro.android_m.entity.CommentListEntity;
import com.beltatro.android_m.entity.CommentResultEntity;
import com.beltatro.android_m.entity.FavoritesAndBuysEntity;
import com.beltatro.android_m.entity.PraiseResultEntity;
import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.android_m.entity.TalentDetailEntity;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.entity.UploadImageEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface TalentApi {
    String acceptHeader = "Accept: application/vnd.github.v3+json";

    /**
     * praisePost, praiseTalent, cancelPraise and unpraiseTalent share this signature and the
     * PraiseResultEntity result, so only the url argument decides which action the server
     * performs.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<PraiseResultEntity> praisePost(@Url String url, @Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<CommentResultEntity> submitComment(@Url String url, @Body RequestBody body);

    /**
     * 上传图片通用
     */
    @Multipart
    @POST
    Observable<UploadImageEntity> uploadImage(@Url String url, @Part MultipartBody.Part file);

    /**
     * publishTalent, saveTalent, editTalent and submitTalent share one request shape and the
     * PublishTalentEntity result; they differ only in the URL the caller passes.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<PublishTalentEntity> publishTalent(@Url String url, @Body RequestBody body);

    /**
     * The only fixed-path POST in this interface, resolved against the Retrofit base URL, and the
     * only result wrapped in BaseEntity rather than parsed directly.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("product/getHadPros.html")
    Observable<BaseEntity<FavoritesAndBuysEntity>> getHadPros(@Body RequestBody params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<PraiseResultEntity> cancelPraise(@Url String url, @Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<PublishTalentEntity> saveTalent(@Url String url, @Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<PraiseResultEntity> praiseTalent(@Url String url, @Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<PublishTalentEntity> editTalent(@Url String url, @Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<PublishTalentEntity> submitTalent(@Url String url, @Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<CommentListEntity> listComments(@Url String url, @Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<PraiseResultEntity> unpraiseTalent(@Url String url, @Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<TalentDetailEntity> getTalentDetail(@Url String url, @Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<BooleanEntity> queryTalentStatus(@Url String url, @Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<TalentListEntity> listFollowedTalents(@Url String url, @Body RequestBody body);

    @GET("api/test/fashion/at")
    Observable<PraiseResultEntity> getFashionAt();

    /**
     * The type value is URL-encoded into the segment after api/test/fashion, so
     * getFashionByType("at") requests the same path as getFashionAt.
     */
    @GET("api/test/fashion/{type}")
    Observable<PraiseResultEntity> getFashionByType(@Path("type") String type);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<TalentListEntity> listTalentsPage(@Url String url, @Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<TalentShareEntity> shareTalent(@Url String url, @Body RequestBody body);

    @GET("api/test/talent/{type}")
    Observable<BooleanEntity> getTalentFlag(@Path("type") String type);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<TalentListEntity> listTalents(@Url String url, @Body RequestBody body);
}
