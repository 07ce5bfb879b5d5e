/*
 * Lists the owner's orders of one kind, page by page with pull-to-refresh; the kind is chosen by
 * the "type" intent extra. initData marks a request in flight and asks the presenter for page
 * pageIndex of pageSize orders. onOrderListLoaded ends the refresh on page 1, then shows a
 * kind-specific empty view, builds a fresh adapter for page 1 or appends later pages, and clears
 * the in-flight flag. A scroll listener built in initViews receives this activity. The static
 * accessors expose its paging state, adapter, layout manager and presenter to code holding an
 * instance.
 */
package com.beltatro.android_m.vp.main.owner.order;

import owner.ActivityPresenterModule;
import owner.DaggerOwnerComponent;
import owner.OwnerContract;
import owner.OwnerPresenter;

import mvp.BasePresenter2;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.OwnerEntity;
import com.beltatro.android_m.entity.RefundDetailEntity;
import com.beltatro.android_m.entity.ReturnAddressEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.entity.ownerorder.DataDetailEntity;
import com.beltatro.android_m.entity.ownerorder.OrderItemDetails;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.vp.main.owner.order.adapter.OrderRecyclerviewAdapter;
import com.beltatro.android_m.vp.refund.RefundActivity;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrHandler;

import java.util.List;

import app.shop.ui.ActivityNavigator;
import resource.DialogHelper;
import ui.order.inject.OwnerOrderScrollListener;

public class OwnerOrderActivity extends TitleBaseActivity<OwnerPresenter> implements OwnerContract.OwnerView, PtrHandler, OrderRecyclerviewAdapter.OrderActionListener {
    @BindView(R.id.order_rv)
    public RecyclerView orderRecyclerView;
    public OrderRecyclerviewAdapter adapter;
    /**
     * Holds the most recently loaded page, not the whole list; the adapter keeps the accumulated
     * items.
     */
    public List<OrderItemEntity> orderList;
    //下拉刷新
    @BindView(R.id.order_ptrframe)
    public PtrClassicFrameLayout mPtrLayout;
    public String orderType;
    public LinearLayoutManager layoutManager;
    /**
     * Page number starting at 1. onRefreshBegin resets it to 1, and every check in
     * onOrderListLoaded branches on whether it is 1.
     */
    public int pageIndex = 1;
    /**
     * Guards against overlapping requests. It is set before each request and cleared in
     * onOrderListLoaded.
     */
    public boolean loading = false;
    /**
     * In this class it is written only when the first page comes back empty, and there it becomes
     * true.
     */
    public boolean noMoreData;//是否加载完成
    /**
     * Page size sent with each request.
     */
    public int pageSize = 10;// 每页的数量
    //加载无数据
    @BindView(R.id.empty_ll)
    public LinearLayout emptyLL;
    @BindView(R.id.empty_iv)
    public ImageView emptyIV;
    @BindView(R.id.empty_tv)
    public TextView emptyTV;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mrg_order;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void initIntentParams(Intent intent) {
        orderType = intent.getStringExtra("type");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOwnerComponent.builder()
                .initialize(appComponent)
                .activityPresenterModule(new ActivityPresenterModule(this))
                .build()
                .injectOwnerOrderActivity(this);

    }

