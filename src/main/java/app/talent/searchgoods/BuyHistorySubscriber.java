/*
 * Turns one page of the user's purchase history into list rows for the search-goods view. onNext
 * advances the presenter's shared page counter. It then copies each record into an
 * ItemBuyGoodsEntity, hides loading, and passes the list to showBuyHistory with the stored refresh
 * flag. onError tells the view which kind of request failed, then passes the error to the base
 * observer.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.entity.FavoritesAndBuysEntity;
import com.beltatro.android_m.entity.ItemBuyGoodsEntity;

import java.util.ArrayList;
import java.util.List;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class BuyHistorySubscriber extends BaseObserver<FavoritesAndBuysEntity> {

    public final TalentSearchGoodsPresenter presenter;
    /**
     * True when this request restarted from page one. It decides how the view treats the rows and
     * which failure onError reports.
     */
    public final boolean refresh;

    public BuyHistorySubscriber(TalentSearchGoodsPresenter presenter, LifecycleProvider lifecycleProvider, boolean refresh) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(FavoritesAndBuysEntity favoritesAndBuysEntity) {
        // The page counts as consumed on every successful response, even an empty one, so the next
        // load-more asks for the following page.
        TalentSearchGoodsPresenter.nextPageNumber(presenter);
        List<ItemBuyGoodsEntity> buyHistoryGoods = new ArrayList<>();
        // With a null response, a null list or a view of another type, the loop is skipped and the
        // list stays empty.
        if (favoritesAndBuysEntity != null && favoritesAndBuysEntity.list != null && TalentSearchGoodsPresenter.getBuyHistoryView(presenter) instanceof TalentSearchGoodsContract.TalentSearchGoodsView) {
            for (int i = 0; i < favoritesAndBuysEntity.list.size(); i++) {
                ItemBuyGoodsEntity item = new ItemBuyGoodsEntity();
                item.goodsName = favoritesAndBuysEntity.list.get(i).productName;
                item.goodsNo = favoritesAndBuysEntity.list.get(i).productSid;
                // The promotion price, not another price, becomes the row's retail price.
                item.retailPrice = favoritesAndBuysEntity.list.get(i).promotionPrice;
                item.merchantNo = favoritesAndBuysEntity.list.get(i).supplySid;
                item.picUrl = favoritesAndBuysEntity.list.get(i).picUrl;
                buyHistoryGoods.add(item);
            }
        }

        ((TalentSearchGoodsContract.TalentSearchGoodsView) TalentSearchGoodsPresenter.getBuyLoadingView(presenter)).hideLoading();
        ((TalentSearchGoodsContract.TalentSearchGoodsView) TalentSearchGoodsPresenter.getBuyResultsView(presenter)).showBuyHistory(buyHistoryGoods, refresh);
    }

    @Override
    public void onError(Throwable e) {
        if(TalentSearchGoodsPresenter.getBuyErrorCheckView(presenter) instanceof TalentSearchGoodsContract.TalentSearchGoodsView){
            if (refresh) {
                ((TalentSearchGoodsContract.TalentSearchGoodsView) TalentSearchGoodsPresenter.getBuyRefreshErrorView(presenter)).showRefreshFailed();
            } else {
                ((TalentSearchGoodsContract.TalentSearchGoodsView) TalentSearchGoodsPresenter.getBuyLoadMoreErrorView(presenter)).showLoadMoreFailed();
            }
        }
        super.onError(e);
    }
}
