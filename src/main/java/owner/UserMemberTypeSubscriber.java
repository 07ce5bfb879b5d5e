/*
 * Finishes OwnerPresenter.loadMemberType on the main thread. It adds the member-type expenses to
 * the user entity that MemberTypeFunc stored on the presenter, saves that entity to UserSession
 * and shows it. Loading is hidden on a reply, on completion and on error.
 */
package owner;

import android.text.TextUtils;

import app.di2.BaseObserver;
import app.shop.ui.UserSession;
import com.beltatro.android_m.entity.MemberTypeEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import lifecycle.LifecycleProvider;

/**
 * {@link OwnerPresenter#loadMemberType(String)}
 */
public class UserMemberTypeSubscriber extends
        BaseObserver<BaseEntity<MemberTypeEntity<MemberTypeEntity>>> {
  public final OwnerPresenter presenter;


  public UserMemberTypeSubscriber(OwnerPresenter presenter,
                        LifecycleProvider provider) {
    super(provider);
    this.presenter = presenter;
  }

  @Override public void onNext(BaseEntity<MemberTypeEntity<MemberTypeEntity>> entity) {
    OwnerPresenter.getRootViewForMemberType(presenter).hideLoading();
    // entity.code must be non-null. When it differs from this value the expense fields stay as the
    // user reply left them, but the user is still saved and shown below.
    if (entity.code.equals("A00000")) {
      MemberTypeEntity typeEntity = entity.data.getData();
      OwnerPresenter.getUserEntity(presenter).setMaxExpenses(typeEntity.getMaxExpenses());
      OwnerPresenter.getUserEntity(presenter).setCurrentExpenses(""+typeEntity.getCurrentExpenses());
    }
    UserSession.updateUser(OwnerPresenter.getUserEntity(presenter));
    OwnerPresenter.getRootViewForShowUser(presenter).showUser(OwnerPresenter.getUserEntity(presenter));
  }

  @Override
  public void onCompleted() {
    super.onCompleted();
    OwnerPresenter.getRootViewForMemberTypeDone(presenter).hideLoading();
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    OwnerPresenter.getRootViewForMemberTypeError(presenter).hideLoading();
    TextUtils.isEmpty(e.getMessage());
  }

}
