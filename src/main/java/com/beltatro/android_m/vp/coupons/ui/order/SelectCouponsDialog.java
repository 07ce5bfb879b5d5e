/*
 * Bottom-sheet dialog where the user picks order coupons from two tabs, one for available and one
 * for unavailable coupons. newInstance converts each raw list with its own converter and stores
 * the callback. initData then builds one list fragment per list, marks only the first as
 * recommended, and wires both into a ViewPager and TabLayout. Selection lives in the selected
 * flags on the shared CouponItem objects. On confirm, the dialog reads those flags back from the
 * available list only and passes the chosen items to the callback before closing.
 */
package com.beltatro.android_m.vp.coupons.ui.order;

import couponui.AvailableCouponConverter;
import couponui.UnavailableCouponConverter;
import couponui.InitTabsRunnable;

import coupon.CouponItem;
import coupon.CouponManager;

import app.function.Transformer;

import android.annotation.SuppressLint;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.BaseSimpleViewPagerAdapter;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.vp.coupons.ui.get.StatementDialog;
import com.beltatro.commonlibrary.core.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * des  优惠券弹窗
 */
@SuppressLint("NonConstantResourceId")
public class SelectCouponsDialog extends BaseDialogFragment {

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tl_coupons)
    public TabLayout tlCoupons;
    @BindView(R.id.vp_coupons)
    ViewPager vpCoupons;

    private List<CouponItem> availableCoupons;
    private List<CouponItem> unavailableCoupons;
    /**
     * Gets the chosen available coupons on confirm. It may be null, in which case confirm only
     * closes the dialog.
     */
    private Transformer<List<CouponItem>, Void> selectCallback;

    /**
     * Data is kept in fields, not arguments. A dialog that is recreated from saved state therefore
     * has null lists, and initData closes it.
     */
    public static SelectCouponsDialog newInstance(List<SelectCouponsInfo> available,
                                                  List<SelectCouponsInfo> unavailable,
                                                  Transformer<List<CouponItem>, Void> selectCallback) {

        SelectCouponsDialog dialog = new SelectCouponsDialog();
        dialog.availableCoupons = CouponManager.convert(available, new AvailableCouponConverter());
        dialog.unavailableCoupons = CouponManager.convert(unavailable, new UnavailableCouponConverter());
        dialog.selectCallback = selectCallback;
        return dialog;
    }

    @Override public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override public int getHeight() {
        // The height comes from a fixed dimension resource and does not depend on the content. The
        // width fills the parent and the gravity pins the dialog to the bottom.
        return getResources().getDimensionPixelOffset(R.dimen.dp_580);
    }

    @Override public int getLayout() {
        return R.layout.dialog_select_coupons;
    }

    @Override public void initView() {

    }

    @Override public void initData() {
        if (null == availableCoupons || null == unavailableCoupons) {
            // Recreated by the fragment manager without the data from newInstance; close instead.
            dismissAllowingStateLoss();
            return;
        }
        List<BaseFragment> coupons = new ArrayList<>();
        List<String> couponsTitles = new ArrayList<>();
        coupons.add(SelectCouponsListFragment.newInstance(availableCoupons, true));
        coupons.add(SelectCouponsListFragment.newInstance(unavailableCoupons, false));
        // Each title shows the size of its list; for example, three available coupons give a first
        // title ending in "(3)".
        couponsTitles.add(String.format(Locale.getDefault(), "可用优惠券(%d)", availableCoupons.size()));
        couponsTitles.add(String.format(Locale.getDefault(), "不可用优惠券(%d)", unavailableCoupons.size()));
        vpCoupons.setAdapter(new BaseSimpleViewPagerAdapter(getChildFragmentManager(), coupons, couponsTitles));
        // With autoRefresh false, the tabs are built once from the adapter's titles and do not
        // follow later adapter changes.
        tlCoupons.setupWithViewPager(vpCoupons, false);
        // Posted so the runnable runs after the TabLayout has been laid out. The runnable is given
        // this dialog.
        tlCoupons.post(new InitTabsRunnable(this));
    }

    @Override public void initListener() {

    }

    @Override public void setSystemUiVisibility(Window window) {
        super.setSystemUiVisibility(window);
        window.setWindowAnimations(R.style.style_bottom_dialog_window_anim);
    }

    private void confirm() {
        List<CouponItem> selectedCoupons = new ArrayList<>();
        // Only the available list is scanned, so flagged items from the unavailable tab are never
        // returned. The result keeps list order, and it is empty if nothing is selected.
        for (CouponItem item : availableCoupons) {
            if (item.selected) {
                selectedCoupons.add(item);
            }
        }
        if (null != selectCallback) {
            selectCallback.transform(selectedCoupons);
        }
        // The state-loss variant lets the dismiss go through even after the host has saved its
        // state.
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.tv_introduce, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm: {
                confirm();
                break;
            }
            case R.id.tv_introduce: {
                // Shown on this dialog's own fragment manager, not the child manager that holds
                // the pager's pages.
                StatementDialog.createPrivacyStatement().show(getFragmentManager());
                break;
            }
        }
    }
}
