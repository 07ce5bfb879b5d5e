/*
 * Declares the view interfaces and the remote service for the user feature. UserView extends
 * BaseListView<User> with one callback per user operation, and SampleFragment and UserActivity
 * implement it. MsgView is an abstract fragment that implements every UserView callback shown here
 * as an empty body and leaves only showMsgCount abstract. UserService lists the network calls,
 * each returning an rx Observable for the presenter to subscribe to.
 */
package com.beltatro.android_m.vp.user;

import app.di.user.IntegralPresenter;

import mvp.BaseView;
import mvp.BaseModel;
import mvp.BaseListView;

import rx.Observable;

import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.FeedBackEntity;
import com.beltatro.android_m.entity.GetRecommendEntity;
import com.beltatro.android_m.entity.GuideInvitationEntity;
import com.beltatro.android_m.entity.GuideNoEntity;
import com.beltatro.android_m.entity.IntegralEntry;
import com.beltatro.android_m.entity.LogisticsEntity;
import com.beltatro.android_m.entity.MemberTypeEntity;
import com.beltatro.android_m.entity.OwnerCouponsBody;
import com.beltatro.android_m.entity.OwnerIntegralRecordEntity;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignBaseBody;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.SignRecordEntry;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapMsg;
import com.beltatro.android_m.entity.WrapMsgCountEntity;
import com.beltatro.android_m.entity.icon.IconEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

import okhttp3.MultipartBody;

public interface UserContract {
  /**
   * Adds profile, avatar, sign-in and phone-binding callbacks on top of the list callbacks
   * (showUsers, showErrorState, stopLoadMore) used by the list screens.
   */
  interface UserView extends BaseListView<User> {
    void onUserLoaded(UserEntity userEntity);

    void onPicUploaded(PersonalUploadPicEntity userPhotoBean);

    void onUserInfoSaved(SaveUserInfoEntity saveUserInfoEntity);

    void onSignDatesLoaded(List<SignDateEntity> dates);

    void onPhoneBound();

    void onCodeChecked();

    void onSignLoadFinished();

    void onSignSuccess();
  }

  /**
   * Message-count display. MsgView declares the same showMsgCount signature without implementing
   * this interface.
   */
  interface MsgCountView extends BaseView {
    void showMsgCount(WrapMsgCountEntity wrapMsg, int ts);
  }

  /**
   * Because every UserView callback here is empty, a subclass overrides only the ones it uses,
   * plus showMsgCount.
   */
  abstract class MsgView extends AppBaseFragment<IntegralPresenter> implements UserView {

    public abstract void showMsgCount(WrapMsgCountEntity wrapMsg, int ts);

    @Override
    public void showUsers(List<User> usersList, boolean pullToRefresh) {

    }

    @Override public void showErrorState() {
    }

    @Override public void stopLoadMore() {

    }

    @Override public void onUserLoaded(UserEntity userEntity) {

    }

    @Override public void onPicUploaded(PersonalUploadPicEntity userPhotoBean) {

    }

    @Override public void onUserInfoSaved(SaveUserInfoEntity saveUserInfoEntity) {

    }


    @Override public void onSignDatesLoaded(List<SignDateEntity> dates) {

    }

    @Override public void onPhoneBound() {

    }

    @Override public void onCodeChecked() {

    }

    @Override public void onSignLoadFinished() {

    }

    @Override public void onSignSuccess() {

    }
  }

  /**
   * Each call returns an Observable typed by its response. Wrappers differ between calls: BaseEntity,
   * BaseResponse or a bare entity. Callers must unpack each one accordingly.
   */
  interface UserService extends BaseModel {

    /**
     * The avatar travels as a single multipart file part.
     */
    Observable<BaseEntity<PersonalUploadPicEntity>> uploadAvatar(MultipartBody.Part file);

    /**
     * All ten parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order. Callers must match this order exactly.
     */
    Observable<BaseEntity<SaveUserInfoEntity>> saveUserInfo(
        String nickName,
        String gender,
        String birthday,
        String profession,
        String income,
        String idCard,
        String address,
        String pictureUrl,
        String headPicMini,
        String realName
    );

    /**
     * Pages are chosen by the int argument alone, with no page size given.
     */
    Observable<BaseResponse<SignRecordEntry>> getSignRecord(int page);

    Observable<BaseResponse<List<String>>> getSignRule();

    /**
     * The member type is nested as MemberTypeEntity of MemberTypeEntity inside BaseEntity.
     */
    Observable<BaseEntity<MemberTypeEntity<MemberTypeEntity>>> getMemberType(String memberSid);

    Observable<BaseEntity<UserEntity>> getUserInfo(String token);

    Observable<BaseResponse<SignBaseBody.SignBody>> signInAndSendCoupon();

    Observable<SignBaseBody> getSignBase();

    Observable<GetRecommendEntity> getRecommend();

    /**
     * Raw BaseEntity, so the response carries no typed payload.
     */
    Observable<BaseEntity> createRecommend(String guideChestNo);

    Observable<BaseEntity<String>> checkCode(String mobile, String code);

    Observable<WrapMsg> fetchMessages();

    Observable<BaseEntity<List<CartItemsEntity>>> getCartList(String memberSid, String mobile);

    Observable<BaseEntity<String>> getServiceId();

    Observable<BaseEntity<IntegralEntry>> getIntegral();

    /**
     * Both the page number and the page size are sent for integral records.
     */
    Observable<BaseEntity<OwnerIntegralRecordEntity>> getIntegralRecords(int currentpage, int pagesize);

    /**
     * All three are sent as Strings.
     */
    Observable<OwnerCouponsBody> getOwnerCoupons(String ticketFlag, String memberType,
        String categoryId);

    /**
     * Typed as Object, so callers must convert the result themselves.
     */
    Observable<Object> getCouponsCategory();

    Observable<BaseEntity<LogisticsEntity>> getLogistics(String orderId);

    Observable<GuideInvitationEntity> getGuideInvitation(String guideChestNo);

    Observable<GuideNoEntity> getGuideNo();

    /**
     * codeType is passed through as an int.
     */
    Observable<BaseEntity<String>> getVerificationCode(String mobile, int codeType);

    /**
     * The new mobile comes first, then the old mobile, then the verification code. All three are
     * Strings, so the order matters.
     */
    Observable<BaseEntity<String>> bindPhone(String newMobile, String oldMobile, String verifyCode);

    /**
     * Returns a bare IconEntity with no BaseEntity or BaseResponse wrapper.
     */
    Observable<IconEntity> getIcon();

    /**
     * Feedback sends the text along with an int problem type.
     */
    Observable<FeedBackEntity> submitFeedback(String content, int problemType);
  }
}