    @Override
    public void initData() {
        // Set before the request is made. onOrderListLoaded clears it, and checkCanDoRefresh
        // refuses a refresh while it is true.
        loading = true;
        // The request is sent only when both the type and the injected presenter exist.
        if (orderType != null && mPresenter != null) {
            mPresenter.loadOrders(orderType, pageIndex, pageSize);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPtrLayout.setPtrHandler(this);
        mPtrLayout.disableWhenHorizontalMove(true);

        // The title follows the order type; a type matching none of these five cases leaves the
        // title as it was.
        switch (orderType) {
            case "isWaitPay":
                setHeaderTitle(getResources().getString(R.string.wait_for_pay));
                break;
            case "isWaitPick":
                setHeaderTitle(getResources().getString(R.string.wait_for_delivery));
                break;
            case "isDelivering":
                setHeaderTitle(getResources().getString(R.string.shopping_delivering));
                break;
            case "isReturn":
                setHeaderTitle(getResources().getString(R.string.shopping_return));
                break;
            case "isAll":
                setHeaderTitle(getResources().getString(R.string.all_orders));
                break;
        }
        // The listener is handed this activity itself rather than copies of its fields.
        orderRecyclerView.addOnScrollListener(new OwnerOrderScrollListener(this));
    }

    /**
     * These static accessors read and write the given activity's paging fields, adapter, layout
     * manager and presenter; both setters return the value they stored.
     */
    public static int getPageIndex(OwnerOrderActivity activity) {
        return activity.pageIndex;
    }

    public static boolean isLoading(OwnerOrderActivity activity) {
        return activity.loading;
    }

    public static boolean setLoading(OwnerOrderActivity activity, boolean flag) {
        activity.loading = flag;
        return flag;
    }

    public static int getPageSize(OwnerOrderActivity activity) {
        return activity.pageSize;
    }

    public static String getOrderType(OwnerOrderActivity activity) {
        return activity.orderType;
    }

    public static boolean isNoMoreData(OwnerOrderActivity activity) {
        return activity.noMoreData;
    }

    public static OrderRecyclerviewAdapter getAdapter(OwnerOrderActivity activity) {
        return activity.adapter;
    }

    public static int setPageIndex(OwnerOrderActivity activity, int index) {
        return activity.pageIndex = index;
    }

    public static LinearLayoutManager getLayoutManager(OwnerOrderActivity activity) {
        return activity.layoutManager;
    }

    public static BasePresenter2 getPresenter(OwnerOrderActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Removal is left to the adapter, matched by order number and passed the position type.
     * Nothing happens while the RecyclerView is not bound.
     */
    public void updateItem(String orderNumber, int positType) {
        if (orderRecyclerView != null) {
            adapter.removeItem(orderNumber, positType);
        }
    }

    /**
     * Handles one page result. Page 1 always ends the pull-to-refresh animation first. An empty or
     * missing page 1 shows the empty view; any other result hides it and either replaces or
     * extends the list.
     */
    public void onOrderListLoaded(DataDetailEntity<OrderItemEntity> entity) {
        if (pageIndex == 1) {
            mPtrLayout.refreshComplete();
        }
        if (pageIndex == 1 && (entity == null || entity.list == null || entity.list.size() <= 0)) {
            // Inside this branch a null entity, a null list or a zero size already rules out a
            // full page, so the condition always holds and noMoreData becomes true. For example, a
            // list of size 0 gives 0 < 10.
            noMoreData = entity == null || entity.list == null || entity.list.size() < 10;
            loading = false;
            emptyLL.setVisibility(View.VISIBLE);
            // The empty image and text depend on the order type; an unmatched type keeps whatever
            // the empty view already shows.
            switch (orderType) {
                case "isAll":
                    emptyIV.setImageDrawable(getResources().getDrawable(R.drawable.order_all_empty));
                    emptyTV.setText("您还没有下过单哦！\n\n 赶紧去挑选几件自己喜爱的商品吧");
                    break;
                case "isWaitPay":
                    emptyIV.setImageDrawable(getResources().getDrawable(R.drawable.order_wait_for_pay));
                    emptyTV.setText("没有待付款商品哦！\n\n 赶紧去挑选几件自己喜爱的商品吧");
                    break;
                case "isWaitPick":
                    emptyIV.setImageDrawable(getResources().getDrawable(R.drawable.order_wait_for_delivery));
                    emptyTV.setText("没有待提货商品哦！\n\n 赶紧去挑选几件自己喜爱的商品吧");
                    break;
                case "isDelivering":
                    emptyIV.setImageDrawable(getResources().getDrawable(R.drawable.order_no_logistics));
                    emptyTV.setText("没有配送中商品哦！\n\n 赶紧去挑选几件自己喜爱的商品吧");
                    break;
                case "isReturn":
                    emptyIV.setImageDrawable(getResources().getDrawable(R.drawable.order_shopping_return));
                    emptyTV.setText("退货订单是空的哦！\n\n 赶紧去挑选几件自己喜爱的商品吧");
                    break;
            }
        } else {
            emptyLL.setVisibility(View.GONE);
            orderList = entity.list;
            // A non-empty page 1 gets a new layout manager and a new adapter, so a refresh
            // discards items loaded before it instead of appending to them.
            if (pageIndex == 1 && orderList != null && orderList.size() > 0) {
                layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                orderRecyclerView.setLayoutManager(layoutManager);
                adapter = new OrderRecyclerviewAdapter(orderList, this, orderType);
                adapter.setOnActionListener(this);
                orderRecyclerView.setAdapter(adapter);
            }
            // Later pages go to the existing adapter; for example, page 2 with 4 orders appends
            // those 4 after the earlier ones. An empty later page appends nothing but still clears
            // loading.
            if (pageIndex > 1 && orderList != null && orderList.size() > 0) {
                adapter.addItems(orderList);
                adapter.notifyDataSetChanged();
            }
            loading = false;
        }
    }

    /**
     * Only asks the presenter to remove the order; the adapter row is removed by updateItem, not
     * here.
     */
    public void updateOrderStatus(String orderNumber, int positType) {
        mPresenter.removeOrder(orderNumber, positType);
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        // Refresh is allowed only when no load is running and the list is at its very top: it
        // cannot scroll up, item 0 is fully visible, and the first child's top is within the top
        // padding. With no layout manager yet, refresh is allowed when no load is running.
        return loading != true && (layoutManager == null || (!orderRecyclerView.canScrollVertically(-1) && layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && orderRecyclerView.getChildAt(0).getTop() <= orderRecyclerView.getPaddingTop()));
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting to page 1 before initData makes onOrderListLoaded rebuild the adapter and
        // finish the refresh when the result arrives.
        setPageIndex(OwnerOrderActivity.this, 1);
        initData();
    }

    @Override
    public void showTalents(List<TalentListData> entity, boolean hasNext) {

    }

    @Override
    public void onItemAction(int type, String id) {
        // Only the do_action action is handled; it opens the refund activity for the given id.
        if (type == R.id.do_action) {
            ActivityNavigator.openRefundActivity(this, RefundActivity.TYPE_EXPRESS_ALT, new RefundDetailEntity(id));
        }
    }

    @Override
    public void onReturnClick(OrderItemDetails entity) {
        // The supply info sid is sent as a string; the shop and brand sids are passed as the
        // entity returns them.
        mPresenter.submitOwner(entity.getShopSid(), String.valueOf(entity.getSupplyInfoSid()), entity.getBrandSid());
    }

    /**
     * 退货地址显示
     */
    public void showReturnAddress(ReturnAddressEntity entity) {
        // Displaying the return address is delegated entirely to DialogHelper.
        DialogHelper.showReturnAddress(this, entity);
    }

    /**
     * OwnerView callbacks this screen does not need are left empty.
     */
    @Override
    public void showLoading2() {

    }

    @Override
    public void hideLoading3() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showGuide(GuideEntity entity) {

    }

    @Override
    public void showUser(UserEntity userEntity) {

    }

    @Override
    public void showOwner(OwnerEntity entity) {

    }

    @Override
    public void showParkingInfo(ShopCarParkingInfo info) {

    }
}
