/*
 * Gathers the user-side network calls behind seven contract interfaces (login, delivery addresses,
 * brand attention, points records, shopping cart, owner pages, user service). Every method builds
 * its request from its arguments and often from UserSession's current user, then returns the
 * Observable from one of the model's APIs (shop, car park or refund/pay) without subscribing. Most
 * requests are form bodies from RequestParams; a few pass path arguments, a map or a caller-built
 * body unchanged. No results are cached here. Methods that read getCurrentUser() without a null
 * check need a logged-in user; the others send an empty memberSid when there is none.
 */
package app.presenter;

import mvp.BasePresenter;

import rx.Observable;

import android.text.TextUtils;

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
import com.beltatro.android_m.entity.IntegralEntry;
import com.beltatro.android_m.entity.IntegralRecordEntity;
import com.beltatro.android_m.entity.LogisticsEntity;
import com.beltatro.android_m.entity.MemberTypeEntity;
import com.beltatro.android_m.entity.OwnerCouponsBody;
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
import com.beltatro.android_m.entity.icon.IconEntity;
import com.beltatro.android_m.entity.ownerorder.DataDetailEntity;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import resource.SignUtil;
import app.shop.ui.UserSession;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import app.di.ApiUrls;

import app.di.RequestParams;

import app.guide.TextPair;

import app.login.di.LoginContract;

import app.deliveryaddress.DeliveryEditContract;

import attention.AttentionContract;

import integral.IntegralRecordContract;

import cart.ShoppingCartContract;

import owner.OwnerContract;

/**
 * One class serves all seven contracts, so callers see only the subset of methods their interface
 * declares.
 */
