/*
 * Declares Retrofit HTTP endpoints for cart, member profile, login codes, addresses, favorites,
 * orders, messages, points and daily sign-in, each returning an RxJava Observable whose request
 * runs when it is subscribed. Relative paths are resolved against the Retrofit base URL, paths
 * starting with a slash against its host root, and absolute URLs replace the base URL outright.
 * Methods taking a @Url argument leave the whole address to the caller. Most bodies are okhttp
 * RequestBody objects the caller has already encoded, while the few Map or List bodies go through
 * the Retrofit converter.
 */
package app.api;

import rx.Observable;

import com.beltatro.android_m.entity.BrandAttentionEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.CartNumEntity;
import com.beltatro.android_m.entity.ConsumptionModeEntity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.ExpiredCartEntity;
import com.beltatro.android_m.entity.FeedBackEntity;
import com.beltatro.android_m.entity.GetRecommendEntity;
import com.beltatro.android_m.entity.GoodsCollectData;
import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.GuideInvitationEntity;
import com.beltatro.android_m.entity.GuideNoEntity;
import com.beltatro.android_m.entity.IntegralEntry;
import com.beltatro.android_m.entity.IntegralRecordEntity;
import com.beltatro.android_m.entity.LogisticsEntity;
import com.beltatro.android_m.entity.MemberTypeEntity;
import com.beltatro.android_m.entity.MsgEntitys;
import com.beltatro.android_m.entity.MsgRead;
import com.beltatro.android_m.entity.OwnerCouponsBody;
import com.beltatro.android_m.entity.OwnerEntity;
import com.beltatro.android_m.entity.OwnerIntegralRecordEntity;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.PrivateMsgEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.ShoppingCartRecommendEntiry;
import com.beltatro.android_m.entity.SignBaseBody;
import com.beltatro.android_m.entity.SignRecordEntry;
import com.beltatro.android_m.entity.SupplyGetBean;
import com.beltatro.android_m.entity.TimeOutEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapMsg;
import com.beltatro.android_m.entity.icon.IconEntity;
import com.beltatro.android_m.entity.ownerorder.DataDetailEntity;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import app.feedback.FeedbackItem;
import app.guide.TextPair;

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
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The interface holds no state and each method maps to exactly one request, so any ordering
 * between calls is left to the callers.
 */
public interface ShopApi {

    /**
     * 获取购物车里个数
     */
    @GET("mobile/wsgCartShowBJ/{memberSid}/{mobile}/")
    Observable<BaseEntity<List<CartItemsEntity>>> listWsgCartItems(@Path("memberSid") String memberSid, @Path("mobile") String mobile);

    /**
     * The method is a POST with a JSON content type but no body parameter, so Retrofit sends an
     * empty body; the id comes back as a plain string inside BaseEntity.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("service/id")
    Observable<BaseEntity<String>> getServiceId();

    /**
     * 获取个人信息
     */
    @POST("selectMemberInfoBySid/{memberSid}")
    Observable<BaseEntity<UserEntity>> getMemberInfoBySid(@Path("memberSid") String memberSid);

    /**
     * 获取个人信息
     */
    @GET("getMemberInfo")
    Observable<BaseEntity<UserEntity>> getCurrentMemberInfo();

    /**
     * The result uses the BaseResponseV3 envelope rather than BaseEntity, so callers unwrap a
     * different type here than for most methods in this interface.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("user/v3/loginByMsgCode")
    Observable<BaseResponseV3<String>> loginByMsgCode(@Body RequestBody params);

    /**
     * 获取验证码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/getCodeNew")
    Observable<BaseEntity<String>> getVerifyCode(@Body RequestBody params);

    /**
     * 验证码验证
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/checkCode")
    Observable<BaseEntity<String>> checkCode(@Body RequestBody params);

    /**
     * 绑定手机号
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/replaceMobileForWeChat")
    Observable<BaseEntity<String>> replaceMobileForWeChat(@Body RequestBody params);

    /**
     * 保存个人信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/savePersonalOfWechat")
    Observable<BaseEntity<SaveUserInfoEntity>> savePersonalInfo(@Body RequestBody params);

    /**
     * 获取用户积分
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST()
    Observable<BaseEntity<IntegralEntry>> getIntegralEntry(@Url String url, @Body RequestBody params);

    /**
     * 上传个人照片
     */
    @Multipart
    @POST("memberInfo/userPic")
    Observable<BaseEntity<PersonalUploadPicEntity>> uploadUserPic(@Part MultipartBody.Part file);

