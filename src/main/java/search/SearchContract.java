/*
 * Declares the interfaces shared by the search and brand screens. One Model has methods that each
 * return an rx Observable of a response, taking either a request body or plain values. Each view
 * interface extends the common View, so the single presenter type can be bound to any of them.
 * SearchView, HistoryView, ResultView and BrandView list the rendering callbacks each screen
 * offers.
 */
package search;

import app.search.BehaviorInfo;
import app.search.KeywordResult;

import com.beltatro.android_m.entity.BrandInfoEntity;
import com.beltatro.android_m.entity.FocusBrandRespEntity;
import com.beltatro.android_m.entity.IsFocusEntity;
import com.beltatro.android_m.entity.SearchProductEntity;
import com.beltatro.android_m.entity.SearchRecordEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import java.util.List;

import mvp.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface SearchContract {

    /**
     * Every search and brand screen is such a view; the presenter casts it to the one it serves.
     */
    interface View extends BaseView {
    }

    /**
     * getSearchHistory, getSearchResult and followBrand take a ready-built RequestBody.
     * getBrandInfo and getFocusStatus take plain string ids, and reportClick takes a BehaviorInfo
     * object.
     */
    interface Model {

        Observable<BaseResponseV3<KeywordResult>> getSearchHistory(RequestBody body);

        Observable<BaseEntity<SearchResultEntity>> getSearchResult(RequestBody body);

        Observable<BaseEntity<BrandInfoEntity>> getBrandInfo(String brandId);

        Observable<BaseEntity<IsFocusEntity>> getFocusStatus(String userId, String brandId);

        Observable<BaseEntity<FocusBrandRespEntity>> followBrand(RequestBody  body);

        Observable<BaseResponseV3<Void>> reportClick(BehaviorInfo body);

    }

    /**
     * 搜索框页：联想词与本次联想的请求号
     */
    interface SearchView extends View {
        void showHistory(List<SearchRecordEntity> result);

        void setFromReqId(String fromReqId);

        void setLoadingMore(boolean loading);

        /**
         * Has the same signature as BrandView.showBrandInfo, so a screen implementing both
         * interfaces needs only one method.
         */
        void showBrandInfo(BrandInfoEntity brandInfoEntity);
    }

    interface HistoryView extends View {
        void showFlowRecords(List<SearchRecordEntity> result);
    }

    interface ResultView extends View{
        void stopLoadMore();

        void showEmptyResult();

        /**
         * 渲染商品 list
         */
        void showProducts(List<SearchProductEntity> productList, boolean cleared);

        void addHeader();

        void removeHeader();
    }


    interface BrandView extends View{
        /**
         * 渲染品牌信息
         */
        void showBrandInfo(BrandInfoEntity brandEntity);

        /**
         * 渲染 是否关注
         */
        void updateFocusState(boolean IsFocus);

    }
}
