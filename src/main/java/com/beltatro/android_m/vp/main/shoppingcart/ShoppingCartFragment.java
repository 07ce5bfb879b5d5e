/*
 * Shows the cart, the reservation countdown and the expired items, and forwards user actions to
 * the injected ShoppingCartPresenter. initViews registers with EventBus and builds two adapters:
 * one over the presenter's cartItems list and one over expired items. initData asks the presenter
 * for both, and results come back through the ShoppingCartContract.View callbacks below, which
 * update adapters and visibility. Loads repeat on pull-to-refresh, when the fragment is shown
 * again, and on each CartTotalEvent. Registering in initViews is paired with unregistering in
 * onDestroyView.
 */
package com.beltatro.android_m.vp.main.shoppingcart;

import app.di2.AppComponent;
import app.home.list.CartAdapter;
import app.home.list.ExpiredCartAdapter;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;

import cart.DaggerShoppingCartComponent;
import cart.ShoppingCartContract;
import cart.ShoppingCartModule;
import cart.ShoppingCartPresenter;

import event.CartTotalEvent;

import tracking.ClickTracker;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.ExpiredCartEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.widget.TimeView;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车：按店铺分组的商品（选择、改数量、删除、结算）、保留时间倒计时和失效商品（删除、清空、重新购买）
 */