    /**
     * 获取优惠券列表
     */
    @POST("https://api.retail.example/community//activity//getCouponsCategory")
    Observable<Object> getCouponsCategory(@Body RequestBody params);

    /**
     * 获取积分兑换券列表
     */
    @POST("https://api.retail.example/community//activity/getAllPointToTicketActivity")
    Observable<OwnerCouponsBody> getAllPointToTicketActivity(@Body RequestBody params);

    /**
     * 我的订单数量
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("order/getOrderListCount")
    Observable<BaseEntity<OwnerEntity>> getOrderCount(@Body RequestBody params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<WrapMsg> queryWrapMsg(@Url String url, @Body RequestBody params);

    /**
     * Shares the path api/test/msg/{type} with listPrivateMsgs, so the same endpoint is read as
     * WrapMsg here and as a BaseEntity list of PrivateMsgEntity there. The type value is
     * URL-encoded into the path.
     */
    @GET("api/test/msg/{type}")
    Observable<WrapMsg> getTestMsg(@Path("type") String type);

    /**
     * 获取物流信息
     */
    @POST("/center/findZJSMasage")
    Observable<BaseEntity<LogisticsEntity>> findLogistics(@Body RequestBody params);

    /**
     * 提交反馈意见
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<FeedBackEntity> submitFeedback(@Url String url, @Body RequestBody params);

    /**
     * 查询订单
     */
    @POST("order/selectOrderListByParamToWeChat")
    Observable<BaseEntity<DataDetailEntity<OrderItemEntity>>> listOrders(@Body RequestBody params);

    @GET("api/test/user/{jsonName}")
    Observable<BaseEntity<List<DeliveryAddressEntity>>> getTestUsers(@Path("jsonName") String jsonName);

    /**
     * 添加到购物车
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("cart/addToCart")
    Observable<BaseEntity> addToCart(@Body RequestBody params);

    /**
     * The caller supplies the whole URL. SignBaseBody's nested SignBody is also the payload type
     * of signInAndSendCoupon.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<SignBaseBody> submitSign(@Url String url, @Body RequestBody params);

    /**
     * 获取私信列表
     */
    @GET("api/test/msg/{type}")
    Observable<BaseEntity<List<PrivateMsgEntity>>> listPrivateMsgs(@Path("type") String type);

    /**
     * 判断会员是否符合领取图标
     */
    @POST("activity/iconFlag")
    Observable<IconEntity> getIconFlag(@Body RequestBody params);

    /**
     * 获取客户级别
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/center/member/getMemberLable")
    Observable<ConsumptionModeEntity> getMemberLabel(@Body RequestBody params);

    /**
     * sid goes into the path and no body is declared, so the POST carries an empty body;
     * deleteExpiredProducts and clearCart follow the same pattern.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("cart/deleteExpiredSingle/{sid}")
    Observable<BaseEntity> deleteExpiredCartItem(@Path("sid") String sid);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("favorite/product/deleteFavoriteProduct")
    Observable<BaseEntity<String>> deleteFavoriteProduct(@Body RequestBody params);

    /**
     * The parameter is named item but binds to {delcartitem}, because Retrofit matches
     * placeholders by the annotation value. Renaming the Java parameter is harmless, but changing
     * the annotation string breaks the binding.
     */
    @GET("api/test/order/{delcartitem}")
    Observable<BaseEntity<String>> getTestOrder(@Path("delcartitem") String item);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("favorite/product/selectList")
    Observable<BaseEntity<GoodsCollectData>> selectFavoriteProducts(@Body RequestBody params);

