/*
 * Dagger module that holds the view passed to its constructor and binds a FavoritesPresenter as
 * the screen's model. Both bindings are activity-scoped.
 */
package app.talent.searchgoods;

import app.presenter.FavoritesPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TalentSearchGoodsModule {

    public final TalentSearchGoodsContract.TalentSearchGoodsView view;

    /**
     * 构建TalentSearchGoodsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */

    public TalentSearchGoodsModule(TalentSearchGoodsContract.TalentSearchGoodsView view) {
        this.view = view;
    }

    /**
     * 强制要求View不能为空
     */
    @ActivityScope
    @Provides
    public TalentSearchGoodsContract.TalentSearchGoodsView provideView() {
        // The non-null requirement stated above is enforced by TalentSearchGoodsViewFactory, not
        // by this method.
        return view;
    }

    /**
     * 提供TalentSearchGoodsModel
     */
    @ActivityScope
    @Provides
    public TalentSearchGoodsContract.TalentSearchGoodsModel provideModel(FavoritesPresenter model) {
        // No new object is made: the injected FavoritesPresenter is itself the model.
        return model;
    }
}
