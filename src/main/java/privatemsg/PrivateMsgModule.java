package privatemsg;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import app.presenter.MessagePresenter;
import privatemsg.PrivateMsgContract.Model;
import privatemsg.PrivateMsgContract.View2;

@Module
public class PrivateMsgModule {

    public View2 view;

    /**
     * The view must be non-null, or ProvideMsgViewFactory.get throws.
     */
    public PrivateMsgModule(View2 view) {
        this.view = view;
    }

    /**
     * 提供接口
     */
    @ActivityScope
    @Provides
    public View2 provideView() {
        return this.view;
    }

    /**
     * 提供Model。
     */
    @ActivityScope
    @Provides
    public Model provideModel(MessagePresenter messagePresenter) {
        // MessagePresenter itself serves as the Model and is returned unchanged.
        return messagePresenter;
    }
}
