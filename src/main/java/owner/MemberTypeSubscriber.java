/*
 * Observer that copies member expense figures onto the signed-in user. Only for a response whose
 * code is "A00000" while a current user exists does it read the inner entity. It writes the
 * maximum and current expenses into the session user, saves that user back and shows it on the
 * root view. Any other response changes nothing.
 */
package owner;

import com.beltatro.android_m.entity.MemberTypeEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import app.di2.BaseObserver;
import app.shop.ui.UserSession;
import lifecycle.LifecycleProvider;

public class MemberTypeSubscriber extends BaseObserver<BaseEntity<MemberTypeEntity<MemberTypeEntity>>> {

    public final OwnerPresenter presenter;

    public MemberTypeSubscriber(OwnerPresenter presenter,LifecycleProvider provider){
        super(provider);
        this.presenter = presenter;
    }


    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(BaseEntity<MemberTypeEntity<MemberTypeEntity>> typeEntity) {
        super.onNext(typeEntity);
        if (typeEntity.code.equals("A00000") && UserSession.getCurrentUser() != null) {
            MemberTypeEntity entity = typeEntity.data.getData();
            // The stored user, with the two expense fields set, goes to the session and the view.
            UserEntity user = UserSession.getCurrentUser();
            user.setMaxExpenses(entity.getMaxExpenses());
            // The current expenses are stored as text, so the value is joined to an empty string
            // to turn it into a String.
            user.setCurrentExpenses("" + entity.getCurrentExpenses());
            UserSession.updateUser(user);
            presenter.getRootView().showUser(user);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
