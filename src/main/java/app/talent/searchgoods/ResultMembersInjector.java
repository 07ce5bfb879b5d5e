/*
 * Injects the search goods presenter into a result fragment by passing the fragment and the held
 * presenter provider to FragmentInjector.
 */
package app.talent.searchgoods;

import dagger.MembersInjector;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsResultFragment;

import di.FragmentInjector;

import javax.inject.Provider;

public final class ResultMembersInjector implements MembersInjector<TalentSearchGoodsResultFragment> {
  public final Provider<TalentSearchGoodsPresenter> presenterProvider;

  public ResultMembersInjector(
      Provider<TalentSearchGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * SearchGoodsComponent calls this static factory when it wires its injectors, passing the shared
   * presenter provider.
   */
  public static MembersInjector<TalentSearchGoodsResultFragment> create(
      Provider<TalentSearchGoodsPresenter> presenterProvider) {
    return new ResultMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TalentSearchGoodsResultFragment instance) {
    // A null fragment is rejected with an explicit exception before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
