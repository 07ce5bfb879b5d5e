/*
 * A Dagger members injector for CommentActivity that sets its presenter from a Provider of
 * InvitationPresenter through InjectionHelper.injectPresenter.
 */
package app.talent.listener;

import app.talent.InvitationPresenter;
import di.InjectionHelper;

import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;

import javax.inject.Provider;

public final class CommentActivityInjector implements dagger.MembersInjector<CommentActivity> {
    public  final Provider<InvitationPresenter> presenterProvider;

    public CommentActivityInjector(Provider<InvitationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * A static factory that returns a new injector bound to the given provider.
     */
    public static dagger.MembersInjector<CommentActivity> create(Provider<InvitationPresenter> presenterProvider) {
        return new CommentActivityInjector(presenterProvider);
    }



    @Override
    public void injectMembers(CommentActivity instance) {
        if (instance == null) {
            // A null instance is rejected with a NullPointerException before any injection is
            // attempted.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionHelper.injectPresenter(instance, this.presenterProvider);
        }
    }
}
