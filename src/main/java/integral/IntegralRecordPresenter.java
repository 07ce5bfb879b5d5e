/*
 * Presenter for the points-record list that keeps the next page number and the records loaded so
 * far. requestRecords builds an Observable from RecordRequestOnSubscribe, binds it to the view
 * through RxTransformers.bindToView, and subscribes an IntegralRecordSubscriber that updates
 * pageIndex, records and the view. The static accessors give that subscriber its access to this
 * state and to mRootView.
 */
package integral;

import rx.Observable;

import util.RxTransformers;

import com.beltatro.android_m.entity.IntegralRecordEntity;

import errorhandling.ErrorHandler;
import mvp.BasePresenter2;
import mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IntegralRecordPresenter extends BasePresenter2<IntegralRecordContract.IntegralRecordModel, IntegralRecordContract.IntegralRecordView>{

    /**
     * Starts at 1 and is advanced by the subscriber after each successful page.
     */
    public int pageIndex = 1;
    public List<IntegralRecordEntity> records = new ArrayList<>();
    public ErrorHandler api;

    @Inject
    public IntegralRecordPresenter(IntegralRecordContract.IntegralRecordModel model, IntegralRecordContract.IntegralRecordView rootView, ErrorHandler api) {
        super(model, rootView);
        this.api = api;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so a destroyed presenter no longer holds the error
        // handler.
        this.api = null;
    }

    /**
     * 获取积分详情
     * @param refresh 是否是下拉刷新
     */
    public void requestRecords(final boolean refresh){
        // A pull-down refresh restarts from page 1, while a load-more keeps the current value.
        if(refresh) {
            pageIndex = 1;
        }
        Observable.create(new RecordRequestOnSubscribe(this))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new IntegralRecordSubscriber(this, api, refresh));
    }

    public static int nextPageIndex(IntegralRecordPresenter presenter) {
        // Returns the value before incrementing: with pageIndex 1 it returns 1 and leaves 2.
        return presenter.pageIndex++;
    }

    public static BaseView getRootViewForError(IntegralRecordPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getRootViewForRefreshError(IntegralRecordPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getRootViewForLoadMoreError(IntegralRecordPresenter presenter) {
        return presenter.mRootView;
    }

    public static List getRecords(IntegralRecordPresenter presenter) {
        return presenter.records;
    }

    public static BaseView getRootViewForSuccess(IntegralRecordPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getRootViewForRecords(IntegralRecordPresenter presenter) {
        return presenter.mRootView;
    }
}