public class ShoppingCartFragment extends AppBaseFragment<ShoppingCartPresenter>
        implements ShoppingCartContract.View {

    /**
     * 失效商品先只显示前三件，点“查看全部”后显示全部
     */
    public static final int EXPIRED_PREVIEW_SIZE = 3;
    /**
     * The page size used when requesting expired items, both on load and on view-all.
     */
    public static final int EXPIRED_PAGE_SIZE = 20;

    public TimeView timeTv;
    public ImageView backImg;
    public View ahvShoppingBg;
    public TextView timeClockDescribe;
    public ListView mExpiredListView;
    public ListView mListView;
    public RecyclerView mRecommendRV;
    public ViewStub emptyShopping;
    public ViewStub errorShoppin;
    public PtrClassicFrameLayout mPtrLayout;
    public ScrollView myScroller;

    public View emptyView;
    public View expiredHeader;
    public TextView expiredAllText;
    public CartAdapter cartAdapter;
    public ExpiredCartAdapter expiredAdapter;
    /**
     * Set once the view-all link is tapped; nothing in this class resets it on later reloads.
     */
    public boolean showAllExpired;

    public static ShoppingCartFragment newInstance() {
        // The default instance passes hideTitle as true, so the back button stays hidden.
        return newInstanceWithCountType(true, null);
    }

    /**
     * hideTitle 为 false 时显示返回按钮，用于从网页打开的购物车
     */
    public static ShoppingCartFragment newInstanceWithCountType(boolean hideTitle, String countType) {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        Bundle args = new Bundle();
        args.putBoolean("hideTitle", hideTitle);
        args.putString("countType", countType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        DaggerShoppingCartComponent
                .builder()
                .initialize(appComponent)
                .shoppingCartModule(new ShoppingCartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        // The back button shows only when arguments exist and hideTitle is false; missing
        // arguments and a missing key both leave it hidden.
        backImg.setVisibility(args != null && !args.getBoolean("hideTitle", true) ? View.VISIBLE : View.GONE);
        backImg.setOnClickListener(v -> {
            ClickTracker.onClick(v);
            pop();
        });

        // This adapter is given presenter.cartItems, the same list that refresh() bounds-checks
        // and passes to updateCartCount.
        cartAdapter = new CartAdapter(presenter.cartItems, getAppActivity());
        cartAdapter.setPresenter(presenter);
        mListView.setAdapter(cartAdapter);

        expiredHeader = rootView.findViewById(R.id.ll_expired_header);
        expiredAllText = rootView.findViewById(R.id.tv_expired_all);
        expiredAdapter = new ExpiredCartAdapter(new ArrayList<>(), getActivity());
        expiredAdapter.setDeleteListener(item -> presenter.deleteExpiredItem(String.valueOf(item.getSid())));
        expiredAdapter.setRebuyListener(this::rebuy);
        expiredAdapter.setItemClickListener(item -> ActivityNavigator.openDetailUrl(getActivity(),
                String.valueOf(item.getProductSid()), String.valueOf(item.getSupplySid()), "2", null));
        mExpiredListView.setAdapter(expiredAdapter);
        rootView.findViewById(R.id.tv_clear_expired).setOnClickListener(v -> {
            ClickTracker.onClick(v);
            presenter.clearInvalidProducts(UserSession.getCurrentUser().getMemberSid());
        });
        expiredAllText.setOnClickListener(v -> {
            ClickTracker.onClick(v);
            // The link is disabled at once so repeated taps send no more requests. showAllExpired
            // is set before the request so it is already true when showExpiredItems next runs.
            v.setClickable(false);
            showAllExpired = true;
            presenter.updateQty(1, EXPIRED_PAGE_SIZE, expiredAllText);
        });

        mPtrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads both the cart and the expired list.
                initData();
            }
        });
    }

    @Override
    public void initData() {
        presenter.loadCartData(true);
        // No view is passed here, unlike the view-all request.
        presenter.updateQty(1, EXPIRED_PAGE_SIZE, null);
    }

    /**
     * 再次显示购物车页时重新加载，其他页面可能改过购物车
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // cartAdapter is null until initViews has run, so a visibility change before that triggers
        // no load.
        if (!hidden && cartAdapter != null) {
            initData();
        }
    }

    @Subscribe
    public void onEvent(CartTotalEvent event) {
        // Skips the reload while no presenter has been injected.
        if (presenter != null) {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews; without it, the bus would keep a reference to
        // this fragment after its views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 把失效商品按原来的数量重新加入购物车，成功后删除这条失效记录
     */
    private void rebuy(ExpiredCartEntity.DataBean.ListBean item) {
        UserEntity user = UserSession.getCurrentUser();
        // Re-adds the item using its stored product, detail, supply, shop, express type and
        // quantity, and passes the expired record's sid last.
        presenter.editCartItem(user.getMemberSid(), String.valueOf(item.getProductSid()), item.getProDetailSid(),
                String.valueOf(item.getSupplySid()), String.valueOf(item.getShopSid()), String.valueOf(item.getExpressType()),
                "1", "1", String.valueOf(item.getQty()), String.valueOf(item.getSid()));
    }

    @Override
    public void updateCartCount(List<CartItemsEntity> list, boolean isRefresh) {
        // Each result callback ends the pull-to-refresh indicator, whatever the load returned.
        mPtrLayout.refreshComplete();
        boolean empty = list.isEmpty();
        // The empty-cart stub is inflated only the first time the cart is empty, and the view is
        // kept because a ViewStub can be inflated only once; later calls just toggle its
        // visibility.
        if (empty && emptyView == null) {
            emptyView = emptyShopping.inflate();
        }
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        mListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCartRefreshed() {
        mPtrLayout.refreshComplete();
    }

    @Override
    public void onCartEmpty() {
        mPtrLayout.refreshComplete();
    }

    @Override
    public void onItemUpdated(CartItemEntity item) {
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * 店铺的合计在 CartAdapter 绑定时取出并显示
     */
    @Override
    public void showGroupPrice(String price, boolean selectAll, int position) {
    }

    @Override
    public void showExpiredItems(List<ExpiredCartEntity.DataBean.ListBean> list, int total) {
        expiredAdapter.setItems(list);
        if (!showAllExpired) {
            expiredAdapter.setItems(null);
        }
        // The link's text always carries the total count, even while the link is hidden.
        expiredAllText.setText(getString(R.string.cart_expired_all, total));
        // The link shows only before view-all is chosen and when more than EXPIRED_PREVIEW_SIZE
        // items exist: a total of 5 shows it, a total of 3 hides it.
        expiredAllText.setVisibility(!showAllExpired && total > EXPIRED_PREVIEW_SIZE ? View.VISIBLE : View.GONE);
        // The header follows the list just received, not the total.
        expiredHeader.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        expiredAdapter.notifyDataSetChanged();
    }

    /**
     * 删除了 sid 这件失效商品，-1 为全部
     */
    @Override
    public void removeExpiredItem(int sid) {
        expiredAdapter.removeBySid(sid);
        // When the last expired item is removed, the header and the view-all link are hidden
        // without waiting for a reload.
        if (expiredAdapter.getCount() == 0) {
            expiredHeader.setVisibility(View.GONE);
            expiredAllText.setVisibility(View.GONE);
        }
    }

    /**
     * 店铺 position 的商品变了：先重算它的合计（删空的店铺会被移出），再刷新列表
     */
    @Override
    public void refresh(int position) {
        // Out-of-range positions such as -1 skip the recalculation, but the list is still
        // refreshed.
        if (position >= 0 && position < presenter.cartItems.size()) {
            presenter.calculateGroupInfo(position);
        }
        updateCartCount(presenter.cartItems, true);
    }

    @Override
    public void showCountdown(int leftTime) {
        // Both countdown views are shown together here, and hideCountdown hides them together.
        timeClockDescribe.setVisibility(View.VISIBLE);
        timeTv.setVisibility(View.VISIBLE);
        timeTv.setTime(leftTime);
    }

    @Override
    public void hideCountdown() {
        timeClockDescribe.setVisibility(View.GONE);
        timeTv.setVisibility(View.GONE);
    }
}
