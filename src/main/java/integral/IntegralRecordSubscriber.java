/*
 * Handles the result of a points-record request for IntegralRecordPresenter. On success it
 * advances the page number, replaces or extends the cached records and hands the new batch to the
 * view. On failure it reports a refresh or load-more error, then defers to BaseObserver.
 */
package integral;

import com.beltatro.android_m.entity.IntegralRecordEntity;

import java.util.List;

import errorhandling.ErrorHandler;
import app.di2.BaseObserver;

public class IntegralRecordSubscriber extends BaseObserver<List<IntegralRecordEntity>> {

    public final IntegralRecordPresenter presenter;
    public final boolean refresh;

    public IntegralRecordSubscriber(IntegralRecordPresenter presenter, ErrorHandler api, boolean refresh) {
        super(api);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(List<IntegralRecordEntity> records) {
        // The returned value is discarded because only the increment matters, so a later load-more
        // asks for the following page.
        IntegralRecordPresenter.nextPageIndex(presenter);
        if(refresh){
           // A refresh drops the earlier pages, so the cache holds only the reloaded first page.
           IntegralRecordPresenter.getRecords(presenter).clear();
        }
        IntegralRecordPresenter.getRecords(presenter).addAll(records);
        if(IntegralRecordPresenter.getRootViewForSuccess(presenter) instanceof IntegralRecordContract.IntegralRecordView){
            IntegralRecordContract.IntegralRecordView view = (IntegralRecordContract.IntegralRecordView) IntegralRecordPresenter.getRootViewForRecords(presenter);
            // The view gets only this batch, not the whole cache, along with the refresh flag.
            view.showRecords(records,refresh);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The instanceof check guards the casts below, so a root view of another type gets no
        // callback.
        if(IntegralRecordPresenter.getRootViewForError(presenter) instanceof IntegralRecordContract.IntegralRecordView){
            if(refresh){
                ((IntegralRecordContract.IntegralRecordView)IntegralRecordPresenter.getRootViewForRefreshError(presenter)).showRefreshError();
            } else {
                //上拉加载错误
                ((IntegralRecordContract.IntegralRecordView)IntegralRecordPresenter.getRootViewForLoadMoreError(presenter)).showLoadMoreError();
            }
        }
        // The base observer, built with the error handler, still handles the throwable after the
        // view has been told.
        super.onError(throwable);
    }
}
