/*
 * Drives the cart screen by turning user actions into Model requests and keeping the group list
 * consistent in between. Two helpers keep that list in shape: updateParentPositions writes each
 * item's group index again after groups move, and updateCartCount totals all quantities and posts
 * the total on the default EventBus. calculateGroupInfo recomputes one group's selected total and
 * pushes it to the view; group select and unselect go through it. Most requests subscribe on the
 * io scheduler and observe on the main thread. The two item deletions and queryCategoryInfo only
 * add a transformer.
 */
package cart;

import org.greenrobot.eventbus.EventBus;

import util.RxTransformers;
import util.LoadingTransformer;
import util.PriceFormatter;

import rx.android.schedulers.AndroidSchedulers;

import app.di.RequestParams;
import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;
import com.beltatro.android_m.track.TrackUtils;

import mvp.BasePresenter2;

import event.CartCountEvent;

import android.text.TextUtils;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.ConfirmOrderProductParam;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapCartInfoEntity;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestProductsBean;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import okhttp3.RequestBody;

import rx.schedulers.Schedulers;

/**
 * Presenter for the cart screen. It keeps the cart groups in cartItems and gives each request's
 * result to its own subscriber, which receives this presenter and lifecycleProvider.
 */
@ActivityScope
public class ShoppingCartPresenter extends BasePresenter2<ShoppingCartContract.Model, ShoppingCartContract.View> {

    /**
     * Groups in display order. An item's parentPosition must equal its group's index here, because
     * removeProducts trusts that value. updateParentPositions writes it again after a group is
     * removed.
     */
    public final List<CartItemsEntity> cartItems = new ArrayList<>();
    /**
     * Set to null in onDestroy, so subscribers created after that receive null.
     */
    public LifecycleProvider lifecycleProvider;

    @Inject
    public ShoppingCartPresenter(ShoppingCartContract.Model model, ShoppingCartContract.View rootView, LifecycleProvider lifecycleProvider) {
        super(model, rootView);
        this.lifecycleProvider = lifecycleProvider;
    }

    // 订阅者经此取得视图
    public ShoppingCartContract.View getView() {
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the presenter stops holding it.
        this.lifecycleProvider = null;
    }

    void checkTimeout(String memberSid) {
        mModel.checkTimeout(memberSid)
                .compose(RxTransformers.viewTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimeOutSubscriber(this, lifecycleProvider));
    }

    /**
     * Sums qty over every item of every group. For example, groups with quantities [2, 1] and [3]
     * post CartCountEvent(6), and an empty list posts 0.
     */
    void updateCartCount() {
        int sum = 0;
        for (int i = 0; i < cartItems.size(); i++)
            for (int j = 0; j < cartItems.get(i).getCartItems().size(); j++)
                sum += cartItems.get(i).getCartItems().get(j).getQty();
        EventBus.getDefault().post(new CartCountEvent(sum));
    }

    void updateParentPositions() {
        for (int i = 0; i < cartItems.size(); i++) {
            final List<CartItemEntity> entities = cartItems.get(i).getCartItems();
            for (CartItemEntity item : entities) item.setParentPosition(i);
        }
    }

