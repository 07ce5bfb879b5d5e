/*
 * Dagger module holding the view given at construction. It provides that view as View and returns
 * the MessagePresenter it receives as the Model.
 */
package privatemsg;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import app.presenter.MessagePresenter;
import privatemsg.PrivateMsgContract.Model;
import privatemsg.PrivateMsgContract.View;

@Module
public class PrivateMsgModule {

    /**
     * May be null here; ProvideMsgViewFactory rejects it at get.
     */
    public View view;

    public PrivateMsgModule(View view) {
        this.view = view;
    }

    /**
     * 提供接口
     */
    @ActivityScope
    @Provides
    public View provideView() {
        return this.view;
    }

    /**
     * 提供Model。
     */
    @ActivityScope
    @Provides
    public Model provideModel(MessagePresenter messagePresenter) {
        return messagePresenter;
    }
}
