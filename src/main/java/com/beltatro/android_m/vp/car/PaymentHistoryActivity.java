/*
 * Lists payment history inside a pull-to-refresh frame that this activity also drives as its
 * PtrHandler. initViews gives the RecyclerView a vertical layout manager, a
 * PaymentHistoryScrollListener holding this activity, and a PaymentHistoryAdapter; the listener
 * reads and changes the activity's state through the static helpers. The loading flag is what
 * links them: initData sets it, checkCanDoRefresh refuses pulls while it is true, and setLoading
 * is the outside way to clear it. A started refresh resets pageIndex to 1 and calls initData
 * again.
 */
package com.beltatro.android_m.vp.car;

import app.di2.AppComponent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.vp.car.adapter.PaymentHistoryAdapter;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrHandler;

import app.payment.di.PaymentHistoryScrollListener;

@SuppressLint("NonConstantResourceId")
public class PaymentHistoryActivity extends TitleBaseActivity implements PtrHandler {

    @BindView(R.id.ptrLayout)
    public PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.rvPaymentHistory)
    public RecyclerView rvPaymentHistory;

    /**
     * True from initData until setLoading clears it; a pull cannot begin while it is set.
     */
    public boolean loading = false;
    /**
     * Reset to 1 by onRefreshBegin.
     */
    public int pageIndex;
    /**
     * Only read here, through isRefreshPending; this class leaves it at the default false.
     */
    public boolean refreshPending;
    /**
     * Null until initViews assigns it, and checkCanDoRefresh depends on it.
     */
    public LinearLayoutManager layoutManager;
    public PaymentHistoryAdapter adapter;

    // Accessors used by the scroll listener of this screen
    public static LinearLayoutManager getLayoutManager(PaymentHistoryActivity activity) {
        // Before initViews this returns null.
        return activity.layoutManager;
    }

    public static PaymentHistoryAdapter getAdapter(PaymentHistoryActivity activity) {
        return activity.adapter;
    }

    public static boolean isLoading(PaymentHistoryActivity activity) {
        return activity.loading;
    }

    public static boolean isRefreshPending(PaymentHistoryActivity activity) {
        return activity.refreshPending;
    }

    public static void setLoading(PaymentHistoryActivity activity, boolean loading) {
        // Static setter so the scroll listener, which only has the activity reference, can clear
        // or set the flag.
        activity.loading = loading;
    }

    @Override
    public int getLayoutId() {
        // Same layout resource as ParkingCouponActivity; the bound ids come from it.
        return R.layout.activity_payment_history;
    }

    @Override
    public void setupActivityComponent(AppComponent applicationComponent) {

    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initData() {
        setHeaderTitle(getTitle().toString());
        // From here on checkCanDoRefresh refuses pulls until loading is cleared from outside.
        loading = true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ptrLayout.setPtrHandler(this);
        // Horizontal drags are ignored by the refresh frame.
        ptrLayout.disableWhenHorizontalMove(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPaymentHistory.setLayoutManager(layoutManager);
        // The listener is given this activity; layoutManager is already set, and adapter is
        // assigned just below.
        rvPaymentHistory.addOnScrollListener(new PaymentHistoryScrollListener(this));
        adapter = new PaymentHistoryAdapter();
        rvPaymentHistory.setAdapter(adapter);
    }

    // Pull-to-refresh only when nothing is loading and the list sits at its very top.
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The checks short-circuit in order. For example, with loading false, no room to scroll
        // up, position 0 fully visible and the first child's top 8 against padding 8, then 8 <= 8
        // lets the pull start. If the first child's top were 12, the pull would be refused.
        return !loading && !rvPaymentHistory.canScrollVertically(-1)
                && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                && rvPaymentHistory.getChildAt(0).getTop() <= rvPaymentHistory.getPaddingTop();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // pageIndex goes back to 1 and initData marks loading again.
        pageIndex = 1;
        initData();
    }
}