    /**
     * For each param, scans every group for items whose sid matches the param's proDetailSid as
     * text. It records each match as a (group, index) pair, keeping the pairs sorted and free of
     * duplicates. Then it removes them from the end backwards, so earlier indices stay valid.
     * Group numbers come from parentPosition, which must be current. A null param list returns
     * without change.
     */
    public void removeProducts(List<ConfirmOrderProductParam> param) {
        if (param == null || cartItems == null) return;
        final List<Integer> groupIndices = new ArrayList<>(), itemIndices = new ArrayList<>();
        for (ConfirmOrderProductParam p : param) {
            final Long proDetailSid = p.getProDetailSid();
            for (CartItemsEntity cartItemsEntity : cartItems) {
                final ListIterator<CartItemEntity> itr = cartItemsEntity.getCartItems().listIterator();
                int subpos = 0;
                while (itr.hasNext()) {
                    final CartItemEntity e = itr.next();
                    itr.nextIndex();
                    final String sid = e.getSid();
                    if (TextUtils.equals(sid, proDetailSid.toString())) {
                        final int parentPosition = e.getParentPosition();
                        int k = 0;
                        while (k < groupIndices.size() && (groupIndices.get(k) < parentPosition || (groupIndices.get(k) == parentPosition && itemIndices.get(k) < subpos))) k++;
                        // Inserts only when the pair at k differs. The same product listed twice
                        // in param therefore removes its item once.
                        if (k == groupIndices.size() || groupIndices.get(k) != parentPosition || itemIndices.get(k) != subpos) {
                            groupIndices.add(k, parentPosition);
                            itemIndices.add(k, subpos);
                        }
                    }
                    subpos++;
                }
            }
        }
        // remove from the last match backwards
        for (int i = groupIndices.size(); i > 0; i--) {
            final int group = groupIndices.get(i - 1);
            final int item = itemIndices.get(i - 1);
            // item is an int, so remove(int) deletes by position, not by object. Removing
            // last-first keeps the indices still to be removed from shifting.
            cartItems.get(group).getCartItems().remove(item);
            mRootView.refresh(group);
            // The view row refresh and the count event fire once per removed item, not once at the
            // end.
            updateCartCount();
        }
    }

