/*
 * One tab of the coupon dialog: a RecyclerView of coupons and, on the recommended tab only, a
 * summary bar with a recommend button. The recommended tab owns a CouponManager, which picks a
 * starting selection in initViews and applies the toggles from row taps. Each change sets selected
 * flags on the shared CouponItem objects, then the adapter is refreshed and the summary is counted
 * again. The other tab has no manager, so its rows show their state but taps on them do nothing.
 */
package com.beltatro.android_m.vp.coupons.ui.order;

import couponui.SelectionChangeListener;

import coupon.CouponItem;
import coupon.CouponManager;

import tracking.ClickTracker;

import app.di2.AppComponent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;

import java.util.List;

/**
 * des  优惠券列表
 */
@SuppressWarnings({"NullableProblems", "NotNullFieldNotInitialized"})
@SuppressLint({"NonConstantResourceId","SetTextI18n"})
public class SelectCouponsListFragment extends AppBaseFragment implements View.OnClickListener {


    @BindView(R.id.ll_coupons_recommend_use)
    LinearLayout llCouponsRecommendUse;
    @BindView(R.id.tv_coupons_apply_count)
    TextView tvCouponsApplyCount;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.btn_recommend_use)
    TextView btnRecommendUse;
    @BindView(R.id.rv_select_coupons_list)
    RecyclerView rvSelectCouponsList;

    private List<CouponItem> coupons;
    // True for the available tab; it shows the summary bar and creates the selector.
    private boolean recommended;
    // Null on the non-recommended tab; toggleCoupon checks this to ignore taps there.
    private CouponManager couponSelector;
    private SelectCouponsAdapter adapter;

    // Data is kept in fields, so a recreated fragment has null coupons and initData leaves the
    // list empty.
    public static SelectCouponsListFragment newInstance(List<CouponItem> coupons, boolean recommended) {

        SelectCouponsListFragment fragment = new SelectCouponsListFragment();
        fragment.coupons = coupons;
        fragment.recommended = recommended;
        return fragment;
    }


    @Override
    public void injectComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_coupons_list;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        if (recommended) {
            llCouponsRecommendUse.setVisibility(View.VISIBLE);
            couponSelector = new CouponManager();
            couponSelector.setCoupons(coupons);
            couponSelector.recommend(null);
        }
    }

    @Override
    public void initData() {
        // updateSummary runs before the selection listener is attached, so the first count comes
        // straight from the flags already on the items. Recreated without its coupons, the page
        // stays empty while the dialog closes.
        if (null == coupons) return;
        adapter = new SelectCouponsAdapter(coupons);
        updateSummary();
        adapter.setListener(new SelectionChangeListener(this));
        rvSelectCouponsList.setAdapter(adapter);
    }

    @Override
    @OnClick(R.id.btn_recommend_use)
    public void onClick(View view) {
        // The tap is reported to ClickTracker before the base class handles it.
        ClickTracker.onClick(view);
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_recommend_use: {
                applyRecommendUse();
                break;
            }
        }
    }

    /**
     * A tap on a row: only the available tab has a selector, so rows of the other tab do nothing.
     */
    public static void toggleCoupon(SelectCouponsListFragment fragment, CouponItem item) {
        if (fragment.couponSelector == null) {
            return;
        }
        fragment.couponSelector.toggle(item, null);
        fragment.adapter.notifyDataSetChanged();
        fragment.updateSummary();
    }

    private void applyRecommendUse() {
        for (CouponItem item : coupons) {
            // Each item is reset, then the same list is given to the selector again and recommend
            // runs on it. The adapter refresh and the summary after it make the screen match the
            // new flags.
            item.reset();
        }
        couponSelector.setCoupons(coupons);
        couponSelector.recommend(null);
        adapter.notifyDataSetChanged();
        updateSummary();
    }

    private void updateSummary() {
        int applyCount = 0;
        int discountAmount = 0;
        for (CouponItem item : coupons) {
            if (item.selected) {
                applyCount++;
                // faceValue must hold a whole-number string, or parseInt throws. For example,
                // selected coupons with face values "5" and "10" give a count of 2 and "¥ 15".
                discountAmount += Integer.parseInt(item.getInfo().faceValue);
            }
        }
        tvCouponsApplyCount.setText("已选中推荐优惠券" + applyCount + "张，共抵扣");
        tvDiscountAmount.setText("¥ " + discountAmount);
    }
}
