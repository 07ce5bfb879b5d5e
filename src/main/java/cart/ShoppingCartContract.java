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

/**
 * Contract between the cart presenter, its data model and its view.
 */
public abstract interface ShoppingCartContract
{
  public static abstract interface Model
    extends BaseModel
  {
    /**
     * The category list is sent as the request body, one map per selected item.
     */
    public abstract Observable<BaseResponseV3<Void>> queryCategoryInfo(@Body List<Map<String, String>> paramList);
    
    public abstract Observable<com.beltatro.commonlibrary.entity.BaseEntity<List<ShoppingCartRecommendEntiry>>> getRecommendList(int paramInt);
    
    public abstract Observable<BaseEntity> loadCartNum(String paramString);
    
    /**
     * Both position arguments arrive as decimal strings.
     */
    public abstract Observable<ExpiredCartEntity> changeItemQty(String paramString1, String paramString2, String paramString3);
    
    public abstract Observable<BaseEntity> clearInvalidItems(String paramString);
    
    /**
     * Takes member sid and mobile and returns every cart group.
     */
    public abstract Observable<BaseEntity<List<CartItemsEntity>>> getCartList(String paramString1, String paramString2);
    
    public abstract Observable<TimeOutEntity> checkTimeout(String paramString);
    
    public abstract Observable<com.beltatro.commonlibrary.entity.BaseEntity> updateCartItem(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9);
    
    public abstract Observable<BaseEntity> checkItemStock(String paramString);
    
    /**
     * The body carries memberSid, userTicket and the item fields built by the presenter.
     */
    public abstract Observable<BaseEntity<String>> deleteItem(RequestBody paramRequestBody);
    
    public abstract Observable<CartNumEntity> updateItemQty(RequestBody paramRequestBody);
  }
  
  public static abstract interface View2
    extends BaseView
  {
    public abstract Context getContext();
    
    /**
     * Receives every cart group after a load; isRefresh tells a reload from an appended page.
     */
    public abstract void updateCartCount(List<CartItemsEntity> paramList, boolean paramBoolean);
    
    public abstract void onCartRefreshed();
    
    public abstract void onCartEmpty();
    
    public abstract void onItemUpdated(CartItemEntity paramCartItemEntity);
    
    /**
     * Receives the formatted price, the select-all flag and the group index.
     */
    public abstract void showGroupPrice(String paramString, boolean paramBoolean, int paramInt);
    
    public abstract void showExpiredItems(List<ExpiredCartEntity.DataBean.ListBean> paramList, int paramInt);
    
    public abstract void refreshGroup(int paramInt);
    
    public abstract void refresh(int paramInt);
    
    public abstract void onNumChanged(int paramInt);
    
    public abstract void hideLoading2();
  }
}
