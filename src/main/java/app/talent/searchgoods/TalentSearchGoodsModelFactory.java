/*
 * Supplies the screen's model. get asks the provider for a FavoritesPresenter and hands it to
 * TalentSearchGoodsModule.provideModel, which returns that object as the TalentSearchGoodsModel.
 */
package app.talent.searchgoods;

import app.presenter.FavoritesPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentSearchGoodsModelFactory implements Factory<TalentSearchGoodsContract.TalentSearchGoodsModel> {

    public final TalentSearchGoodsModule module;

    /**
     * Supplies the FavoritesPresenter that provideModel returns unchanged as the model.
     */
    public final Provider<FavoritesPresenter> modelProvider;

    public TalentSearchGoodsModelFactory(TalentSearchGoodsModule module, Provider<FavoritesPresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<TalentSearchGoodsContract.TalentSearchGoodsModel> create(TalentSearchGoodsModule module, Provider<FavoritesPresenter> modelProvider) {
        return new TalentSearchGoodsModelFactory(module, modelProvider);
    }

    @Override
    public TalentSearchGoodsContract.TalentSearchGoodsModel get() {
        TalentSearchGoodsContract.TalentSearchGoodsModel model = module.provideModel(modelProvider.get());
        // A null model stops here with a NullPointerException from Dagger's Preconditions and
        // never reaches the presenter.
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