    /**
     * 获取推荐的商品、专题或品牌列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/getRecommenderProduct")
    Observable<BaseEntity<List<ShoppingCartRecommendEntiry>>> getRecommendedProducts(@Body RequestBody params);

    /**
     * favorite/brand lists brands, and addFavoriteBrand and deleteFavoriteBrand append a subpath
     * to the same prefix; all three take a JSON RequestBody built by the caller.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("favorite/brand")
    Observable<BaseEntity<List<BrandAttentionEntity>>> listFavoriteBrands(@Body RequestBody params);

    /**
     * 添加到关注的品牌
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("favorite/brand/addFavoriteBrand")
    Observable<BaseEntity<String>> addFavoriteBrand(@Body RequestBody params);

    /**
     * 根据品牌id删除关注的品牌
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("favorite/brand/deleteFavoriteBrand")
    Observable<BaseEntity<String>> deleteFavoriteBrand(@Body RequestBody params);

    /**
     * 删除过期购物车里的全部商品
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("cart/deleteExpiredProducts/{sid}")
    Observable<BaseEntity> deleteExpiredProducts(@Path("sid") String sid);

    /**
     * 更新购物车商品数量
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("cart/updateCartQty")
    Observable<CartNumEntity> updateCartQty(@Body RequestBody params);

    /**
     * 清空购物车
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("cart/deleteCartAllByMemberSid/{memberSid}")
    Observable<BaseEntity> clearCart(@Path("memberSid") String memberSid);

    /**
     * 取得过期的购物车商品列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("cart/expiredCartList")
    Observable<ExpiredCartEntity> listExpiredCart(@Body RequestBody params);

    /**
     * 修改申请退货订单为采购退标记
     */
    @POST("order/modifyRecoveryFlag")
    Observable<BaseEntity> modifyRecoveryFlag(@Body RequestBody params);

    /**
     * 新增收货地址
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("address/saveAddress")
    Observable<BaseEntity<DeliveryAddressEntity>> saveAddress(@Body RequestBody params);

    /**
     * 地址列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/address/listAddress")
    Observable<BaseEntity<List<DeliveryAddressEntity>>> listAddresses(@Body RequestBody params);

    /**
     * 删除地址
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("address/deleteAddress")
    Observable<BaseEntity<String>> deleteAddress(@Body RequestBody params);

    /**
     * 默认地址
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("address/setAddressDefault")
    Observable<BaseEntity<String>> setDefaultAddress(@Body RequestBody params);

    /**
     * 导购广场数据
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("https://api.retail.example/community/getGuideNo")
    Observable<GuideNoEntity> getGuideNo(@Body RequestBody params);

    /**
     * 提交管家邀请
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("https://api.retail.example/community/guideInvitation")
    Observable<GuideInvitationEntity> inviteGuide(@Body RequestBody params);

    /**
     * memberSid is the only input and travels in the path; the reply is parsed directly into
     * TimeOutEntity without the BaseEntity envelope.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("cart/getLastTimeOfCart/{memberSid}")
    Observable<TimeOutEntity> getLastCartTime(@Path("memberSid") String memberSid);

    /**
     * getMessages and fetchMessages have the same signature and result type, so the url argument
     * alone decides which endpoint each call reaches.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<MsgEntitys> getMessages(@Url String url, @Body RequestBody params);

    /**
     * 通知后台已阅读消息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<MsgRead> markMessageRead(@Url String url, @Body RequestBody params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<MsgEntitys> fetchMessages(@Url String url, @Body RequestBody params);

    /**
     * 获取会员等级
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/getMemberType")
    Observable<BaseEntity<MemberTypeEntity<MemberTypeEntity>>> getMemberType(@Body RequestBody params);

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * part of the base URL. findLogistics, getMemberLabel and getRecommendedProducts are resolved
     * the same way.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/product/getSupplySidList")
    Observable<SupplyGetBean> getSupplySidList(@Body RequestBody body);

    @FormUrlEncoded
    @POST("activity/addDailysignAndSendCoupon")
    Observable<BaseResponse<SignBaseBody.SignBody>> signInAndSendCoupon(@Field("memberSid") String memberSid);

    /**
     * A POST with no parameters, so the body is empty; the Void type argument gives callers no
     * typed payload, only the envelope.
     */
    @POST("user/v2/logout")
    Observable<BaseResponseV3<Void>> logout();