@ActivityScope
public class UserPresenter extends BasePresenter<ApiManager, CacheServiceHolder>
        implements UserContract.UserService, LoginContract.LoginModel, DeliveryEditContract.DeliveryEditModel,
        AttentionContract.AttentionModel, IntegralRecordContract.IntegralRecordModel, ShoppingCartContract.Model,
        OwnerContract.OwnerModel {

    /**
     * Both collaborators go to BasePresenter; the methods below reach the APIs through its model
     * field.
     */
    @Inject
    public UserPresenter(ApiManager apiService, CacheServiceHolder cacheManager) {
        super(apiService, cacheManager);
    }


    /**
     * Sends the order number with recoveryFlag 0; an absent user gives an empty memberSid rather
     * than an exception.
     */
    public Observable<BaseEntity> getRecoveryInfo(String sid) {
        RequestBody requestBody = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid())
                .put("orderNo", sid)
                .put("recoveryFlag", 0)
                .toFormRequestBody();
        return model.getShopApi().modifyRecoveryFlag(requestBody);
    }

    /**
     * The whole device list goes under the single key memberTerminals, so its encoding is left to
     * RequestParams.
     */
    @Override
    public Observable<TextPair> uploadDevices(ArrayList<DeviceMessage> params) {
        RequestBody requestBody = RequestParams.builder()
                .put("memberTerminals", params)
                .toFormRequestBody();
        return model.getShopApi().reportTerminalDevice(requestBody);
    }

    /**
     * The memberSid argument is not sent; the server call takes no parameters and hits the same
     * endpoint as fetchUser.
     */
    @Override
    public Observable<BaseEntity<UserEntity>> getUserInfo(String memberSid) {
        return model.getShopApi().getCurrentMemberInfo();
    }

    /**
     * mobile goes out as newMobile, orignMobile as oldMobile and randomPin as code.
     */
    @Override
    public Observable<BaseEntity<String>> bindPhone(String mobile, String orignMobile, String randomPin) {
        RequestBody body = RequestParams.builder()
                .put("newMobile", mobile)
                .put("oldMobile", orignMobile)
                .put("code", randomPin)
                .toFormRequestBody();
        return model.getShopApi().replaceMobileForWeChat(body);
    }

    /**
     * The caller-built body is forwarded unchanged to the order-count endpoint.
     */
    @Override
    public Observable<BaseEntity<OwnerEntity>> fetchOwner(RequestBody body) {
        return model.getShopApi().getOrderCount(body);
    }

    @Override
    public Observable<GuideEntity> fetchGuide(String guideId) {
        RequestBody body = RequestParams.builder()
                .put("guideId", guideId)
                .toFormRequestBody();
        return model.getShopApi().loginGuide(body);
    }

    /**
     * Submits the phone and message code to the message-code login endpoint, whose reply type is
     * BaseResponseV3 rather than BaseEntity.
     */
    @Override
    public Observable<BaseResponseV3<String>> bindAccount(String phone, String validCode, String codeSid) {
        RequestBody body = RequestParams.builder()
                .put("mobile", phone)
                .put("msgCode", validCode)
                .put("", codeSid)
                .toFormRequestBody();
        return model.getShopApi().loginByMsgCode(body);
    }

    /**
     * addressSid is sent under the key sid, next to the owner's memberSid.
     */
    @Override
    public Observable<BaseEntity<String>> deleteAddress(String addressSid, String memberSid) {
        RequestBody requestBody = RequestParams.builder()
                .put("sid", addressSid)
                .put("memberSid", memberSid)
                .toFormRequestBody();
        return model.getShopApi().deleteAddress(requestBody);
    }

    /**
     * The signature is computed once before branching; type 1 uses the login-code endpoint with a
     * plain map, and other types use the verify-code endpoint with a form body.
     */
    @Override
    public Observable<BaseEntity<String>> getVerificationCode(String phoneNumber, int type) {
        String signStr = SignUtil.sign(phoneNumber, "");
        // Here a null signature becomes an empty string, so the map never holds null.
        if (type == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phoneNumber);
            map.put("sign", signStr == null ? "" : signStr);
            // toEntity converts the V3 reply so both branches share the BaseEntity<String> return
            // type.
            return model.getShopApi().sendLoginCode(map)
                    .map(BaseResponseV3::toEntity);
        } else {
            RequestBody requestBody;
            if (1 == type) {
                requestBody = RequestParams.builder()
                        .put("account", phoneNumber)
                        .put("sign", signStr)
                        .put("type", type)
                        .toFormRequestBody();
            } else {
                // Form body with account and sign only.
                requestBody = RequestParams.builder()
                        .put("account", phoneNumber)
                        .put("sign", signStr)
                        .toFormRequestBody();

            }
            return model.getShopApi().getVerifyCode(requestBody);
        }

    }

    /**
     * The caller-built body is forwarded unchanged to the cart-quantity endpoint.
     */
    @Override
    public Observable<CartNumEntity> updateItemQty(RequestBody body) {
        return model.getShopApi().updateCartQty(body);
    }

    /**
     * itemSids is passed as one string, so joining several ids is the caller's job.
     */
    @Override
    public Observable<TimeOutEntity> checkTimeout(String itemSids) {
        return model.getShopApi().getLastCartTime(itemSids);
    }

    /**
     * Uses the car-park API, not the shop API.
     */
    @Override
    public Observable<BaseResponse<List<ShopCarParkingInfo>>> fetchParkingInfo(String skuSid) {
        return model.getCarParkApi().queryParkList(skuSid);
    }

    /**
     * Needs a logged-in user; the member id is sent under memberId, and the endpoint URL comes
     * from ApiUrls.INTEGRAL.
     */
    @Override
    public Observable<BaseEntity<IntegralEntry>> getIntegral() {
        RequestBody body = RequestParams.builder()
                .put("memberId", UserSession.getCurrentUser().getMemberSid())
                .toFormRequestBody();
        return model.getShopApi().getIntegralEntry(ApiUrls.INTEGRAL, body);
    }

    /**
     * Needs a logged-in user; posts memberSid to the URL in ApiUrls.SIGN_BASE.
     */
    @Override
    public Observable<SignBaseBody> getSignBase() {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .toFormRequestBody();
        return model.getShopApi().submitSign(ApiUrls.SIGN_BASE, body);
    }

    /**
     * The memberSid comes from the argument rather than the session, so callers choose whose
     * addresses are listed.
     */
    @Override
    public Observable<BaseEntity<List<DeliveryAddressEntity>>> queryAddressList(String memberSid) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", memberSid)
                .toFormRequestBody();
        return model.getShopApi().listAddresses(body);
    }

    /**
     * Looks up recommendations by the current user's mobile number, so it needs a logged-in user.
     */
    @Override
    public Observable<GetRecommendEntity> getRecommend() {
        RequestBody body = RequestParams.builder()
                .put("mobile", UserSession.getCurrentUser().getMobile())
                .toFormRequestBody();
        return model.getShopApi().getRecommendByMobile(body);
    }

    @Override
    public Observable<BaseEntity<UserEntity>> fetchUser() {
        return model.getShopApi().getCurrentMemberInfo();
    }

    /**
     * Sends an empty form body; the builder gets no parameters.
     */
    @Override
    public Observable<Object> getCouponsCategory() {
        RequestBody body = RequestParams.builder()
                .toFormRequestBody();
        return model.getShopApi().getCouponsCategory(body);
    }

    /**
     * Needs a logged-in user; itemSid is sent as productSid.
     */
    @Override
    public Observable<BaseEntity<String>> removeCollect(String itemSid) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .put("productSid", itemSid)
                .toFormRequestBody();
        return model.getShopApi().deleteFavoriteProduct(body);
    }

    /**
     * Tolerates a missing user by sending an empty memberSid with the order number.
     */
    @Override
    public Observable<BaseEntity<LogisticsEntity>> getLogistics(String orderNo) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid())
                .put("orderNo", orderNo)
                .toFormRequestBody();
        return model.getShopApi().findLogistics(body);
    }

    /**
     * Needs a logged-in user for both memberSid and mobile; createRecommend sends the same three
     * fields to another endpoint.
     */
    @Override
    public Observable<GuideInvitationEntity> getGuideInvitation(String guideChestNo) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .put("mobile", UserSession.getCurrentUser().getMobile())
                .put("guideChestNo", guideChestNo)
                .toFormRequestBody();
        return model.getShopApi().inviteGuide(body);
    }

    /**
     * Sends only the given mobile, not the session user's.
     */
    public Observable<ConsumptionModeEntity> getConsumptionMode(String mobile) {
        RequestBody body = RequestParams.builder()
                .put("mobile", mobile)
                .toFormRequestBody();
        return model.getShopApi().getMemberLabel(body);
    }

    /**
     * Needs a logged-in user; posts memberSid to the URL in ApiUrls.MESSAGES.
     */
    @Override
    public Observable<WrapMsg> fetchMessages() {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .toFormRequestBody();
        return model.getShopApi().queryWrapMsg(ApiUrls.MESSAGES, body);
    }

    /**
     * memberSid is passed straight to the expired-products delete call.
     */
    @Override
    public Observable<BaseEntity> clearInvalidItems(String memberSid) {
        return model.getShopApi().deleteExpiredProducts(memberSid);
    }

    /**
     * Sends member type, ticket flag, category id and a fixed channel value; TextUtils.equals
     * treats a null ticketFlag as no match.
     */
    @Override
    public Observable<OwnerCouponsBody> getOwnerCoupons(String ticketFlag, String memberType, String categoryId) {
        RequestParams.RequestParamsBuilder builder = RequestParams.builder()
                .put("memberType", memberType)
                .put("ticketFlag", ticketFlag)
                .put("categorySid", categoryId)
                .put("channnel", "26");
        // Example: ticketFlag "3" adds ticketType "4" to the body; ticketFlag "1" or null leaves
        // it out.
        if (TextUtils.equals(ticketFlag, "3")) {
            builder.put("ticketType", "4");
        }
        return model.getShopApi().getAllPointToTicketActivity(builder.toFormRequestBody());
    }

    /**
     * Needs a logged-in user; memberSid is the call's only argument.
     */
    @Override
    public Observable<BaseResponse<SignBaseBody.SignBody>> signInAndSendCoupon() {
        return model.getShopApi().signInAndSendCoupon(UserSession.getCurrentUser().getMemberSid());
    }

    /**
     * Copies the address fields into one form body; only sid and mailCode are null-guarded.
     */
    @Override
    public Observable<BaseEntity<DeliveryAddressEntity>> saveAddress(DeliveryAddressEntity user) {
        RequestBody requestBody = RequestParams.builder()
                .put("sid", user.getSid() == null ? "" : user.getSid())
                .put("memberSid", user.getMemberSid())
                .put("address", user.getAddress())
                .put("recipientName", user.getRecipientName())
                .put("province", user.getProvince())
                .put("mailCode", user.getMailCode() == null ? "" : user.getMailCode())
                .put("provinceSid", user.getProvinceSid())
                .put("citySid", user.getCitySid())
                .put("mobile", user.getMobile())
                .put("city", user.getCity())
                .put("county", user.getCounty())
                .put("countySid", user.getCountySid())
                .toFormRequestBody();
        return model.getShopApi().saveAddress(requestBody);
    }

    /**
     * Only the address sid and the session memberSid are sent, to the set-default endpoint; the
     * entity's other fields are ignored.
     */
    @Override
    public Observable<BaseEntity<String>> updateAddress(DeliveryAddressEntity userInfo) {
        RequestBody requestBody = RequestParams.builder()
                .put("sid", userInfo.getSid())
                .put("memberSid", UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid())
                .toFormRequestBody();
        return model.getShopApi().setDefaultAddress(requestBody);
    }

    /**
     * Sends a fixed type value of "2" to the icon-flag endpoint.
     */
    @Override
    public Observable<IconEntity> getIcon() {
        RequestBody requestBody = RequestParams.builder()
                .put("type", "2")
                .toFormRequestBody();
        return model.getShopApi().getIconFlag(requestBody);
    }

    /**
     * The caller-built body is forwarded unchanged to the cart-removal endpoint.
     */
    @Override
    public Observable<BaseEntity<String>> deleteItem(RequestBody body) {
        return model.getShopApi().removeWsgCart(body);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getSignRule() {
        return model.getShopApi().getSignRule();
    }

    /**
     * Tolerates a missing user by sending an empty memberSid.
     */
    @Override
    public Observable<GuideNoEntity> getGuideNo() {
        RequestBody requestBody = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid())
                .toFormRequestBody();
        return model.getShopApi().getGuideNo(requestBody);
    }

    /**
     * Uses the refund/pay API and passes the same fixed "26" that getOwnerCoupons sends as its
     * channel.
     */
    public Observable<BaseEntity<ReturnAddressEntity>> getReturnAddress(String sid, String orderNo, String supplySid) {
        return model.getRefundPayApi().getReturnAddress(sid, "26", orderNo, supplySid);
    }

    /**
     * Checks isLoggedIn first, so a logged-out user gets an empty memberSid instead of an
     * exception.
     */
    @Override
    public Observable<BaseEntity<List<BrandAttentionEntity>>> loadBrandAttentions() {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.isLoggedIn() ? UserSession.getCurrentUser().getMemberSid() : "")
                .toFormRequestBody();
        return model.getShopApi().listFavoriteBrands(body);
    }

    /**
     * Needs a logged-in user for memberSid and mobile.
     */
    @Override
    public Observable<BaseEntity> createRecommend(String guideChestNo) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .put("mobile", UserSession.getCurrentUser().getMobile())
                .put("guideChestNo", guideChestNo)
                .toFormRequestBody();
        return model.getShopApi().createRecommend(body);
    }


    /**
     * Calls the logout endpoint; the reply carries no data.
     */
    public Observable<BaseResponseV3<Void>> getEmptyResponse() {
        return model.getShopApi().logout();
    }

    /**
     * Sends the phone number with the entered code under the key code.
     */
    @Override
    public Observable<BaseEntity<String>> checkCode(String phoneNum, String result) {
        RequestBody body = RequestParams.builder()
                .put("mobile", phoneNum)
                .put("code", result)
                .toFormRequestBody();
        return model.getShopApi().checkCode(body);
    }

    /**
     * The sid argument is not sent; pageNo goes out as start, and the expired-cart list is
     * requested for the session user.
     */
    @Override
    public Observable<ExpiredCartEntity> changeItemQty(String sid, String pageNo, String pageSize) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .put("start", pageNo)
                .put("pageSize", pageSize)
                .toFormRequestBody();
        return model.getShopApi().listExpiredCart(body);
    }

    /**
     * memberSid is passed straight to the cart-clearing endpoint.
     */
    @Override
    public Observable<BaseEntity> loadCartNum(String memberSid) {
        return model.getShopApi().clearCart(memberSid);
    }

    /**
     * proDetailSid is passed straight to the expired-item delete call.
     */
    @Override
    public Observable<BaseEntity> deleteExpiredItem(String proDetailSid) {
        return model.getShopApi().deleteExpiredCartItem(proDetailSid);
    }

    /**
     * The ParaBean list goes under the single key list, along with the session memberSid.
     */
    @Override
    public Observable<SupplyGetBean> getSupplyInfo(List<ParaBean> sid) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .put("list", sid)
                .toFormRequestBody();
        return model.getShopApi().getSupplySidList(body);
    }

    /**
     * Only pageNo reaches the request; isRefresh does not change it.
     */
    @Override
    public Observable<BaseEntity<List<IntegralRecordEntity>>> loadRecords(int pageNo, boolean isRefresh) {
        return model.getShopApi().listIntegralRecords(pageNo);
    }

    /**
     * Needs a logged-in user; type is sent as problemType and content as problemContent to the URL
     * in ApiUrls.FEEDBACK.
     */
    @Override
    public Observable<FeedBackEntity> submitFeedback(String content, int type) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .put("problemType", type)
                .put("problemContent", content)
                .toFormRequestBody();
        return model.getShopApi().submitFeedback(ApiUrls.FEEDBACK, body);
    }

    /**
     * Takes no parameters.
     */
    @Override
    public Observable<BaseEntity<String>> getServiceId() {
        return model.getShopApi().getServiceId();
    }

    /**
     * sum is sent as the count of recommended products to request.
     */
    @Override
    public Observable<BaseEntity<List<ShoppingCartRecommendEntiry>>> getRecommendList(int sum) {
        RequestBody body = RequestParams.builder()
                .put("sum", sum)
                .toFormRequestBody();
        return model.getShopApi().getRecommendedProducts(body);
    }

    /**
     * Needs a logged-in user; isRefresh is not sent, only pageNo and memberSid.
     */
    @Override
    public Observable<BaseEntity<GoodsCollectData>> loadGoodsCollectPage(int pageNo, boolean isRefresh) {
        RequestBody body = RequestParams.builder()
                .put("pageNo", pageNo)
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .toFormRequestBody();
        return model.getShopApi().selectFavoriteProducts(body);
    }

    /**
     * false removes the brand from favourites using memberSid and brandSid; true takes the add
     * path.
     */
    @Override
    public Observable<BaseEntity<String>> toggleAttention(boolean isAttention, String brandSid) {
        if (!isAttention) {
            RequestBody body = RequestParams.builder()
                    .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                    .put("brandSid", brandSid)
                    .toFormRequestBody();
            return model.getShopApi().deleteFavoriteBrand(body);
        }
        RequestBody body = RequestParams.builder()
                .put("", brandSid)
                .toFormRequestBody();
        return model.getShopApi().addFavoriteBrand(body);
    }

    /**
     * memberSid and mobile are passed as call arguments, not in a body.
     */
    @Override
    public Observable<BaseEntity<List<CartItemsEntity>>> getCartList(String memberSid, String mobile) {
        return model.getShopApi().listWsgCartItems(memberSid, mobile);
    }

    /**
     * birthday and yearIncome must be non-null because equals is called on them, and a logged-in
     * user is needed for memberSid.
     */
    @Override
    public Observable<BaseEntity<SaveUserInfoEntity>> saveUserInfo(String nickName, String sex, String birthday, String position, String yearIncome, String credentials, String address, String pictureUrl, String head, String realname) {
        RequestBody body = RequestParams.builder()
                .put("uploadFile", null)
                .put("", pictureUrl)
                .put("headPicMini", head)
                .put("nickname", nickName)
                .put("gender", sex)
                .put("birthdate", birthday.equals("您的生日(一经填写后不可修改)") ? "" : birthday)
                .put("profession", position)
                .put("income", yearIncome.equals("") ? "" : yearIncome)
                .put("idCard", credentials)
                .put("memberAddress", address)
                .put("realname", realname)
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .toFormRequestBody();
        return model.getShopApi().savePersonalInfo(body);
    }

    @Override
    public Observable<BaseEntity<PersonalUploadPicEntity>> uploadAvatar(MultipartBody.Part urls) {
        return model.getShopApi().uploadUserPic(urls);
    }

    /**
     * Arguments go under other keys: expressType→productSid, memberSid→proDetailSid,
     * pageSize→supplySid, start→shopSid, title→expressType, description→cartType,
     * createDate→stockTypeSid, channelMark→num; optUserName is not sent.
     */
    @Override
    public Observable<BaseEntity> updateCartItem(
            String optUserName,
            String expressType,
            String memberSid,
            String pageSize,
            String start,
            String title,
            String description,
            String createDate,
            String channelMark) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .put("productSid", expressType)
                .put("proDetailSid", memberSid)
                .put("supplySid", pageSize)
                .put("shopSid", start)
                .put("expressType", title)
                .put("cartType", description)
                .put("stockTypeSid", createDate)
                .put("num", channelMark)
                .toFormRequestBody();
        return model.getShopApi().addToCart(body);
    }

    /**
     * The list of maps is passed straight to the order-verify endpoint.
     */
    @Override
    public Observable<BaseResponseV3<Void>> queryCategoryInfo(List<Map<String, String>> entries) {
        return model.getShopApi().verifyOrder(entries);
    }

    /**
     * memberSid comes from the argument, not the session.
     */
    @Override
    public Observable<BaseEntity<MemberTypeEntity<MemberTypeEntity>>> getMemberType(String memberSid) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", memberSid)
                .toFormRequestBody();
        return model.getShopApi().getMemberType(body);
    }

    /**
     * memberType is fixed at 1 and pageSize at 100; only the page number varies.
     */
    @Override
    public Observable<BaseResponse<SignRecordEntry>> getSignRecord(int page) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid())
                .put("memberType", 1)
                .put("pageNo", page)
                .put("pageSize", 100)
                .toFormRequestBody();
        return model.getShopApi().getSignRecords(body);
    }


    /**
     * status must be non-null; the shared builder gets a type only on the order-list path.
     */
    public Observable<BaseEntity<DataDetailEntity<OrderItemEntity>>> getOwnerOrders(String status, int index, int pageOfSize) {
        RequestParams.RequestParamsBuilder builder = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid())
                .put("fetchSize", pageOfSize)
                .put("pageNumber", index);
        // "isReturn" picks the refund-application query, which has no type field.
        if (status.equals("isReturn")) {
            RequestBody requestBody = builder.toFormRequestBody();
            return model.getShopApi().selectRefundApplyByParamToWeChat(requestBody);
        } else {
            // Any other status is sent as type, e.g. status "2" → type=2.
            RequestBody requestBody = builder.put("type", status)
                    .toFormRequestBody();
            return model.getShopApi().listOrders(requestBody);
        }
    }

    /**
     * limit 100 and start 0 are fixed; fetchMethod is sent as pageNumber beside fetchSize.
     */
    @Override
    public Observable<BaseEntity<OwnerIntegralRecordEntity>> getIntegralRecords(int fetchMethod, int fetchSize) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid())
                .put("limit", 100)
                .put("start", 0)
                .put("fetchSize", fetchSize)
                .put("pageNumber", fetchMethod)
                .toFormRequestBody();
        return model.getShopApi().listPointsRecords(body);
    }
}
