/*
 * Declares the two halves the presenter talks to. The model takes a JSON request body and returns
 * an RxJava Observable of a wrapped search result or purchase-history page. The view receives
 * mapped rows with a refresh flag and shows failures.
 */
package app.talent.searchgoods;

import rx.Observable;

import com.beltatro.android_m.entity.FavoritesAndBuysEntity;
import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.List;

import okhttp3.RequestBody;

import mvp.BaseModel;
import mvp.BaseView;

public interface TalentSearchGoodsContract {
    interface TalentSearchGoodsModel extends BaseModel {
        Observable<BaseEntity<SearchResultEntity>> searchGoods(RequestBody body);

        /**
         * 加载购买记录
         */
        Observable<BaseEntity<FavoritesAndBuysEntity>> fetchBuyHistory(RequestBody map);
    }

    interface TalentSearchGoodsView extends BaseView {
        void showSearchResults(List<ItemBuyGoodsEntity> entities, boolean refresh);//显示搜索结果

        void showBuyHistory(List<ItemBuyGoodsEntity> entities, boolean refresh);//显示购买历史商品

        /**
         * Called when a request made with refresh true fails; showLoadMoreFailed covers the false
         * case.
         */
        void showRefreshFailed();

        void showLoadMoreFailed();
    }
}