    @GET("activity/getDailysignRule")
    Observable<BaseResponse<List<String>>> getSignRule();

    /**
     * Takes a JSON RequestBody and returns a single SignRecordEntry inside the BaseResponse
     * envelope used by getSignRule.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("activity/getDailysignRecord")
    Observable<BaseResponse<SignRecordEntry>> getSignRecords(@Body RequestBody body);

    /**
     * A Map is used instead of a RequestBody, so the Retrofit converter serializes the entries,
     * and no JSON header is declared for this call.
     */
    @POST("message/v1/loginSendCode")
    Observable<BaseResponseV3<String>> sendLoginCode(@Body Map<String, String> bodyParams);

    /**
     * page is appended as a query parameter and, being a primitive int, is always sent: page 2
     * gives member/getCode?page=2.
     */
    @GET("member/getCode")
    Observable<BaseEntity<List<IntegralRecordEntity>>> listIntegralRecords(@Query("page") int page);

    @POST("member/selectMemberPointsRecordByParam")
    Observable<BaseEntity<OwnerIntegralRecordEntity>> listPointsRecords(@Body RequestBody body);

    /**
     * The whole list of string maps is serialized as the body by the converter. An empty list
     * still produces a request rather than skipping the call.
     */
    @POST("order/verify")
    Observable<BaseResponseV3<Void>> verifyOrder(@Body List<Map<String, String>> bodyParams);

    /**
     * Returns the same DataDetailEntity<OrderItemEntity> type as listOrders, so refund
     * applications and orders can go through the same parsing code.
     */
    @POST("refund/selectRefundApplyByParamToWeChat")
    Observable<BaseEntity<DataDetailEntity<OrderItemEntity>>> selectRefundApplyByParamToWeChat(@Body RequestBody body);

    /**
     * The absolute URL overrides the base URL. Despite its name, queryMap is sent as the request
     * body, not as query parameters.
     */
    @POST("https://api.retail.example/center//terminalDevice")
    Observable<TextPair> reportTerminalDevice(@Body RequestBody queryMap);

    /**
     * memberSid and page both become query parameters. Retrofit omits a null memberSid from the
     * URL, while page is always present.
     */
    @GET("user/feedback")
    Observable<BaseEntity<List<FeedbackItem>>> listFeedback(@Query("memberSid") String memberSid, @Query("page") int page);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("guideRecommend/guideLogin")
    Observable<GuideEntity> loginGuide(@Body RequestBody params);

    /**
     * The absolute URL bypasses the base URL; createRecommend targets the same appRecommend
     * prefix.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("https://api.retail.example/community/appRecommend/selectRecommendByMobile")
    Observable<GetRecommendEntity> getRecommendByMobile(@Body RequestBody params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("https://api.retail.example/community/appRecommend/createOne")
    Observable<BaseEntity> createRecommend(@Body RequestBody params);

    /**
     * The JSON body is posted to mobile/removeWsgCart, whereas listWsgCartItems, the other
     * mobile-prefixed call, carries memberSid and mobile in its path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("mobile/removeWsgCart")
    Observable<BaseEntity<String>> removeWsgCart(@Body RequestBody body);
}
