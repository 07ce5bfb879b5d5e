/*
 * Defines the two contracts the cart presenter works between. The Model turns each cart request
 * into an Observable of a response entity. The presenter subscribes to these Observables, and its
 * results reach the View through callbacks for counts, group prices, expired items, countdowns and
 * row refreshes. The Model is bound to the app's UserPresenter and the View to the instance given
 * to ShoppingCartModule.
 */
package cart;

import mvp.BaseView;
import mvp.BaseModel;

import rx.Observable;

import android.content.Context;

import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.CartNumEntity;
import com.beltatro.android_m.entity.ExpiredCartEntity;
import com.beltatro.android_m.entity.ShoppingCartRecommendEntiry;
import com.beltatro.android_m.entity.TimeOutEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public abstract interface ShoppingCartContract
{
  public static abstract interface Model
    extends BaseModel
  {
    /**
     * Each map holds one "categorySid" entry; submitGroupOrder builds one map per selected item.
     */
    public abstract Observable<BaseResponseV3<Void>> queryCategoryInfo(@Body List<Map<String, String>> categories);
    
    public abstract Observable<com.beltatro.commonlibrary.entity.BaseEntity<List<ShoppingCartRecommendEntiry>>> getRecommendList(int sum);
    
    public abstract Observable<BaseEntity> loadCartNum(String sid);
    
    /**
     * Positions arrive as text: updateQty turns its ints into strings by concatenation.
     */
    public abstract Observable<ExpiredCartEntity> changeItemQty(String memberSid, String expiredPosition, String groupPosition);
    
    public abstract Observable<BaseEntity> clearInvalidItems(String memberSid);
    
    public abstract Observable<BaseEntity<List<CartItemsEntity>>> getCartList(String memberSid, String mobile);
    
    public abstract Observable<TimeOutEntity> checkTimeout(String memberSid);
    
    /**
     * Every field, quantity included, is passed as a string, straight through from editCartItem.
     */
    public abstract Observable<com.beltatro.commonlibrary.entity.BaseEntity> updateCartItem(String memberSid, String sid, String proDetailSid, String supplySid, String shopSid, String expressType, String cartType, String stockTypeSid, String qty);
    
    public abstract Observable<BaseEntity> deleteExpiredItem(String proDetailSid);
    
    /**
     * Takes a ready JSON body; the presenter builds it with buildCartItemBody.
     */
    public abstract Observable<BaseEntity<String>> deleteItem(RequestBody body);
    
    /**
     * The body carries memberSid, the product, supply, shop, express type, quantity and cart type
     * fields, built in updateItemQty.
     */
    public abstract Observable<CartNumEntity> updateItemQty(RequestBody body);
  }
  
  public static abstract interface View
    extends BaseView
  {
    public abstract Context getContext();
    
    /**
     * Receives every cart group after a load; isRefresh tells a reload from an appended page.
     */
    public abstract void updateCartCount(List<CartItemsEntity> cartGroups, boolean isRefresh);
    
    public abstract void onCartRefreshed();
    
    public abstract void onCartEmpty();
    
    public abstract void onItemUpdated(CartItemEntity item);
    
    /**
     * Called by calculateGroupInfo with the formatted total, whether every item in the group is
     * selected, and the group index.
     */
    public abstract void showGroupPrice(String price, boolean allSelected, int groupIndex);
    
    public abstract void showExpiredItems(List<ExpiredCartEntity.DataBean.ListBean> list, int total);
    
    /**
     * Takes an int, unlike the string proDetailSid used to request the deletion.
     */
    public abstract void removeExpiredItem(int sid);
    
    public abstract void refresh(int position);
    
    public abstract void showCountdown(int leftTime);
    
    public abstract void hideCountdown();
  }
}
