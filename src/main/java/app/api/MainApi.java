/*
 * Declares the general app endpoints: shop and address lookup, search, brand favorites,
 * advertising, version checks, icons, coupons and uploads. Responses come in several envelopes
 * (BaseEntity, BaseResponse, BaseResponseV3) or as bare entities. getPointToTicketActivities
 * returns an untyped Object that the caller must inspect itself. Typed objects and maps are
 * serialized by the Retrofit converter, while RequestBody parameters must already hold the final
 * bytes. Methods with an absolute URL on another host are sent there as given instead of being
 * joined to the base URL.
 */
package app.api;

import rx.Observable;

import com.beltatro.android_m.entity.AddressGroupEntity;
import com.beltatro.android_m.entity.AdvertEntity;
import com.beltatro.android_m.entity.BarCodeEntity;
import com.beltatro.android_m.entity.BooleanEntity;
import com.beltatro.android_m.entity.BrandInfoEntity;
import com.beltatro.android_m.entity.FocusBrandRespEntity;
import com.beltatro.android_m.entity.IconBean;
import com.beltatro.android_m.entity.IsFocusEntity;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.entity.PromotionInfoEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.android_m.entity.SupplySidEntity;
import com.beltatro.android_m.entity.UpdateEntity;
import com.beltatro.android_m.entity.UploadImgEntity;
import com.beltatro.android_m.entity.icon.IconEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.entity.BaseResponseV3;
import com.beltatro.districtpicker.WrapAddressApiEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MainApi {

    /**
     * 查询门店信息
     */
    @GET("ssdservice/photo/queryShopInfo")
    Observable<BaseEntity<List<Mall>>> queryShopInfo();

    /**
     * 获取地址
     *
     * @param version
     * @return
     */
    @GET("queryAddressTree")
    Observable<BaseResponse<AddressGroupEntity>> queryAddressTree(@Query("version") int version);


    /**
     * The converter serializes the BehaviorInfo object. The Void payload type leaves only the
     * envelope fields for callers to inspect.
     */
    @POST("search/bhv")
    Observable<BaseResponseV3<Void>> reportBehavior(@Body app.search.BehaviorInfo behaviorInfo);
    /**
     * 获取省份
     *
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("https://portal.example/center/getProvinces")
    Observable<WrapAddressApiEntity> getProvinces(@Field("field") String field);
    /**
     * 促销相关POST接口
     *
     * @param url
     * @param requestBody
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<PromotionInfoEntity> postToUrl(@Url String url, @Body RequestBody requestBody);

    /**
     * Icon刷新
     *
     * @param paramMap
     * @return
     */
    @POST("icon/refresh")
    Observable<BaseResponse<IconBean>> refreshIcon(@Body Map<String, Object> paramMap);

    /**
     * 文件上传(退款)
     */
    @Multipart
    @POST("refund/uploadFile")
    Observable<BaseEntity<UploadImgEntity>> uploadRefundFile(@Part MultipartBody.Part file);

    /**
     * 检查客户端版本更新
     *
     * @return
     */
    @GET("appVersion/selectMaxVersion")
    Observable<BaseEntity<UpdateEntity>> selectMaxVersion();


    /**
     * 关注品牌（加入收藏）
     *
     * @return
     */
    @POST("favorite/brand/addFavoriteBrand")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseEntity<FocusBrandRespEntity>> addFavoriteBrand(@Body RequestBody body);

    /**
     * 搜索关键字接口POST
     *
     * @param body
     * @return
     */
    @Headers({"Content-type:application/json;charset=UTF-8", "channel:app"})
    @POST("search/v2/keyword")
    Observable<BaseResponseV3<app.search.KeywordResult>> searchKeyword(@Body RequestBody body);

    /**
     * @param body Icon标签判断flag
     * @return
     */
    @POST("activity/iconFlag")
    Observable<IconEntity> getIconFlag(@Body RequestBody body);


    /**
     *
     * @param body
     * @return
     * 积分兑优惠券列表
     */
    @POST("https://portal.example/community//activity/getAllPointToTicketActivity")
    Observable<Object> getPointToTicketActivities(@Body RequestBody body);





    /**
     * 判断是否已经关注品牌
     *
     * @return
     */
    @POST("favorite/brand/checkExist")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseEntity<IsFocusEntity>> checkFavoriteExist(@Body RequestBody body);


    /**
     * 获取品牌信息
     *
     * @return
     */
    @POST("ssdservice/app/getBrandById")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseEntity<BrandInfoEntity>> getBrandById(@Body RequestBody body);


    /**
     *
     * @param body
     * @return
     * 领取优惠券
     */
    @POST("https://portal.example/community//activity/changeCoupon")
    Observable<BooleanEntity> changeCoupon( @Body RequestBody body);


    /**
     * 获取SupplySid
     *
     * @return
     */
    @POST("product/getSupplySid")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseEntity<SupplySidEntity>> getSupplySid(@Body RequestBody body);

    /**
     * 获取广告
     *
     * @return
     */
    @POST("getAdvertisement")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<AdvertEntity> getAdvertisement(@Body RequestBody body);

    /**
     * 读取搜索结果
     *
     * @param body 请求体
     * @return
     */
    @POST("searchV2")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseEntity<SearchResultEntity>> searchV2(@Body RequestBody body);

    /**
     * Unlike searchV2 and getBrandById, the barcode lookup is parsed straight into BarCodeEntity
     * with no BaseEntity wrapper.
     */
    @POST("product/barcode")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BarCodeEntity> getProductByBarcode(@Body RequestBody body);
}
