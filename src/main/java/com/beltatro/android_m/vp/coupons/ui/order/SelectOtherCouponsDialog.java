/*
 * Bottom-sheet dialog for picking coupons of one other kind from a single list. newInstance parses
 * the order price and converts the raw coupons with a converter built from the coupon type and
 * that price. initData lets a CouponManager recommend a starting selection, then shows the list
 * with a listener tied to this dialog. Row taps come back through toggleCoupon, which changes the
 * selection through the same manager and redraws the list. confirm passes every item whose
 * selected flag is set to the callback, then dismisses.
 */
package com.beltatro.android_m.vp.coupons.ui.order;

import couponui.OtherCouponConverter;
import couponui.OtherSelectionListener;

import coupon.CouponItem;
import coupon.CouponManager;

import app.function.Transformer;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SelectOtherCouponsDialog extends BaseDialogFragment {
    @BindView(R.id.rv_select_coupons_list)
    RecyclerView rvSelectCouponsList;
    @BindView(R.id.tv_dialog_title)
    TextView tv_dialog_title;
    private List<CouponItem> coupons;
    private Transformer<List<CouponItem>, Void> selectCallback;

    private CouponManager couponSelector;
    private SelectCouponsAdapter adapter;

    public static SelectOtherCouponsDialog newInstance(List<SelectCouponsInfo> coupons,
                                                       String orderPrice,
                                                       int couponType,
                                                       Transformer<List<CouponItem>, Void> selectCallback) {

        SelectOtherCouponsDialog dialog = new SelectOtherCouponsDialog();
        // orderPrice must be a decimal string such as "99.50"; anything else makes BigDecimal
        // throw NumberFormatException before the dialog is returned.
        BigDecimal price = new BigDecimal(orderPrice);
        dialog.coupons = CouponManager.convert(coupons, new OtherCouponConverter(couponType, price));
        dialog.selectCallback = selectCallback;
        return dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.dp_580);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_select_other_coupons;
    }

    @Override
    public void initView() {
        // The title follows the first coupon's showType. For 0 a fixed title replaces the layout's
        // own text; otherwise the layout's text stays.
        if (coupons.get(0).getInfo().showType == 0) {
            tv_dialog_title.setText("包邮券");
        }
    }

    @Override
    public void initData() {
        // The selector and adapter created here are the ones toggleCoupon uses, so taps are
        // handled only after initData has run.
        couponSelector = new CouponManager();
        couponSelector.setCoupons(coupons);
        couponSelector.recommend(null);
        adapter = new SelectCouponsAdapter(coupons);
        adapter.setListener(new OtherSelectionListener(SelectOtherCouponsDialog.this));
        rvSelectCouponsList.setAdapter(adapter);
    }

    public static void toggleCoupon(SelectOtherCouponsDialog dialog, CouponItem item) {
        // The toggle is followed by a full adapter refresh because one tap may change the flags on
        // other items as well. No summary is kept here.
        dialog.couponSelector.toggle(item, null);
        dialog.adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_confirm: {
                confirm();
                break;
            }
        }
    }

    @Override
    public void setSystemUiVisibility(Window window) {
        super.setSystemUiVisibility(window);
        window.setWindowAnimations(R.style.style_bottom_dialog_window_anim);
    }

    private void confirm() {
        List<CouponItem> selectedCoupons = new ArrayList<>();
        // The selected items are returned in list order; an empty list is passed if none is
        // selected.
        for (CouponItem item : coupons) {
            if (item.selected) {
                selectedCoupons.add(item);
            }
        }
        if (selectCallback != null) {
            selectCallback.transform(selectedCoupons);
        }
        dismissAllowingStateLoss();
    }
}
