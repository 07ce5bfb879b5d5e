/*
 * Contract that pairs the points-record screen with its data source: the model returns an
 * Observable of a BaseEntity wrapping one page of records, and the view is given each page or told
 * of a refresh or load-more failure.
 */
package integral;

import rx.Observable;

import com.beltatro.android_m.entity.IntegralRecordEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView;

public interface IntegralRecordContract {

    /**
     * In IntegralRecordSubscriber, showRecords receives only the newest page, and refresh is true
     * for a pull-down reload.
     */
    interface IntegralRecordView extends BaseView{

        /**
         * 显示积分详情
         */
        void showRecords(List<IntegralRecordEntity> records, boolean refresh);

        /**
         * 下拉刷新失败
         */
        void showRefreshError();

        /**
         * 上拉加载错误
         */
        void showLoadMoreError();
    }

    interface IntegralRecordModel extends BaseModel{

        /**
         * 加载积分详情
         * @param pageIndex 当前页码
         * @param refresh 是否是刷新操作
         */
        Observable<BaseEntity<List<IntegralRecordEntity>>> loadRecords(int pageIndex, boolean refresh);

    }
}
