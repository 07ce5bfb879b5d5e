package owner;

import app.shop.ui.UserSession;
import com.beltatro.android_m.entity.MemberTypeEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link OwnerPresenter#loadMemberType(String)}
 */
public class MemberTypeFunc implements Func1<BaseEntity<UserEntity>, Observable<BaseEntity<MemberTypeEntity<MemberTypeEntity>>>> {
  public final OwnerPresenter presenter;

  public MemberTypeFunc(OwnerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Observable<BaseEntity<MemberTypeEntity<MemberTypeEntity>>> call(final BaseEntity<UserEntity> entity) {
    // Stores the first response's user on the presenter so UserMemberTypeSubscriber can add the
    // expense fields and save it. This runs on the io thread.
    OwnerPresenter.setUserEntity(presenter,entity.data);
    // With no logged-in user the member-type request is still sent, using an empty sid.
    String sid = "";
    if (UserSession.getCurrentUser() != null)
      sid = UserSession.getCurrentUser().getMemberSid();
//返回会员相关信息 累积。。。
      return presenter.memberRepository.getMemberType(sid);
  }
}
