/*
 * Supplies the screen's view by asking TalentSearchGoodsModule.provideView for the instance stored
 * when the module was built.
 */
package app.talent.searchgoods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentSearchGoodsViewFactory implements Factory<TalentSearchGoodsContract.TalentSearchGoodsView> {

    public final TalentSearchGoodsModule module;

    public TalentSearchGoodsViewFactory(TalentSearchGoodsModule module) {
        this.module = module;
    }

    public static Factory<TalentSearchGoodsContract.TalentSearchGoodsView> create(TalentSearchGoodsModule module) {
        return new TalentSearchGoodsViewFactory(module);
    }

    @Override
    public TalentSearchGoodsContract.TalentSearchGoodsView get() {
        TalentSearchGoodsContract.TalentSearchGoodsView view = module.provideView();
        // A module built with a null view fails here, with a NullPointerException from
        // Preconditions when the view is first requested.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
