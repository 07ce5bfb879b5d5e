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
        // The failure is reported as a refresh or a load-more failure, following the flag given at
        // construction.
        if (refresh)
            presenter.getRootView().onRefreshFailed();
        else
            presenter.getRootView().onLoadMoreFailed();
        super.onError(e);
    }

    @Override
    public void onNext(List<TalentListData> talentListData) {
            presenter.getRootView().hideLoading();
            // The page index advances on every emission, even for an empty list.
            presenter.nextPageIndex();

            // A refresh replaces the list; otherwise the new items are appended.
            if (refresh)
                presenter.getTalentList().clear();
            presenter.getTalentList().addAll(talentListData);

            presenter.getRootView().showTalents(presenter.getTalentList(), refresh);
    }
}
