/*
 * Presenter for the shopping cart screen. It keeps the cart locally as a list of per-shop groups,
 * each holding its cart items, fills that list from the model, renders it through the view, and
 * changes it in place after successful server calls for deleting items, updating quantities and
 * selecting items. Most methods subscribe to a model observable with a MyErrorHandler, deliver
 * results on the main thread and call back into mRootView. Many then post the total item quantity
 * over EventBus through getCartSize and fetch the cart countdown through getLastTimeOfCart.
 * Callers address items by group index and item index into the local list, so parent positions are
 * recomputed whenever groups are added or removed. Checkout goes through getCart, which checks one
 * group against a fresh server copy before balanceGoods opens the order screen, and otherwise
 * calls the registered ICartCallBack.
 */
package com.beltatro.android_m.vp.main.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.baoyz.pg.PG;
import com.beltatro.android_m.R;
import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.CartNumEntity;
import com.beltatro.android_m.entity.ConfirmOrderProductParam;
import com.beltatro.android_m.entity.ExpiredCartEntity;
import com.beltatro.android_m.entity.ShoppingCartRecommendEntiry;
import com.beltatro.android_m.entity.TimeOutEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapCartInfoEntity;
import com.beltatro.android_m.event.UpdateCartNumEvent;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.track.TrackUtils;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ActivityUtil;
import com.beltatro.android_m.utils.ResourceUtil;
import com.beltatro.android_m.utils.ToastUtil;
import com.beltatro.android_m.vp.n_order.OrderActivity;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestProductsBean;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.FormatUtil;
import com.beltatro.commonlibrary.utils.RxUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class ShoppingcartPresenter extends BasePresenter<ShoppingcartContract.Model, ShoppingcartContract.View> {
    /**
     * Passed to every subscriber so the base handler can process errors; onDestroy sets it to
     * null.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Reset to 1 on pull-to-refresh and increased after each successful fetch. The fetch request
     * itself does not take the page number.
     */
    private int page = 1;
    /**
     * The local cart, with one entry per shop group. An index into this list is the parent
     * position, dataPosition or position that the positional methods expect.
     */
    private List<CartItemsEntity> results = new ArrayList<>();
    private Context context;

    /**
     * Stores only the context. The model, view and error handler are not passed to this
     * constructor.
     */
    public ShoppingcartPresenter(Context context) {
        this.context = context;
        Log.d(TAG, "ShoppingcartPresenter: ");
    }

    /**
     * Constructor used by dependency injection; it supplies the model, the view and the
     * RxErrorHandler that every subscriber wraps.
     */
    @Inject
    public ShoppingcartPresenter(ShoppingcartContract.Model model, ShoppingcartContract.View rootView
            , RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * 获取购物车商品
     */
    public void getShoppingcartResultList(final boolean pullToRefresh) {
        if (pullToRefresh) page = 1;
        UserEntity user = AccountUtils.getUser();
        // With no logged-in user nothing is requested and no view callback is made.
        if (user == null) {
            return;
        }
        mModel.getShoppingcart(user.getMemberSid(), user.getMobile())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MyErrorHandler<List<CartItemsEntity>>(mErrorHandler) {

            @Override
            public void onError(Throwable e) {
                // Tells the view whether a refresh or a load-more failed, then lets the base
                // handler process the error.
                if (mRootView != null) {
                    if (pullToRefresh) {
                        mRootView.refreshWrong();
                    } else {
                        mRootView.loadWrong();
                    }
                }
                super.onError(e);
            }

            @Override
            public void onNext(List<CartItemsEntity> entities) {
                page++;
                // A refresh replaces the whole list; otherwise the new groups are appended after
                // the existing ones.
                if (pullToRefresh) results.clear();
                results.addAll(entities);
                // Parent positions are reassigned before rendering because later lookups, such as
                // the pair matching in remove(List), read each item's stored parent index.
                setCartItemParentPos();
                mRootView.renderList(results,pullToRefresh);
                //更新购物车数量EventBus
                getCartSize();
                // The countdown is requested only for a non-empty cart; an empty cart makes the
                // view hide its cart views through setViewGone.
                if (results.size()>0){
                    getLastTimeOfCart(user.getMemberSid());
                }else {
                   mRootView.setViewGone();
                }
            }
        });
    }

    //获取购物车失效时间
    private void getLastTimeOfCart(String memberSid){
        // Fetches the remaining time of the member's cart and passes it to the view.
        mModel.getLastTimeOfCart(memberSid).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<TimeOutEntity>(mErrorHandler) {
                    @Override
                    public void onNext(TimeOutEntity timeOutEntity) {
                        // The countdown is rendered only when the response code equals A00000; any
                        // other code is ignored without telling the user.
                        if (timeOutEntity.getCode().equals("A00000")){
                            mRootView.renderCountDownTime(timeOutEntity.getData().getLeftTime());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //删除失效商品单个
    public void deleteExpiredSingle(String sid){
        // Deletes one expired entry by sid. Loading is shown in onStart and hidden on success and
        // on error. On A00000 the sid is parsed with Integer.valueOf, so it must be numeric text
        // or onNext throws NumberFormatException.
        mModel.deleteExpiredSingle(sid).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseEntity>(mErrorHandler){
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.hideLoading();
                        if (baseEntity.code.equals("A00000")){
                           // Uses the int overload of renderList; deleteExpiredAll calls the same
                           // overload with -1.
                           mRootView.renderList(Integer.valueOf(sid));
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mRootView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    //加入购物车
    public void addToCart(String memberSid, String proDetailSid, String supplySid, String shopSid, String expressType, String qty, String cartType, String stockTypeSid, String channelMark,final String sid){
        // Adds a product to the cart again. On A00000 it shows a success toast, reloads the whole
        // cart as a refresh and deletes the expired entry identified by sid. Any other code shows
        // the sold-out toast. Loading is hidden on every outcome.
        mModel.addToCart(memberSid, proDetailSid, supplySid, shopSid, expressType, qty, cartType, stockTypeSid, channelMark)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseEntity>(mErrorHandler){
                    @Override
                    public void onNext(BaseEntity o) {
                        if ("A00000".equals(o.code)){
                            ToastUtil.showToast("添加购物车成功");
                            mRootView.hideLoading();
                            getShoppingcartResultList(true);
                            deleteExpiredSingle(String.valueOf(sid));
                        }else {
                            ToastUtil.showToast("添加失败，该商品已售罄");
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mRootView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    //清空购物车
    public void deleteCartAllByMemberSid(){
        // With no logged-in user an empty member sid is still sent instead of skipping the
        // request.
        mModel.deleteCartAllByMemberSid(AccountUtils.getUser()== null? "":AccountUtils.getUser().getMemberSid())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // The cart is reloaded after success.
                        getShoppingcartResultList(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // It is also reloaded after failure, so the view shows the server's cart
                        // either way.
                        getShoppingcartResultList(true);
                    }
                });
    }

    //购物车失效商品列表
    public void getExpiredCartList(int size,int currenPage,final TextView loadAll){
        // Returns without a request or a loading indicator when nobody is logged in.
        if (AccountUtils.getUser() == null){return;}
        // The page size and page number go to the model as decimal strings, for example 10 and 2
        // become "10" and "2".
        mModel.getExpiredCartList(AccountUtils.getUser().getMemberSid(),size+"",currenPage+"")
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<ExpiredCartEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ExpiredCartEntity expiredCartEntity) {
                        mRootView.hideLoading();
                        // Passes the returned list together with the server's total count, so the
                        // view can tell whether more pages exist.
                        mRootView.renderExpireList(expiredCartEntity.getData().getList(), expiredCartEntity.getData().getTotal());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mRootView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The load-all view is made clickable again only on error; success leaves
                        // it as is.
                        if (loadAll!=null){
                            // Makes the load-all view clickable again so the user can retry.
                            loadAll.setClickable(true);
                        }
                        if (mRootView != null){
                            mRootView.hideLoading();
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * After base cleanup, drops the error handler reference that the subscribers use.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Sums the quantity and the promotion price times quantity over the selected items of one
     * group. isAllSelect becomes true only when the group has items, and the first unselected item
     * sets it back to false. For example, items (price "10.5", qty 2, selected) and ("3", qty 1,
     * unselected) give totalQry 2, totalPryce 21.0 and isAllSelect false.
     */
    public WrapCartInfoEntity caculteTotalPrice(int parentpos) {
        int totalQry = 0;
        double totalPryce = 0;
        String strTotalPryce;
        boolean isAllSelect = false;
        if (results.get(parentpos).getCartItems().size() > 0) {
            isAllSelect = true;
            for (CartItemEntity cartItem : results.get(parentpos).getCartItems()) {
                String price = cartItem.getPromotionPrice();
                if (cartItem.isSelected()) {
                    totalQry += cartItem.getQty();
                    // The promotion price is a string parsed with Double.valueOf, so it must hold
                    // numeric text.
                    totalPryce = totalPryce + Double.valueOf(price) * cartItem.getQty();
                } else {
                    isAllSelect = false;
                }
            }
        } else {
            //删除当前店铺
            results.remove(parentpos);
            setCartItemParentPos();

        }
        // The double total is turned into the display string by FormatUtil, and both the view and
        // the returned entity get that string.
        strTotalPryce = FormatUtil.doubleToString(totalPryce);

        //封装返回实体类
        WrapCartInfoEntity cartInfoEntity = new WrapCartInfoEntity();
        cartInfoEntity.setPrice(strTotalPryce);
        cartInfoEntity.setSelectAll(isAllSelect);
        cartInfoEntity.setQty(totalQry);

        mRootView.renderTotalPrice(strTotalPryce, isAllSelect, parentpos);
        return cartInfoEntity;
    }

    /**
     * 为Cart item 设置父节点的index
     */
    private void setCartItemParentPos() {
        // Writes each group's index into all of its items. It must run after any change to the
        // group list so the stored indices match list positions.
        for (int i = 0; i < results.size(); i++) {
            for (CartItemEntity cartItem :
                    results.get(i).getCartItems()) {
                cartItem.setParentPosition(i);
            }
        }
    }

    //点击全选
    public void selectAll(int parentPos) {
        // Marks every item of the group selected and then recomputes its totals.
        deselectOrSelect(true, parentPos);
    }

    //反选
    public void deselectAll(int parentPos) {
        // Clears the selection of every item in the group and then recomputes its totals.
        deselectOrSelect(false, parentPos);
    }

    //全选或者反选所有item
    private void deselectOrSelect(boolean select, int parentPos) {
        // The loop changes selection flags only; the totals are recomputed after it so the view
        // gets the price and the select-all state once.
        for (CartItemEntity cartItem :
                results.get(parentPos).getCartItems()) {
            cartItem.setSelected(select);
        }
        caculteTotalPrice(parentPos);
    }

    /**
     * Removes the cart items whose sid matches the proDetailSid of an ordered product, searching
     * every group. It collects matches as (parent, index) pairs in two parallel lists, kept sorted
     * by parent and then by index with duplicates skipped. It then removes them from the last pair
     * back to the first, so a removal never shifts the index of a pair still pending. For example,
     * matches (0,2), (0,0) and (1,1) are stored as (0,0), (0,2), (1,1) and removed as (1,1),
     * (0,2), (0,0).
     */
    public void remove(List<ConfirmOrderProductParam> entities) {
        if (entities == null || results == null) return;
        List<Integer> parentList = new ArrayList<>();
        List<Integer> itemList = new ArrayList<>();
        for (ConfirmOrderProductParam entity : entities) {
            Long productSid = entity.getProDetailSid();
            for (Iterator<CartItemsEntity> iterator = results.listIterator(); iterator.hasNext(); ) {
                CartItemsEntity item = iterator.next();
                // Index of the current item inside its group, counted by hand because the loop
                // walks with an iterator.
                int i = 0;
                for (Iterator<CartItemEntity> cartIterator = item.getCartItems().listIterator(); cartIterator.hasNext(); ) {
                    CartItemEntity cartItem = cartIterator.next();
                    cartIterator.nextIndex();
                    if (TextUtils.equals(cartItem.getSid(), productSid.toString())) {
                        // The parent index comes from the item's stored parent position, not from
                        // the outer loop, so it relies on setCartItemParentPos having run after
                        // the last change to the list.
                        int parent = cartItem.getParentPosition();
                        int k = 0;
                        while (k < parentList.size() && (parentList.get(k) < parent || (parentList.get(k) == parent && itemList.get(k) < i))) k++;
                        // Inserts the pair only when the slot at k does not already hold the same
                        // pair, so a product listed twice is removed once.
                        if (k == parentList.size() || parentList.get(k) != parent || itemList.get(k) != i) {
                            parentList.add(k, parent);
                            itemList.add(k, i);
                        }
                    }
                    i++;
                }
            }
        }
        for (int i = parentList.size(); i > 0; i--) {
            int parent = parentList.get(i - 1);
            int child = itemList.get(i - 1);
            // child is an int, so List.remove(int) removes by index rather than by value.
            results.get(parent).getCartItems().remove(child);
            // After each removal the view refreshes that group and the new total quantity is
            // posted.
            mRootView.refresh(parent);
            getCartSize();
        }
    }

    /**
     * Deletes queued items one at a time. It polls the head of the deque, sends the delete request
     * and, on success, calls itself with the same deque, so the requests run in sequence and an
     * empty deque ends the chain. A failed request stops the chain and leaves the remaining items
     * queued.
     */
    public void shoppingCartRemoves(final int dataPosition, LinkedBlockingDeque<CartItemEntity> shoppingcartEntities) {
        CartItemEntity deletItems = shoppingcartEntities.poll();
        if(deletItems == null){ return;}
        // itemPosition is the value used to find the matching local items in group dataPosition
        // after the server confirms the deletion.
        final int itemPosition = deletItems.itemPosition;
        // Requires a logged-in user; getMemberSid is called on the user without a null check.
        final UserEntity user = AccountUtils.getUser();
        String memberSid = user.getMemberSid();
        CartItemEntity entity = deletItems;
        // Records an edit-mode deletion event with the product's detail sid and name before the
        // request is sent.
        TrackUtils.track("cart_edit_delete", TrackMap.create()
                .add("goods_id", entity.getProDetailSid())
                .add("goods_name", entity.getName()));
        RequestBody requestBody =getRequestBody(memberSid,entity);
        mModel.delCartItem(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<String>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String s) {
                        //服务器删除成功,移除本地,继续递归删除数据源

                        Iterator<CartItemEntity> itemsToDel = results
                                .get(dataPosition).getCartItems().iterator();
                        // Removes every item in the group whose itemPosition matches, not only the
                        // first one.
                        while (itemsToDel.hasNext()) {
                            if (itemsToDel.next().itemPosition == itemPosition) {
                                itemsToDel.remove();
                            }
                        }
                        if (results.size() >= 0) {
                            getLastTimeOfCart(user.getMemberSid());
                            getCartSize();
                            // Each successful deletion starts the next one and also a full cart
                            // refresh, so a deque of n items starts n refreshes.
                            shoppingCartRemoves(dataPosition, shoppingcartEntities);
                            getShoppingcartResultList(true);
                        }
                    }
                });
    }

    /**
     * Deletes one item from a swipe. The entity is read by its positions before the request, and
     * the item at the same positions is removed on success. This relies on the group and item
     * order not changing while the request is in flight.
     */
    public void remove(int dataPositioin, final int itemPosition) {
        final UserEntity user = AccountUtils.getUser();
        String memberSid = user.getMemberSid();
        final CartItemEntity entity = results.get(dataPositioin).getCartItems().get(itemPosition);
        RequestBody body = getRequestBody(memberSid,entity);
        // Records a swipe-deletion event with the product's detail sid and name.
        TrackUtils.track("cart_swipe_delete", TrackMap.create()
                .add("goods_id", entity.getProDetailSid())
                .add("goods_name", entity.getName()));
        mModel.delCartItem(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<String>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String data) {
                        results.get(dataPositioin).getCartItems().remove(itemPosition);
                        mRootView.refresh(dataPositioin);
                        // If no groups remain, the cart is reloaded as a load-more; otherwise the
                        // countdown is fetched again and the total quantity is posted.
                        if (results.size()>0){
                            getLastTimeOfCart(user.getMemberSid());
                            getCartSize();
                        }else {
                            getShoppingcartResultList(false);
                        }
                    }
                });
    }

    /**
     * Builds the body that identifies one cart line. memberSid is sent both as memberSid and as
     * userTicket, and the proDetailSid field carries the item's getSid() value, not
     * getProDetailSid().
     */
    private RequestBody getRequestBody(String memberSid,CartItemEntity entity) {
        String proDetailSid = entity.getSid();
        String shopSid = entity.getShopSid();
        String supplySid = entity.getSupplySid();
        String expressType = entity.getExpressType();
        String cartType = entity.getCartType();
        String stockTypeSid = entity.getStockTypeSid();
        RequestBody body = ShopinRequestParams
                .build()
                .add("memberSid", memberSid)
                .add("userTicket", memberSid)
                .add("proDetailSid", proDetailSid)
                .add("supplySid", supplySid)
                .add("shopSid", shopSid)
                .add("expressType", expressType)
                .add("cartType", cartType)
                .add("stockTypeSid", stockTypeSid)
                .body();
        return body;

    }

    /**
     * Changes the quantity of one cart line. Loading is shown right away, not in onStart. On
     * A00000 the quantity returned by the server, which may differ from the requested num, is
     * written to the local item at position and positionItem, rendered, and included in a new
     * total posted to EventBus.
     */
    public void updateCart(final int position,final int positionItem, String proDetailSid, String supplySid, String shopSid, String expressType, String num, String cartType) {
        mRootView.showLoading();

        RequestBody body = ShopinRequestParams
                .build()
                .add("memberSid", AccountUtils.getUser().getMemberSid())
                .add("proDetailSid", proDetailSid)
                .add("supplySid", supplySid)
                .add("shopSid", shopSid)
                .add("expressType", expressType)
                .add("qty", num)
                .add("cartType", cartType)
                .body();


        mModel.updateCartNum(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandler<CartNumEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        super.onError(e);
                        // The toast is shown after the base handler has processed the error.
                        ToastUtil.showToast("出错了，请稍后重试");
                    }

                    @Override
                    public void onNext(CartNumEntity cartNumEntity) {
                        mRootView.hideLoading();
                        if (cartNumEntity.getCode().equals("A00000")){
                            getLastTimeOfCart(AccountUtils.getUser().getMemberSid());
                            // The local quantity follows the server's returned value rather than
                            // the value sent.
                            int num = cartNumEntity.getData().getNum();
                            results.get(position).getCartItems().get(positionItem).setQty(num);
                            mRootView.renderCart(results.get(position).getCartItems().get(positionItem));
                            int cartSize = 0;

                            // Sums all quantities in the same way as getCartSize before posting
                            // the count.
                            for (int i = 0; i < results.size(); i++) {
                                for (int j = 0; j < results.get(i).getCartItems().size(); j++) {
                                    int qty = results.get(i).getCartItems().get(j).getQty();
                                    cartSize = cartSize+qty;
                                }
                            }
                            EventBus.getDefault().post(new UpdateCartNumEvent(cartSize));

                        }else if (cartNumEntity.getCode().equals("B03002")){
                            ToastUtil.showToast("购物车无此商品，请重试");
                            getShoppingcartResultList(true);
                        }else {
                            // Any other code shows the message text that came with the response.
                            ToastUtil.showToast(cartNumEntity.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 设置所有店铺的编辑状态
     */
    public void setStatusIsEdit(boolean status) {
        // Sets the edit flag on every group so all shops switch mode together.
        for (CartItemsEntity cartInfo:results) {
            cartInfo.setEdit(status);
        }
    }

    /**
     * Collects the selected items of one group into order products and opens OrderActivity. The
     * express type and the shop sid come only from the first selected item. With nothing selected,
     * the view shows a message and no screen is opened. The order is passed in the intent extra
     * "requestBody" after PG.convertParcelable.
     */
    public void balanceGoods(int parentPosition) {
        List<CartItemEntity> items = results.get(parentPosition).getCartItems();
        List<RequestProductsBean> requestProductsBeen = new ArrayList<>();
        int expressType = 0;
        for (CartItemEntity item : items) {
            if (item.isSelected()) {
                if (requestProductsBeen.size() == 0) {
                    // The express type is parsed with Integer.parseInt, so it must be numeric
                    // text.
                    expressType = Integer.parseInt(item.getExpressType());
                }
                requestProductsBeen.add(RequestProductsBean.createProduct(
                        item.getProDetailSid(), item.getSid(), item.getProSku(), item.getSupplySid(),
                        item.getShopSid(), item.getErpBrandSid(),
                        item.getCategorySid(), item.getQty(),item.getChannelMark(),item.getStockTypeSid()));
            }
        }

        if (requestProductsBeen.size() == 0) {
            mRootView.showMessage(ResourceUtil.getString(R.string.noneofselected));
            return;
        }

        String shopSid = requestProductsBeen.get(0).shopSid;
        final RequestOrderInfo requestOrderInfo = RequestOrderInfo.createOrder(expressType, AccountUtils.getUser().getMemberSid(), shopSid, 0, requestProductsBeen);

        ActivityUtil.startToActivity(mRootView.getContext(), OrderActivity.class, new ActivityUtil.IBuilder() {
            @Override
            public void with(Intent intent) {
                intent.putExtra("requestBody", PG.convertParcelable(requestOrderInfo));
            }
        });


    }

    /**
     * Sums quantities, not the number of lines: items with qty 2 and qty 3 post 5.
     */
    private void getCartSize() {
        int cartSize = 0;
        //推送消息更新购物车数量
        for (int i = 0; i < results.size(); i++) {
            for (int j = 0; j < results.get(i).getCartItems().size(); j++) {
                int qty = results.get(i).getCartItems().get(j).getQty();
                cartSize = cartSize+qty;
            }
        }
        EventBus.getDefault().post(new UpdateCartNumEvent(cartSize));
    }

    /**
     * Fetches the server cart and compares the group at position with the given cartItems in
     * order, by qty, shopSid, productSid and sid. balanceGoods runs only when both lists are the
     * same length, non-empty and equal at every index; any other result calls
     * cartCallBack.update(). The callback must be registered before this runs. The server copy is
     * not written into the local list, and balanceGoods still reads the local list.
     */
    public void getCart(final List<CartItemEntity> cartItems, final int position) {
        final List<CartItemEntity> serverCart = new ArrayList<>();
        UserEntity user = AccountUtils.getUser();
        mModel.getShoppingcart(user.getMemberSid(), user.getMobile())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<List<CartItemsEntity>>(mErrorHandler) {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<CartItemsEntity> cartInfos) {
                        // position must be a valid index into the server's group list.
                        List<CartItemsEntity> result = new ArrayList<>(cartInfos);
                        List<CartItemEntity> cartInfos1 = result.get(position).getCartItems();
                        serverCart.addAll(cartInfos1);
                        if (serverCart.size() == cartItems.size()) {
                            // Starting from the list size makes two empty lists count as
                            // different, so an empty group goes to the callback instead of
                            // checkout.
                            boolean isSame = serverCart.size() > 0;
                            for (int j = 0; j < serverCart.size(); j++) {
                                isSame = isSame && serverCart.get(j).getQty() == cartItems.get(j).getQty() &&
                                        serverCart.get(j).getShopSid().equals(cartItems.get(j).getShopSid()) &&
                                        serverCart.get(j).getProductSid().equals(cartItems.get(j).getProductSid()) &&
                                        serverCart.get(j).getSid().equals(cartItems.get(j).getSid());
                            }
                            if (isSame) {
                                balanceGoods(position);
                            } else {
                                cartCallBack.update();
                            }
                        } else {
                            cartCallBack.update();
                        }
                    }
                });
    }

    private String string;

    /**
     * Registers the callback that getCart calls when the server cart differs from the local one.
     */
    public void setCartCallBack(ICartCallBack callBack) {
        this.cartCallBack = callBack;
    }

    private ICartCallBack cartCallBack;

    /**
     * Implemented by the screen so getCart can ask it to refresh when the server cart differs from
     * the local one.
     */
    public interface ICartCallBack {
        void update();
    }

    /**
     * 获取推荐列表
     */
    public void getRecommendCartList(ShoppingCartFragment shoppingcartFragment,int row) {
        // Fetches up to row recommendations and passes them to the given fragment when it is not
        // null. This request is not composed with a lifecycle or scheduler transformer.
        mModel.getRecommendCart(row).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseEntity<List<ShoppingCartRecommendEntiry>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<ShoppingCartRecommendEntiry>> entity) {
                        super.onNext(entity);
                        List<ShoppingCartRecommendEntiry> data = entity.data;
                        Log.e("ldd","getRecommendCartList="+data.size());
                        if (shoppingcartFragment != null){
                        shoppingcartFragment.setRecommendListData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("ldd","throwable="+t.getMessage());
                    }
                });
    }

    //删除所有失效商品
    public void deleteExpiredAll(String memberSid){
        // Deletes all expired entries of the member. Loading is shown in onStart and hidden on
        // success and on error, and on A00000 the view receives renderList(-1).
        mModel.deleteExpiredAll(memberSid).compose(RxUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyErrorHandler<BaseEntity>(mErrorHandler){
                    @Override
                    public void onNext(BaseEntity baseEntry) {
                        mRootView.hideLoading();
                        if (baseEntry.code.equals("A00000")){
                            mRootView.renderList(-1);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mRootView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }
}
