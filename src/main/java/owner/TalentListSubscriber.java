/*
 * Observer for paged talent lists that adds each page to the presenter's shared list and shows
 * that whole list. With refresh set, it clears the list first. Every page that arrives also moves
 * the presenter's page index forward through getAndIncrementPageIndex.
 */
package owner;

import com.beltatro.android_m.entity.TalentListData;

import java.util.List;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class TalentListSubscriber extends BaseObserver<List<TalentListData>> {

    public final OwnerPresenter presenter;
    public final boolean refresh;

    public TalentListSubscriber(OwnerPresenter presenter, LifecycleProvider provider, boolean refresh){
        super(provider);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(Throwable e) {
        presenter.getRootView().hideLoading();
        // The failure goes to the view's showError, for a refresh and a load-more alike.
        presenter.getRootView().showError(e.getMessage());
        super.onError(e);
    }

    @Override
    public void onNext(List<TalentListData> talentListData) {
            presenter.getRootView().hideLoading();
            // The index moves forward even when the page is empty, since no size check comes
            // before it.
            OwnerPresenter.getAndIncrementPageIndex(presenter);

            // For example, a refresh that brings 10 items leaves exactly those 10, while a
            // load-more of 10 onto 20 gives 30.
            if (refresh)
                OwnerPresenter.getTalentList(presenter).clear();
            OwnerPresenter.getTalentList(presenter).addAll(talentListData);

            presenter.getRootView().showTalents(OwnerPresenter.getTalentList(presenter), refresh);
    }
}
