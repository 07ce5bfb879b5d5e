package app.api;

import Yh.la_2;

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
 * Most calls POST a JSON RequestBody under guideRecommend/. Where a Content-type header is
 * declared, it replaces the body's own media type, so bodies must be UTF-8 JSON. Responses are
 * bare entities, except getWsgCartItems, which is wrapped in BaseEntity.
 */
public interface GuideApi {


    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    la_2<GuideGetTicketNewEntity> getGuideTicketByUrl(@Url String url, @Body RequestBody requestBody);


    /**
     * 导购推送上架
     * @param files
     * @return
     */
    @Multipart
    @POST("guideRecommend/pushGrounding")
    la_2<GuidePushGroundingEntity> pushGrounding(@Part List<MultipartBody.Part> files);


    /**
     * 导购登陆
     * @param jsonRequest
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/guideLogin")
    la_2<GuideEntity> guideLogin(@Body RequestBody jsonRequest);

    /**
     * 加入购物车
     * @param jsonRequest
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("cart/addToCart")
    la_2<TextPair> addToCart(@Body RequestBody jsonRequest);

    /**
     * 获取首页展示信息
     */
    @GET("guideRecommend/getIndexMsg")
    la_2<GuideGetIndexMsgEntity> getIndexMsg();


    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("single/stock/{proDetailSid}/{supplySid}")
    la_2<GuideStockEntity> getSingleStock(@Path("proDetailSid") String proDetailSid,
                                          @Path("supplySid") String supplySid);

    /**
     * 产品下架
     * @param jsonRequest
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/lowerFrame")
    la_2<GuideLowerFrameEntity> lowerFrame(@Body RequestBody jsonRequest);
    /**
     * 获取购物车列表
     */
    @GET("mobile/wsgCartShowBJ/{memberSid}/{mobile}/")
    la_2<BaseEntity<List<CartItemsEntity>>> getWsgCartItems(@Path("memberSid") String memberSid, @Path("mobile") String mobile);


    /**
     * 导购产品首页
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getAllProductList")
    la_2<GuideAllProductListEntity> getAllProductList(@Body RequestBody jsonRequest);

    /**
     * 柜台专区
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getSpecialCounter")
    la_2<GuideGetSpecialCounterEntity> getSpecialCounter(@Body RequestBody jsonRequest);

    /**
     * 导购销售记录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getSalesRecord")
    la_2<GuideSalesRecordEntity> getSalesRecord(@Body RequestBody jsonRequest);


    /**
     * 单品图片
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getSingleProductPic")
    la_2<GuideSingleProductPicEntity> getSingleProductPic(@Body RequestBody jsonRequest);

    /**
     * 搜索导购产品
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/findProductList")
    la_2<GuideQueryListEntity> findProductList(@Body RequestBody jsonRequest);

    /**
     * 优惠券信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getCouponInfo")
    la_2<GuideCouponInfoEntity> getCouponInfo(@Body RequestBody jsonRequest);


    /**
     * 导购产品列表(分类)
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getProductListByParam")
    la_2<GuideProductListByParamEntity> getProductListByParam(@Body RequestBody jsonRequest);

    /**
     * 导购单品界面
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/getSingleProduct")
    la_2<GuideSingleProductEntity> getSingleProduct(@Body RequestBody jsonRequest);


}
