/*
 * Applies the merged list on the main thread. A refresh clears the stored messages first, then the
 * new entries are appended, page advances and the view's showMessages gets the list. onStart shows
 * loading only when AppLike.enabled, and onError hides it.
 */
package privatemsg;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.PrivateMsgEntity;

import java.util.ArrayList;
import java.util.List;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

/**
 * 私信列表的订阅者
 */
public class MsgListSubscriber extends BaseObserver<List<PrivateMsgEntity>> {
    public final PrivateMsgPresenter presenter;
    public final boolean refresh;

    public MsgListSubscriber(final PrivateMsgPresenter privateMsgPresenter, LifecycleProvider lifecycleProvider,
                      final boolean refresh) {
        super(lifecycleProvider);
        this.presenter = privateMsgPresenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(final List<PrivateMsgEntity> entities) {
        if (refresh) {
            PrivateMsgPresenter.getMessages(presenter).clear();
        }
        if (entities != null) {
            PrivateMsgPresenter.getMessages(presenter).addAll(entities);
        } else {
            // A null list replaces the stored list with a new empty one; showMessages below still
            // receives the null.
            PrivateMsgPresenter.setMessages(presenter, new ArrayList<PrivateMsgEntity>());
        }
        // Advanced only on delivery: a refresh requests page 1 and leaves page at 2, so the next
        // loadData(false) asks for page 2.
        presenter.page++;
        ((PrivateMsgContract.View) PrivateMsgPresenter.getMessagesView(presenter)).showMessages(entities, refresh);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        PrivateMsgPresenter.getErrorView(presenter).hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppLike.enabled) {
            PrivateMsgPresenter.getLoadingView(presenter).showLoading();
        }
    }
}