    /**
     * Builds an order from the selected items of group pos. The first selected item's expressType,
     * parsed as an int, sets orderType; a non-numeric value throws NumberFormatException. The
     * first product's shopSid is used for the whole order. With nothing selected, it shows the
     * cart_empty message and sends no request. Otherwise the category check runs first, and
     * CreateOrderSubscriber receives the prepared order.
     */
    public void submitGroupOrder(final int pos) {
        // This local shadows the field; within the method it means only group pos's items.
        final List<CartItemEntity> cartItems = this.cartItems.get(pos).getCartItems();
        final List<RequestProductsBean> array = new ArrayList<>();
        List<Map<String, String>> categories = new ArrayList<>();
        int orderType = 0;
        for (final CartItemEntity e : cartItems) {
            if (e.isSelected()) {
                if (array.size() == 0) orderType = Integer.parseInt(e.getExpressType());
                array.add(RequestProductsBean.createProduct(
                        e.getProDetailSid(),
                        e.getSid(),
                        e.getProSku(),
                        e.getSupplySid(),
                        e.getShopSid(),
                        e.getErpBrandSid(),
                        e.getCategorySid(),
                        e.getQty(),
                        e.getChannelMark(),
                        e.getStockTypeSid()));
                // One single-entry map per selected item, keyed "categorySid" with its ERP
                // category sid.
                categories.add(new HashMap<String, String>() {{
                    put("categorySid", e.getErpCategorySid());
                }});
            }
        }
        if (array.size() == 0) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.cart_empty));
            return;
        }
        String shopSid = array.get(0).shopSid;
        RequestOrderInfo order = RequestOrderInfo.createOrder(orderType,
                UserSession.getCurrentUser().getMemberSid(),
                shopSid,
                0,
                array);
        mModel.queryCategoryInfo(categories)
                .compose(LoadingTransformer.create(mRootView))
                .subscribe(new CreateOrderSubscriber(this, lifecycleProvider, order));
    }

    /**
     * Totals promotionPrice × qty over the selected items of one group. selectAll stays true only
     * for a non-empty group with every item selected. For example, ("9.5", qty 2, selected) and
     * ("3", qty 1, unselected) give qty 2, price 19.0 and selectAll false. Only selected items
     * have their price parsed. An empty group is removed instead, and the view still receives 0,
     * false and that position.
     */
    public WrapCartInfoEntity calculateGroupInfo(final int position) {
        double price = 0;
        int qty = 0;
        boolean selectAll = false;
        if (cartItems.get(position).getCartItems().size() > 0) {
            selectAll = true;
            for (CartItemEntity e : cartItems.get(position).getCartItems()) {
                final String unitPrice = e.getPromotionPrice();
                if (e.isSelected()) {
                    qty += e.getQty();
                    price += Double.parseDouble(unitPrice) * e.getQty();
                } else {
                    selectAll = false;
                }
            }
        } else {
            // Removing the group shifts every later group down by one, so their items'
            // parentPosition is rewritten next.
            cartItems.remove(position);
            updateParentPositions();
        }
        final String formatedPricePerItem = PriceFormatter.format(price);
        final WrapCartInfoEntity e = new WrapCartInfoEntity();
        e.setPrice(formatedPricePerItem);
        e.setSelectAll(selectAll);
        e.setQty(qty);
        mRootView.showGroupPrice(formatedPricePerItem, selectAll, position);
        return e;
    }

    public void deleteExpiredItem(final String proDetailSid) {
        mModel.deleteExpiredItem(proDetailSid)
                .compose(RxTransformers.viewTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExpiredItemDeleteSubscriber(this, lifecycleProvider, proDetailSid));
    }

    public void loadCart() {
        // With no logged-in user, the request is still sent, with an empty sid.
        String sid = UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid();
        mModel.loadCartNum(sid)
                .compose(RxTransformers.viewTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartRefreshSubscriber(this, lifecycleProvider));
    }

    /**
     * Without a logged-in user it returns silently. isLoadMore and the user are carried to
     * CartListSubscriber.
     */
    public void loadCartData(final boolean isLoadMore) {
        UserEntity user = UserSession.getCurrentUser();
        if (user == null) return;
        mModel.getCartList(user.getMemberSid(), user.getMobile()).compose(RxTransformers.transformer(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartListSubscriber(this, lifecycleProvider, isLoadMore, user));
    }

    public void unselectGroup(int position) {
        setGroupSelected(false, position);
    }

    public void selectGroup(int position) {
        setGroupSelected(true, position);
    }

    public void editCartItem(String memberSid, String sid, String proDetailSid, String supplySid, String shopSid, String expressType, String cartType, String stockTypeSid, String qty, final String proDetailId) {
        mModel.updateCartItem(memberSid, sid, proDetailSid, supplySid, shopSid, expressType, cartType, stockTypeSid, qty)
                .compose(RxTransformers.viewTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddToCartSubscriber(this, lifecycleProvider, proDetailId));
    }

    /**
     * Sends the two positions as decimal strings. The TextView goes to ExpiredCartSubscriber. Does
     * nothing when no user is logged in.
     */
    public void updateQty(int expiredPosition, int groupPosition, TextView tv) {
        if (UserSession.getCurrentUser() == null) return;
        mModel.changeItemQty(UserSession.getCurrentUser().getMemberSid(), expiredPosition + "", groupPosition + "")
                .compose(RxTransformers.viewTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExpiredCartSubscriber(this, lifecycleProvider, tv));
    }

    public void clearInvalidProducts(String memberSid) {
        mModel.clearInvalidItems(memberSid)
                .compose(RxTransformers.viewTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExpiredItemsClearSubscriber(this, lifecycleProvider));
    }

    /**
     * Marks every item in the group, then recalculates so the view gets the new total and
     * select-all state.
     */
    private void setGroupSelected(boolean selected, int position) {
        for (CartItemEntity e : cartItems.get(position).getCartItems()) {
            e.setSelected(selected);
        }
        calculateGroupInfo(position);
    }

    /**
     * Takes one item from the head of the deque per call; an empty deque ends the call. The
     * deletion is tracked before the request. The remaining deque, the group position and the
     * item's itemPosition go to CartItemRemoveSubscriber.
     */
    public void deleteQueuedProducts(int position, LinkedBlockingDeque<CartItemEntity> items) {
        final CartItemEntity item = items.poll();
        if (item == null) return;
        int itemPosition = item.itemPosition;
        UserEntity user = UserSession.getCurrentUser();
        String memberSid = user.getMemberSid();
        TrackUtils.track("cart_edit_delete", TrackMap.create()
                .add("goods_id", item.getProDetailSid())
                .add("goods_name", item.getName()));
        RequestBody rb = buildCartItemBody(memberSid, item);
        mModel.deleteItem(rb)
                .compose(RxTransformers.transformer(mRootView))
                .subscribe(new CartItemRemoveSubscriber(this, lifecycleProvider, position, itemPosition, user, items));
    }

    /**
     * Reloads the whole cart list. promotionItems starts empty and goes to
     * CartItemsMergeSubscriber together with the given items and position.
     */
    public void queryPromotions(List<CartItemEntity> items, int position) {
        final List<CartItemEntity> promotionItems = new ArrayList<>();
        final UserEntity user = UserSession.getCurrentUser();
        mModel.getCartList(user.getMemberSid(), user.getMobile()).
                compose(RxTransformers.transformer(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartItemsMergeSubscriber(this, lifecycleProvider, position, promotionItems, items));
    }

    /**
     * Picks the item by group index and index within the group. The swipe delete is tracked before
     * the request is sent.
     */
    public void swipeDeleteItem(int position, int subpos) {
        final UserEntity user = UserSession.getCurrentUser();
        final String memberSid = user.getMemberSid();
        final CartItemEntity item = cartItems.get(position).getCartItems().get(subpos);
        RequestBody rb = buildCartItemBody(memberSid, item);
        TrackUtils.track("cart_swipe_delete", TrackMap.create()
                .add("goods_id", item.getProDetailSid()).add("goods_name", item.getName()));
        mModel.deleteItem(rb)
                .compose(RxTransformers.transformer(mRootView))
                .subscribe(new CartItemDeleteSubscriber(this, lifecycleProvider, position, subpos, user));
    }

    /**
     * Builds the JSON body shared by both delete paths. memberSid fills both memberSid and
     * userTicket, and the proDetailSid key carries the item's sid, the same value removeProducts
     * matches on.
     */
    private RequestBody buildCartItemBody(String memberSid, CartItemEntity item) {
        String proDetailID = item.getSid();
        String shopSid = item.getShopSid();
        String supplySid = item.getSupplySid();
        String expressType = item.getExpressType();
        String cartType = item.getCartType();
        String stockTypeSid = item.getStockTypeSid();
        return RequestParams.builder().put("memberSid", (Object) memberSid)
                .put("userTicket", (Object) memberSid)
                .put("proDetailSid", (Object) proDetailID)
                .put("supplySid", (Object) supplySid)
                .put("shopSid", (Object) shopSid)
                .put("expressType", (Object) expressType)
                .put("cartType", (Object) cartType)
                .put("stockTypeSid", (Object) stockTypeSid)
                .toJsonRequestBody();
    }

    /**
     * Shows loading before building the body. Unlike the other requests, the view transformer is
     * composed after the scheduler operators.
     */
    public void updateItemQty(int position, int sub, String proDetailSid, String supplySid, String shopSid, String expressType, String qty, String cartType) {
        mRootView.showLoading();
        RequestBody body = RequestParams.builder().put("memberSid", (Object) UserSession.getCurrentUser().getMemberSid())
                .put("proDetailSid", (Object) proDetailSid)
                .put("supplySid", (Object) supplySid)
                .put("shopSid", (Object) shopSid)
                .put("expressType", (Object) expressType)
                .put("qty", (Object) qty)
                .put("cartType", (Object) cartType)
                .toJsonRequestBody();
        mModel.updateItemQty(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.viewTransformer(mRootView))
                .subscribe(new CartUpdateSubscriber(this, lifecycleProvider, position, sub));
    }

    /**
     * Callback stored by setUpdateListener; it stays null until then.
     */
    public UpdateListener updateListener;

    public interface UpdateListener {
        void update();
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
