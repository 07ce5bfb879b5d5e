/*
 * Builds request bodies for account, address, cart, favourite, sign-in, points, order and coupon
 * calls, and hands each one to a service from the inherited mServiceManager. Each method returns
 * that service's rx Observable directly, without mapping it. Most methods start a
 * ShopinRequestParams builder, add fields, often including the member id read from
 * AccountUtils.getUser(), then call body() and pass the result to the matching service method. A
 * few take a caller-built RequestBody or plain arguments and simply forward them. Methods that
 * call AccountUtils.getUser() without a null check require a user to be set first.
 */
package com.beltatro.android_m.model;

import android.text.TextUtils;

import com.beltatro.android_m.api.Api;
import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.BrandAttentionEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.CartNumEntity;
import com.beltatro.android_m.entity.ConsumptionModeEntity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.DeviceMessage;
import com.beltatro.android_m.entity.ExpiredCartEntity;
import com.beltatro.android_m.entity.FeedBackEntity;
import com.beltatro.android_m.entity.GetRecommendEntity;
import com.beltatro.android_m.entity.GoodsCollectData;
import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.GuideInvitationEntity;
import com.beltatro.android_m.entity.GuideNoEntity;
import com.beltatro.android_m.entity.IconEntity;
import com.beltatro.android_m.entity.IntegralEntry;
import com.beltatro.android_m.entity.IntegralRecordEntity;
import com.beltatro.android_m.entity.LoginResultEntity;
import com.beltatro.android_m.entity.LogisticsEntity;
import com.beltatro.android_m.entity.MemberTypeEntity;
import com.beltatro.android_m.entity.OwnerCouponsEntity;
import com.beltatro.android_m.entity.OwnerEntity;
import com.beltatro.android_m.entity.OwnerIntegralRecordEntity;
import com.beltatro.android_m.entity.ParaBean;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.ReturnAddressEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.ShoppingCartRecommendEntiry;
import com.beltatro.android_m.entity.SignBaseBody;
import com.beltatro.android_m.entity.SignRecordEntry;
import com.beltatro.android_m.entity.SupplyGetBean;
import com.beltatro.android_m.entity.TimeOutEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapMsg;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.entity.ownerorder.DataDetailEntity;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.DigestUtil;
import com.beltatro.android_m.vp.lrd.LoginContract;
import com.beltatro.android_m.vp.main.owner.OwnerContract;
import com.beltatro.android_m.vp.main.owner.collectattention.CollectAndAttentionContract;
import com.beltatro.android_m.vp.main.owner.guide.AddToCartEntity;
import com.beltatro.android_m.vp.main.owner.integral.IntegralRecordContract;
import com.beltatro.android_m.vp.main.shoppingcart.ShoppingcartContract;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressContract;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Scoped per activity and registered as the Model for seven contracts, so a single instance serves
 * the user, login, delivery address, collect/attention, points, shopping cart and owner screens.
 */
