/*
 * Drives the owner screen. Each load method reads the logged-in member's sid from UserSession,
 * starts a request on an Rx io thread or an OkHttp thread, and hands the reply to a helper
 * subscriber or callback for the view. The helpers reach the presenter's view, page index, talent
 * list and user entity through the static accessors, which return fields of this object.
 * loadMemberType chains two requests, and MemberTypeFunc saves the user entity between them for
 * UserMemberTypeSubscriber. The repositories are field-injected after construction, and the
 * lifecycle provider is cleared in onDestroy.
 */
package owner;

import app.di.ApiUrls;
import app.di.RequestParams;
import app.presenter.TalentPresenter;
import app.presenter.UserPresenter;
import app.shop.ui.UserSession;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.vp.main.owner.OwnerFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import mvp.BasePresenter2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import util.RxTransformers;

/**
 * One instance per OwnerComponent, because the component wraps this class's factory in
 * DoubleCheck.
 */
@ActivityScope
public class OwnerPresenter extends BasePresenter2<OwnerContract.OwnerModel, OwnerContract.OwnerView> {
  /**
   * Both repositories are set by OwnerPresenterMembersInjector after the constructor returns, so
   * they are still null inside the constructor.
   */
  @Inject
  public TalentPresenter talentRepository;
  @Inject
  public UserPresenter memberRepository;
  /**
   * The next page to request. loadFollowedTalents resets it to 1 on pull-to-refresh, and
   * getAndIncrementPageIndex advances it.
   */
  public int pageIndex = 1;
  public int pageSize = 20;
  /**
   * Passed to every subscriber this presenter creates. onDestroy sets it to null.
   */
  public LifecycleProvider lifecycleProvider;
  /**
   * getTalentList returns this same list rather than a copy, so helpers that change it change the
   * presenter's state.
   */
  public List<TalentListData> talentList = new ArrayList<>();
  /**
   * Written by MemberTypeFunc on the io thread and read by UserMemberTypeSubscriber on the main
   * thread.
   */
  public UserEntity userEntity;


  @Inject
  public OwnerPresenter(OwnerContract.OwnerModel model, OwnerContract.OwnerView view, LifecycleProvider lifecycleProvider) {
    super(model, view);
    this.lifecycleProvider = lifecycleProvider;
  }

  // 订阅者经此取得视图
  public OwnerContract.OwnerView getRootView() {
    return mRootView;
  }

