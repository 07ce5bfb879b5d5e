/*
 * Dagger members injector that passes a CynoRelGoods instance and the presenter provider to
 * InjectionHelper.injectPresenter. The static create method is the factory that builds it from a
 * provider.
 */
package cynorel;

import di.InjectionHelper;
import app.talent.InvitationPresenter;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

import javax.inject.Provider;

/**
 * Injects the presenter into a CynoRelGoods instance from the given provider.
 */
public final class CynoRelGoodsMembersInjector implements dagger.MembersInjector<CynoRelGoods> {

  /**
   * The provider itself is handed on to the helper, not an instance taken from it.
   */
  public final Provider<InvitationPresenter> presenterProvider;

  public CynoRelGoodsMembersInjector(
      Provider<InvitationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }


  public static dagger.MembersInjector<CynoRelGoods> create(
      Provider<InvitationPresenter> presenterProvider) {
    return new CynoRelGoodsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CynoRelGoods instance) {
    // A null target fails at once with a NullPointerException carrying this message, before the
    // helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.injectPresenter(instance, presenterProvider);
  }

}
