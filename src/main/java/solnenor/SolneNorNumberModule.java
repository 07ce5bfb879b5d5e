/*
 * Supplies the plate-binding contract pieces. The view is the one passed to the constructor. The
 * model is the GroupCarPresenter returned unchanged, which compiles only because GroupCarPresenter
 * implements PlateNumberContract.Model.
 */
package solnenor;

import app.presenter.GroupCarPresenter;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import contract.PlateNumberContract;

@Module
public class SolneNorNumberModule {

    public PlateNumberContract.View view;

    /**
     * A null view is accepted here but makes SolneNorNumberViewFactory throw when the view is
     * first requested.
     */
    public SolneNorNumberModule(PlateNumberContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PlateNumberContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public PlateNumberContract.Model provideModel(GroupCarPresenter presenter) {
        return presenter;
    }
}
