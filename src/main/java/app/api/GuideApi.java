/*
 * Declares the shopping-guide endpoints, and each one parses its response straight into its own
 * entity type. Twelve of the sixteen calls POST a RequestBody that the caller has already
 * serialized, under a fixed JSON Content-type header. That header overrides whatever media type
 * the passed body carries. The other four are getIndexMsg and getWsgCartItems, which are GETs,
 * pushGrounding, which sends a list of multipart parts, and getSingleStock, which sends only path
 * values.
 */
package app.api;

import rx.Observable;

import app.guide.TextPair;

import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.GuideAllProductListEntity;
import com.beltatro.android_m.entity.GuideCouponInfoEntity;
import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.GuideGetIndexMsgEntity;
import com.beltatro.android_m.entity.GuideGetSpecialCounterEntity;
import com.beltatro.android_m.entity.GuideGetTicketNewEntity;
import com.beltatro.android_m.entity.GuideLowerFrameEntity;
import com.beltatro.android_m.entity.GuideProductListByParamEntity;
import com.beltatro.android_m.entity.GuidePushGroundingEntity;
import com.beltatro.android_m.entity.GuideQueryListEntity;
import com.beltatro.android_m.entity.GuideSalesRecordEntity;
import com.beltatro.android_m.entity.GuideSingleProductEntity;
import com.beltatro.android_m.entity.GuideSingleProductPicEntity;
import com.beltatro.android_m.entity.GuideStockEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.List;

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

/**
 * Each method returns a cold Observable, so the request is issued on subscription. Only
 * getWsgCartItems wraps its result in BaseEntity, and addToCart returns the app's own TextPair
 * type.
 */
public interface GuideApi {


    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<GuideGetTicketNewEntity> getGuideTicketByUrl(@Url String url, @Body RequestBody requestBody);


    /**
     * 导购推送上架
     * @param files
     * @return
     */
    @Multipart
    @POST("guideRecommend/pushGrounding")
    Observable<GuidePushGroundingEntity> pushGrounding(@Part List<MultipartBody.Part> files);


    /**
     * 导购登陆
     * @param jsonRequest
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/guideLogin")
    Observable<GuideEntity> guideLogin(@Body RequestBody jsonRequest);

    /**
     * 加入购物车
     * @param jsonRequest
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("cart/addToCart")
    Observable<TextPair> addToCart(@Body RequestBody jsonRequest);

    /**
     * 获取首页展示信息
     */
    @GET("guideRecommend/getIndexMsg")
    Observable<GuideGetIndexMsgEntity> getIndexMsg();


    /**
     * Has no body parameter, and both identifiers go into the path: proDetailSid "P1" and
     * supplySid "S9" request single/stock/P1/S9. The JSON header then labels an empty body.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("single/stock/{proDetailSid}/{supplySid}")
    Observable<GuideStockEntity> getSingleStock(@Path("proDetailSid") String proDetailSid,
                                          @Path("supplySid") String supplySid);

    /**
     * 产品下架
     * @param jsonRequest
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/lowerFrame")
    Observable<GuideLowerFrameEntity> lowerFrame(@Body RequestBody jsonRequest);
    /**
     * 获取购物车列表
     */
    @GET("mobile/wsgCartShowBJ/{memberSid}/{mobile}/")
    Observable<BaseEntity<List<CartItemsEntity>>> getWsgCartItems(@Path("memberSid") String memberSid, @Path("mobile") String mobile);


    /**
     * 导购产品首页
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getAllProductList")
    Observable<GuideAllProductListEntity> getAllProductList(@Body RequestBody jsonRequest);

    /**
     * 柜台专区
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getSpecialCounter")
    Observable<GuideGetSpecialCounterEntity> getSpecialCounter(@Body RequestBody jsonRequest);

    /**
     * 导购销售记录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getSalesRecord")
    Observable<GuideSalesRecordEntity> getSalesRecord(@Body RequestBody jsonRequest);


    /**
     * 单品图片
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getSingleProductPic")
    Observable<GuideSingleProductPicEntity> getSingleProductPic(@Body RequestBody jsonRequest);

    /**
     * 搜索导购产品
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/findProductList")
    Observable<GuideQueryListEntity> findProductList(@Body RequestBody jsonRequest);

    /**
     * 优惠券信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getCouponInfo")
    Observable<GuideCouponInfoEntity> getCouponInfo(@Body RequestBody jsonRequest);


    /**
     * 导购产品列表(分类)
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getProductListByParam")
    Observable<GuideProductListByParamEntity> getProductListByParam(@Body RequestBody jsonRequest);

    /**
     * 导购单品界面
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getSingleProduct")
    Observable<GuideSingleProductEntity> getSingleProduct(@Body RequestBody jsonRequest);


}