  // Static accessors used by the helper classes of this package.
  public static OwnerContract.OwnerView getRootViewUa(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUb(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUc(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUd(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUe(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUf(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUg(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUh(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUi(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  /**
   * Returns the current value and then advances it: with pageIndex at 3 the caller gets 3 and the
   * field becomes 4.
   */
  public static int getAndIncrementPageIndex(OwnerPresenter presenter) {
    return presenter.pageIndex++;
  }

  public static OwnerContract.OwnerView getRootViewUk(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUl(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUm(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUn(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUo(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUp(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUq(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUr(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUs(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static List<TalentListData> getTalentList(OwnerPresenter presenter) {
    return presenter.talentList;
  }

  public static OwnerContract.OwnerView getRootViewUu(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUv(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUw(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUx(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUy(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewUz(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLa(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  /**
   * HideLoadingAction pairs this with getRootViewForHideLoading. Both read mRootView, so this null
   * check covers the call that follows.
   */
  public static OwnerContract.OwnerView getRootViewForHideCheck(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLb(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewForHideLoading(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewForShowLoading(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  /**
   * ShowLoadingAction2 uses this as its null check before calling getRootViewForShowLoading, which
   * returns the same field.
   */
  public static OwnerContract.OwnerView getRootViewForShowCheck(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewForOwner(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  /**
   * ConsumptionModeSubscriber tests this with instanceof, so a null view also fails that test.
   */
  public static OwnerContract.OwnerView getRootViewForConsumptionMode(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewForMemberType(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  /**
   * Null until MemberTypeFunc has stored the first reply of loadMemberType.
   */
  public static UserEntity getUserEntity(OwnerPresenter presenter) {
    return presenter.userEntity;
  }

  public static OwnerContract.OwnerView getRootViewForShowUser(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewForMemberTypeError(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewForMemberTypeDone(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLk(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLl(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLm(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLn(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLo(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLp(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLq(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLr(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLs(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLt(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLu(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLv(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLw(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLx(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLy(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static OwnerContract.OwnerView getRootViewLz(OwnerPresenter presenter) {
    return presenter.mRootView;
  }

  public static UserEntity setUserEntity(OwnerPresenter presenter, UserEntity userEntity) {
    presenter.userEntity = userEntity;
    return userEntity;
  }

  /**
   * 加载会员消耗模式
   */
  public void loadConsumptionMode(OwnerFragment fragment, String sid) {
    // Not registered through addSubscrebe, unlike loadFollowedTalents.
    memberRepository.getConsumptionMode(sid).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ConsumptionModeSubscriber(this,lifecycleProvider,fragment));
  }

  /**
   * Does nothing without a logged-in user. Otherwise it posts memberSid to the given url with the
   * app's OkHttpClient. The answer arrives on an OkHttp thread through OwnerCountCallback.
   */
  public void requestCount(OwnerFragment fragment, int requestCode,String url) {
    boolean isLogin = false;
    String sid = "";
    if (UserSession.getCurrentUser() != null) {
      sid = UserSession.getCurrentUser().getMemberSid();
      isLogin = true;
    }
    if(isLogin) {
      RequestBody requestBody = RequestParams.builder()
              .put("memberSid",sid)
              .toFormRequestBody();
      // The callback carries the fragment and requestCode, so the reply goes back with the code it
      // was asked with. enqueue returns at once.
      AppLike.getAppComponent().getOkHttpClient().newCall(new Request.Builder().url(url).post(requestBody).build()).enqueue(new OwnerCountCallback(this, fragment, requestCode));
    }
  }

  public void loadFollowedTalents(boolean pullRefresh) {
    // A pull-to-refresh restarts paging at 1 before the request is built, so the first page is the
    // one requested.
    if (pullRefresh) {
      pageIndex = 1;
    }
    String sid = "";
    if (UserSession.getCurrentUser() != null) {
      sid = UserSession.getCurrentUser().getMemberSid();
    }
    if (UserSession.getCurrentUser() != null) {
      // The first subscribeOn puts the request on io. The second, below doOnSubscribe, makes the
      // show-loading action run on the main thread. doOnTerminate hides loading on both completion
      // and error. The list is extracted on the main thread before TalentListSubscriber sees it.
      addSubscrebe(talentRepository.loadFollowedTalents(sid, pageIndex, pageSize, pullRefresh).subscribeOn(Schedulers.io())
              .doOnSubscribe(new ShowLoadingAction2(this)).subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnTerminate(new HideLoadingAction(this)).map(new TalentListExtractor(this))
              .subscribe(new TalentListSubscriber(this,lifecycleProvider,pullRefresh)));
    }
  }

  public void loadOwnerInfo() {
    boolean isLogin = false;
    String sid = "";
    if (UserSession.getCurrentUser() != null) {
      sid = UserSession.getCurrentUser().getMemberSid();
      isLogin = true;
    }
    if (isLogin) {
      // The request goes through the owner model rather than a repository, and it is not
      // registered with addSubscrebe.
      RequestBody requestBody = RequestParams.builder()
          .put("memberSid", sid)
          .toFormRequestBody();
      // bindLifecycle hands the reply on on the main thread.
      mModel.fetchOwner(requestBody).compose(RxTransformers.bindLifecycle(mRootView))
          .subscribe(new OwnerSubscriber(this, lifecycleProvider));
    }
  }

  /**
   * 加载会员最大消耗金额和累计消耗
   */
  public void loadCurrentMember() {
    String sid = "";
    if (UserSession.getCurrentUser() != null) {
      sid = UserSession.getCurrentUser().getMemberSid();
    }
    if (UserSession.getCurrentUser() != null) {
      // Unlike loadMemberType, this asks for the member type alone and neither fetches nor stores
      // a user entity first.
      memberRepository.getMemberType(sid).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new MemberTypeSubscriber(this, lifecycleProvider));
    }
  }

  /**
   * 加载停车信息
   */
  public void loadParkingInfo() {
    // The parking id is a fixed value here, not taken from the user or an argument.
    String parkingId = "1010";
    addSubscrebe(memberRepository.fetchParkingInfo(parkingId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ParkingInfoSubscriber(this,lifecycleProvider)));
  }

  /**
   * 加载会员相关信息
   */
  public void loadMemberType(String tel) {
        // The user request and MemberTypeFunc both run on io, so the second request starts on a
        // background thread right after the first reply. Only the member-type reply moves to the
        // main thread, and an error in either request ends in UserMemberTypeSubscriber.onError.
        addSubscrebe(memberRepository.getUserInfo(tel).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).flatMap(new MemberTypeFunc(this))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new UserMemberTypeSubscriber(this,lifecycleProvider)));
  }

  /**
   * 加载导购员信息
   */
  public void loadGuide(String makerSid) {
    memberRepository.fetchGuide(makerSid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new GuideSubscriber(this,lifecycleProvider));
  }

  /**
   * 加载快递信息
   */
  public void loadLogistics(String sendCode) {
    // Same subscribeOn pattern as loadFollowedTalents: the request runs on io while
    // ShowLoadingAction runs on the main thread at subscription.
    memberRepository.getLogistics(sendCode).subscribeOn(Schedulers.io())
        .doOnSubscribe(new ShowLoadingAction(this))
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LogisticsSubscriber(this,lifecycleProvider));
  }

  /**
   * 获取验证码
   */
  public void sendVerifyCode(String tel) {
    // A new OkHttpClient is built on every call rather than using the app component's client that
    // requestCount uses, so that client's settings do not apply here.
    OkHttpClient client = new OkHttpClient();
    RequestBody body = RequestParams.builder().put("mobile",tel).toFormRequestBody();
    client.newCall(new Request.Builder().url(ApiUrls.verifyCodeUrl).post(body).build()).enqueue(new VerifyCodeCallback(this));
  }


  /**
   * 提交数据
   */
  public void submitOwner(String idCard, String idCardImage, String memberSid) {
    // This is the one load method here that calls showLoading directly instead of through an Rx
    // action. It runs on the caller's thread before the subscription starts.
    mRootView.showLoading();
    addSubscrebe(memberRepository.getReturnAddress(idCard, idCardImage, memberSid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ReturnAddressSubscriber(this,lifecycleProvider)));

  }

  /**
   * 查询订单详情
   */
  public void loadOrders(String orderNo, int pageIndex, int type) {
    // OrderReturnMerger is applied after observeOn, so it runs on the main thread with the given
    // order number. The pageIndex argument shadows the field and leaves the presenter's paging
    // untouched.
    memberRepository.getOwnerOrders(orderNo,pageIndex,type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new OrderReturnMerger(this,orderNo))
        .subscribe(new OrderDetailSubscriber(this,lifecycleProvider));
  }

  public void removeOrder(String orderNo, int position) {
    // orderNo and position are handed to OrderActionSubscriber together with the reply.
    memberRepository.getRecoveryInfo(orderNo)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new OrderActionSubscriber(this,lifecycleProvider,orderNo,position));
  }

  @Override
  public void onDestroy() {
    // super.onDestroy runs while lifecycleProvider is still set. After this, any load method
    // called on the presenter passes null to its subscriber.
    super.onDestroy();
    this.lifecycleProvider = null;
  }
}