@ActivityScope
public class UserModel extends BaseModel<ServiceManager, CacheManager> implements UserContract.Model
    , LoginContract.Model, DeliveryAddressContract.Model,
    CollectAndAttentionContract.Model, IntegralRecordContract.Model,
    ShoppingcartContract.Model, OwnerContract.Model {

  public static final int USERS_PER_PAGE = 10;

  /**
   * UserModel_Factory calls this constructor with Dagger-provided managers. BaseModel keeps them,
   * and every method below reaches the network through the inherited mServiceManager.
   */
  @Inject public UserModel(ServiceManager serviceManager, CacheManager cacheManager) {
    super(serviceManager, cacheManager);
  }

  @Override public Observable<BaseEntity<UserEntity>> getUsers(final String id) {
    return mServiceManager.getUserService().getUsers(id);
  }

  @Override
  public Observable<BaseEntity<String>> getVerificationCode(String phone, int loginType) {
    // The sign is derived from the phone number by DigestUtil.hmacSign and is sent next to the
    // account in both branches below.
    String sign = DigestUtil.hmacSign(phone, "");
    RequestBody requestBody;
    // Only loginType 1 adds a type field to the body. Any other value, e.g. 2, sends just account
    // and sign.
    if (1 == loginType) {
        requestBody = ShopinRequestParams.build()
        .add("account", phone)
        .add("sign", sign)
        .add("type", loginType).body();
    }else{
        requestBody = ShopinRequestParams.build()
            .add("account", phone)
            .add("sign", sign)
            .body();
    }

    return mServiceManager.getUserService().getVerificationCode(requestBody);
  }

  @Override public Observable<BaseEntity<LoginResultEntity>> login(String phone, String code) {
    RequestBody requestBody = ShopinRequestParams.build().add("account", phone).add("code", code).body();
    return mServiceManager.getUserService().login(requestBody);
  }

  @Override public Observable<AddToCartEntity> sendMacToService(ArrayList<DeviceMessage> terminals){
    // The whole terminal list goes into the body as a single value under memberTerminals.
    RequestBody requestBody = ShopinRequestParams.build().add("memberTerminals", terminals).body();
    return mServiceManager.getUserService().sendMacToService(requestBody);
  }

  /**
   * Makes the same call as getUsers: both forward the id unchanged to the user service's getUsers.
   */
  @Override public Observable<BaseEntity<UserEntity>> getUser(final String id) {
    return mServiceManager.getUserService().getUsers(id);
  }

    @Override
    public Observable<BaseResponse<List<ShopCarParkingInfo>>> getCarParking(String sid) {
        // Unlike the other calls in this class, this one goes to the car-parking service rather
        // than the user service, with the sid passed as a plain argument.
        return mServiceManager.getCarParkingService().findProductList(sid);
    }


    @Override public Observable<BaseEntity<List<DeliveryAddressEntity>>> getAddresses(String memberSid){
    RequestBody requestBody = ShopinRequestParams.build().add("memberSid", memberSid).body();
    return mServiceManager.getUserService().getAddress(requestBody);
  }

  @Override public Observable<BaseEntity<DeliveryAddressEntity>> saveAddress(DeliveryAddressEntity addressEntity){
    // A null sid or mail code is replaced with an empty string before it is added. All other
    // address fields are taken from the entity exactly as they are, so null handling for them
    // depends on ShopinRequestParams.
    RequestBody requestBody = ShopinRequestParams.build()
        .add("", addressEntity.getSid() == null?"":addressEntity.getSid())
        .add("memberSid", addressEntity.getMemberSid())
        .add("address", addressEntity.getAddress())
        .add("recipientName", addressEntity.getRecipientName())
        .add("province", addressEntity.getProvince())
        .add("mailCode", addressEntity.getMailCode()==null?"":addressEntity.getMailCode())
        .add("provinceSid", addressEntity.getProvinceSid())
        .add("", addressEntity.getCitySid())
        .add("mobile", addressEntity.getMobile())
        .add("city", addressEntity.getCity())
        .add("county", addressEntity.getCounty())
        .add("countySid", addressEntity.getCountySid()).body();
    return mServiceManager.getUserService().saveAndUpdateAddress(requestBody);
  }

  @Override public Observable<BaseEntity<String>> delAddress(DeliveryAddressEntity addressEntity){
    // The member id falls back to an empty string when AccountUtils has no user, so this call does
    // not depend on a login.
    RequestBody requestBody = ShopinRequestParams.build().add("", addressEntity.getSid())
      .add("memberSid",AccountUtils.getUser()==null?"":AccountUtils.getUser().getMemberSid()).body();
    return mServiceManager.getUserService().delAddress(requestBody);
  }

  @Override public Observable<BaseEntity<String>> setDefaultAddress(String AddressSid, String memberSid){
    RequestBody requestBody = ShopinRequestParams.build().add("", AddressSid)
        .add("memberSid", memberSid).body();
    return mServiceManager.getUserService().setDefaultAddress(requestBody);
  }

  @Override
  public Observable<BaseEntity<GoodsCollectData>> getGoodsCollectList(int pageNo,boolean refresh) {
      // Only pageNo and the member id are sent. The member id comes from AccountUtils.getUser()
      // without a null check, so a logged-in user is required.
      RequestBody requestBody = ShopinRequestParams.build()
          .add("pageNo", pageNo)
          .add("memberSid",AccountUtils.getUser().getMemberSid())
          .body();
      return mServiceManager.getUserService().getGoodsCollectList(requestBody);
  }

    @Override
    public Observable<SupplyGetBean> getGoodsCollectListSupplyId(List<ParaBean> supplySids) {
        // The ParaBean list is sent as one value under the key list, together with the current
        // member id.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid",AccountUtils.getUser().getMemberSid())
                .add("list",supplySids)
                .body();
        return mServiceManager.getUserService().getGoodsCollectListSupplyId(requestBody);
    }

    @Override
  public Observable<BaseEntity<List<BrandAttentionEntity>>> getBrandAttentionList() {
    // Guarded by isLogin(), so a logged-out caller still gets a request with an empty member id
    // instead of dereferencing a missing user.
    RequestBody requestBody = ShopinRequestParams.build()
        .add("memberSid", AccountUtils.isLogin()?AccountUtils.getUser().getMemberSid():"")
        .body();
    return mServiceManager.getUserService().getBrandAttentionList(requestBody);
  }

  @Override
  public Observable<BaseEntity<String>> addOrCancelBrandAttention(boolean attention, String sid) {
    // The two branches call different endpoints with different bodies. Following sends the member
    // id and brand sid, which needs a logged-in user. Cancelling sends only the given sid.
    if(attention){
      //关注品牌
      RequestBody requestBody = ShopinRequestParams.build()
          .add("memberSid", AccountUtils.getUser().getMemberSid())
          .add("brandSid", sid)
          .body();
      return mServiceManager.getUserService().AttentionBrand(requestBody);
    }else{
      //取消关注品牌
      RequestBody requestBody = ShopinRequestParams.build()
          .add("", sid)
          .body();
      return mServiceManager.getUserService().cancelAttentionBrand(requestBody);
    }

  }

  @Override
  public Observable<BaseEntity<String>> cancelGoodsCollect(String productSid) {
      RequestBody requestBody = ShopinRequestParams.build()
              .add("memberSid", AccountUtils.getUser().getMemberSid())
              .add("productSid", productSid)
              .body();
      return mServiceManager.getUserService().cancelGoodsCollect(requestBody);
  }

  @Override
  public Observable<BaseEntity<List<IntegralRecordEntity>>> getIntegralList(int page, boolean refresh) {
    // No body is built; the page number is passed straight to the service as an argument.
    return mServiceManager.getUserService().getIntegralList(
          page);
  }

    @Override
    public Observable<BaseEntity<List<CartItemsEntity>>> getShoppingcart(String channel, String memberSid) {
        return mServiceManager.getUserService().getShoppincart(channel, memberSid);
    }

    @Override
    public Observable<BaseEntity<String>> delCartItem(RequestBody requestBody) {
       // The caller builds the body, so its field names and contents are decided outside this
       // class.
       return mServiceManager.getUserService().delCartItem(requestBody);

    }

    @Override
    public Observable<FeedBackEntity> feedBack(String pictures, int type) {
        // The text passed as pictures is sent as problemContent and type as problemType. The
        // endpoint path Api.ADDFEEDBACK is passed to the service explicitly.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid",AccountUtils.getUser().getMemberSid())
                .add("problemType",type)
                .add("problemContent",pictures)
                .body();
        return mServiceManager.getUserService().feedBack(Api.ADDFEEDBACK,requestBody);
    }

    @Override
    public Observable<BaseEntity<SaveUserInfoEntity>> savePersonalInfo(String nick, String sex,
            String birth,
            String occ, String income, String ID, String Address, String Piurl,
            String miniPicurl, String Mname) {
        // birth and income must not be null, because equals is called on both. When birth matches
        // the fixed literal it is sent as an empty string; any other value is sent unchanged. The
        // member id requires a logged-in user.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("uploadFile", null)
                .add("", Piurl)
                .add("headPicMini", miniPicurl)
                .add("nickname", nick)
                .add("gender", sex)
                .add("birthdate", birth.equals("您的生日(一经填写后不可修改)")?"":birth)
                .add("profession", occ)
                .add("income", income.equals("")?"":income)
                .add("idCard", ID)
                .add("memberAddress", Address)
                .add("realname",Mname)
                .add("memberSid", AccountUtils.getUser().getMemberSid())
                .body();
        return mServiceManager.getUserService().savePersonalInfo(requestBody);
    }

    @Override
    public Observable<BaseEntity<PersonalUploadPicEntity>> uploadPicture(MultipartBody.Part file) {
        // The multipart part is forwarded as it is, and the response carries the uploaded
        // picture's data.
        return mServiceManager.getUserService()
                .uploadPicture(file);
    }


    //个人签到活动接口
    @Override
    public Observable<SignBaseBody> getPersonalSignDate() {
        // Posts the member id to the explicit Api.GETDAILYSIGN path.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid",AccountUtils.getUser().getMemberSid())
                .body();

        return mServiceManager.getUserService().getPersonalSignData(Api.GETDAILYSIGN,requestBody);
    }

    @Override
    public Observable<BaseEntity<IntegralEntry>> getIntegralSingn() {
        // The same member id is sent here under the key memberId rather than memberSid, to the
        // Api.GETINTEGRALSIGN path.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberId",AccountUtils.getUser().getMemberSid())
                .body();
        return mServiceManager.getUserService().getIntegralSignData(Api.GETINTEGRALSIGN,requestBody);
    }

    //个人中心签到
    @Override
    public Observable<BaseResponse<SignBaseBody.SignBody>> SignDate() {
        // The member id is passed as a plain argument rather than in a body, and it still requires
        // a logged-in user.
        return mServiceManager.getUserService()
                .userSignDate(AccountUtils.getUser().getMemberSid());
    }

    @Override
    public Observable<BaseEntity<String>> checkCode(String mobile, String code) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("mobile", mobile)
                .add("code", code)
                .body();

        return mServiceManager.getUserService().checkCode(requestBody);
    }

    @Override
    public Observable<BaseEntity<String>> replaceMobile(String newMobile, String oldMobile,String code) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("newMobile", newMobile)
                .add("oldMobile", oldMobile)
                .add("code", code)
                .body();
        return mServiceManager.getUserService().replaceMobile(requestBody);
    }

    @Override public Observable<BaseEntity<String>> getChatParams() {
        return mServiceManager.getUserService().getChatParams();
    }

    /**
     * The body is supplied ready-made by the caller.
     */
    @Override public Observable<BaseEntity<OwnerEntity>> getOwnerData(RequestBody ownerRequestBody) {
        return mServiceManager.getUserService().getOwnerData(ownerRequestBody);
    }

    @Override public Observable<WrapMsg> getMsgCount() {
        // Asks the Api.PRIVATE_MSG_AMOUNT path for the message count of the current member.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid",AccountUtils.getUser().getMemberSid())
                .body();
        return mServiceManager.getUserService()
                .getMsgCount(Api.PRIVATE_MSG_AMOUNT,requestBody);
    }

    @Override
    public Observable<GuideEntity> guideLogin(String guideChestNo) {
        // The chest number is sent under the key guideId.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("guideId", guideChestNo)
                .body();
        return mServiceManager.getUserService().guideLogin(requestBody);
    }

    @Override
    public Observable<IconEntity> changeIcon() {
        // The body always carries the fixed type value "2"; no argument changes it.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("type", "2")
                .body();
        return mServiceManager.getUserService().changeIcon(requestBody);
    }

    /**
     * The caller supplies the complete parameter body for the cart-number update.
     */
    @Override public Observable<CartNumEntity> updateCartNum(RequestBody params) {
        return mServiceManager.getUserService().updateCartNum(params);
    }

    @Override
    public Observable<TimeOutEntity> getLastTimeOfCart(String memberSid) {
        return mServiceManager.getUserService().getLastTimeOfCart(memberSid);
    }

    @Override public Observable<BaseEntity> deleteCartAllByMemberSid(String memberSid) {
        return mServiceManager.getUserService().deleteCartAllByMemberSid(memberSid);
    }

    /**
     * The member id in the body is read from AccountUtils. start and pageSize are sent as the
     * strings given, e.g. "0" and "10".
     */
    @Override public Observable<ExpiredCartEntity> getExpiredCartList(String memberSid, String start,String pageSize){
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser().getMemberSid())
                .add("start", start)
                .add("pageSize", pageSize)
                .body();
        return mServiceManager.getUserService().getExpiredCartList(requestBody);
    }

    @Override public Observable<BaseEntity> deleteExpiredSingle(String sid) {
        return mServiceManager.getUserService().deleteExpiredSingle(sid);
    }

    @Override public Observable<BaseEntity> deleteExpiredAll(String memberSid) {
        return mServiceManager.getUserService().deleteExpiredAll(memberSid);
    }

    @Override public Observable<BaseEntity> addToCart(String couponSid, String supply, String selectParam, String contrParam, String termType, String skuId, String expressType, String count ,String channel) {
        // Several arguments are sent under other keys: couponSid as productSid, skuId as
        // optUserName, count as num and channel as channelMark. Every value is added as a string.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser().getMemberSid())
                .add("productSid", couponSid)
                .add("supplySid", supply)
                .add("", selectParam)
                .add("", contrParam)
                .add("memberSid", termType)
                .add("optUserName", skuId)
                .add("expressType", expressType)
                .add("num", count)
                .add("channelMark", channel)
                .body();

        return this.mServiceManager.getUserService().addToCart(requestBody);

    }

    @Override
    public Observable<BaseEntity<List<ShoppingCartRecommendEntiry>>> getRecommendCart(int channelFlag) {
        // channelFlag is sent under the key sum.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("sum", channelFlag)
                .body();
        return mServiceManager.getUserService().getRecommenderProduct(requestBody);
    }

    @Override public Observable<BaseEntity> appRecommend(String guideChestNo) {

        // Builds the same three-field body as guideInvitation (member id, mobile and chest number)
        // but posts it to the appRecommend endpoint. Both need a logged-in user.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser().getMemberSid())
                .add("mobile", AccountUtils.getUser().getMobile())
                .add("guideChestNo", guideChestNo)
                .body();

        return mServiceManager.getUserService().appRecommend(requestBody);
    }

    @Override
    public Observable<GuideInvitationEntity> guideInvitation(String guideChestNo) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser().getMemberSid())
                .add("mobile", AccountUtils.getUser().getMobile())
                .add("guideChestNo", guideChestNo)
                .body();
        return mServiceManager.getUserService().guideInvitation(requestBody);
    }

    @Override
    public Observable<GuideNoEntity> getGuideNo() {
        // Null-safe: with no user set, an empty member id is sent.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser()==null?"":AccountUtils.getUser().getMemberSid())
                .body();
        return mServiceManager.getUserService().getGuideNo(requestBody);
    }

    @Override
    public Observable<GetRecommendEntity> selectRecommendByMobile() {
        // Sends only the current user's mobile number, so a user must be set.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("mobile", AccountUtils.getUser().getMobile())
                .body();
        return mServiceManager.getUserService().selectRecommendByMobile(requestBody);
    }

    @Override
    public Observable<BaseEntity<MemberTypeEntity<MemberTypeEntity>>> getMemberType(
            String memberSid) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid", memberSid)
                .body();
        return mServiceManager.getUserService().getMemberType(requestBody);
    }

    @Override
    public Observable<BaseResponse<SignRecordEntry>> getSignRecord(int start) {
        // memberType is fixed at 1 and pageSize at 100; start is sent as pageNo. The member id
        // falls back to an empty string.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser()==null?"":AccountUtils.getUser().getMemberSid())
                .add("memberType",1)
                .add("pageNo", start)
                .add("pageSize", 100)
                .body();
        return mServiceManager.getUserService().getSignRecord(requestBody);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getSignQuestionMsg() {
        return mServiceManager.getUserService().getSignQuestionMsg();
    }

    public Observable<BaseEntity<DataDetailEntity<OrderItemEntity>>>requestUserOrderMessage(String type,int page,int pageCount ){
        // type must not be null. When it is "isReturn", the body holds only memberSid, fetchSize
        // and pageNumber and goes to the return-order endpoint. For example, page 2 with pageCount
        // 10 sends fetchSize 10 and pageNumber 2. Any other type is added as a field and sent to
        // requestUserOrder.
        ShopinRequestParams.Builder requestParams = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser() == null ? "" : AccountUtils.getUser().getMemberSid())
                .add("fetchSize", pageCount)
                .add("pageNumber", page);
        if(type.equals("isReturn")){
            return mServiceManager.getUserService().requestUserReturnOrder(requestParams.body());
        }else{
            // type is added to the builder before body() is called, so the request body includes
            // it.
            requestParams.add("type", type);
            return mServiceManager.getUserService().requestUserOrder(requestParams.body());
        }

    }

    public Observable<BaseEntity> removeOrder(String daiqueren) {
        // The daiqueren argument is sent as orderNo, together with a fixed recoveryFlag of 0.
        ShopinRequestParams.Builder requestParams = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser() == null ? "" : AccountUtils.getUser().getMemberSid())
                .add("orderNo", daiqueren)
                .add("recoveryFlag", 0);
        return mServiceManager.getUserService().removeOrder(requestParams.body());
    }

    @Override
    public Observable<BaseEntity<OwnerIntegralRecordEntity>>  getIntegralRecodeAll(int page,int pageCount ){
        // Besides the paging fields fetchSize and pageNumber taken from the arguments, the body
        // always carries limit 100 and start 0.
        ShopinRequestParams.Builder requestParams = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser() == null ? "" : AccountUtils.getUser().getMemberSid())
                .add("limit", 100)
                .add("start",0)
                .add("fetchSize", pageCount)
                .add("pageNumber", page);
        return mServiceManager.getUserService().getIntegralRecodeAll(requestParams.body());
    }

    @Override
    public Observable<BaseEntity<LogisticsEntity>> getLogisticsDetail(String orderNo) {
        ShopinRequestParams.Builder requestParams = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser()==null?"":AccountUtils.getUser().getMemberSid())
                .add("orderNo", orderNo);
        return  mServiceManager.getUserService().getLogisticsDetail(requestParams.body());
    }

    @Override
    public Observable<Object> getIntegralCatelogs() {
        // No fields are added, so the request carries an empty parameter body.
        ShopinRequestParams.Builder requestParams = ShopinRequestParams.build();
        return  mServiceManager.getUserService().getIntegralCatelogs(requestParams.body());
    }

    @Override
    public Observable<BaseEntity<OwnerCouponsEntity>> getCouponFromCategory(String categorySid,String memberGrade,String type) {
        // Parameters map to different keys: memberGrade goes to memberType, categorySid to
        // ticketFlag and type to categorySid. A fixed channel value of "26" is always included.
        ShopinRequestParams.Builder requestParams = ShopinRequestParams.build()
                .add("memberType", memberGrade)
                .add("ticketFlag", categorySid)
                .add("categorySid", type)
                .add("channnel", "26");
        // TextUtils.equals handles null, so a null categorySid simply skips this step. Only "3"
        // adds ticketType "4"; for example, "1" sends no ticketType at all.
        if(TextUtils.equals(categorySid,"3")){
            requestParams.add("ticketType", "4");
        }
        return  mServiceManager.getUserService().getCouponFromCategory(requestParams.body());
    }

    public Observable<ConsumptionModeEntity> getUserConsumptionMode(String mobile) {
        // Sends only the given mobile number; it does not read AccountUtils.
        ShopinRequestParams.Builder requestParams = ShopinRequestParams.build()
                .add("mobile", mobile);
        return  mServiceManager.getUserService().getUserConsumptionMode(requestParams.body());
    }

    public Observable<BaseEntity<ReturnAddressEntity>> getReturnAddressInfo(String orderNo,String supplySid,String productSid) {
        // Uses the order service rather than the user service and passes a fixed "26" as the
        // second argument, between the order number and the supply sid.
        return  mServiceManager.getOrderService().getReturnAddressInfo(orderNo,"26",supplySid,productSid);
    }


}
