/*
 * Shows one coupon with a scannable code in a full-width dialog anchored to the bottom of the
 * window. initData fills in the card and the description, picks the text under the image (couponSn
 * or a verification code), marks used or expired coupons, and then chooses bar-code or QR mode.
 * Bar-code mode sizes the image and renders a Code 128 bitmap from couponSn. QR mode loads the
 * logo, maps it through QrCodeBitmapFunc and puts a toggle listener on the image. Images are
 * produced through RxJava observables and delivered on the main thread to action classes that hold
 * this dialog, and static helpers give code outside the class access to the private layout and
 * load methods.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import rx.android.schedulers.AndroidSchedulers;

import app.coupons.mycoupons.CouponDialogDismissListener;
import app.coupons.mycoupons.CouponQrToggleListener;
import app.coupons.mycoupons.QrBitmapAction;
import app.coupons.mycoupons.BarCodeBitmapAction;
import app.coupons.mycoupons.QrCodeBitmapFunc;

import app.shop.ui.BitmapRx;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.weiget.item.CouponsItemView;

@SuppressLint("NonConstantResourceId")
public class ShowCouponsDialog extends BaseDialogFragment {

    @BindView(R.id.civ_show_coupons_info)
    public CouponsItemView civShowCouponsInfo;

    @BindView(R.id.iv_show_coupons_use_qr)
    public ImageView ivShowCouponsUseQr;

    @BindView(R.id.iv_show_coupons_use_qr_hint)
    public ImageView ivShowCouponsUseQrHint;

    @BindView(R.id.tv_show_coupons_use_hint_toast)
    public TextView tv_show_coupons_use_hint_toast;

    @BindView(R.id.tv_show_coupons_use_hint)
    public TextView tv_show_coupons_use_hint;

    @BindView(R.id.tv_show_coupons_use_des)
    public TextView tvShowCouponsUseDes;

    @BindView(R.id.tv_coupons_sn)
    public TextView tvCouponsSn;

    /**
     * Set only by newInstance and not put into arguments, so it is null in an instance created any
     * other way; initData dereferences it.
     */
    public MyCouponsInfo couponInfo;

    private void setupBarCodeLayout() {
        // The cast requires the image's parent to be a FrameLayout; otherwise a ClassCastException
        // is thrown.
        FrameLayout.LayoutParams ivLp = (FrameLayout.LayoutParams) ivShowCouponsUseQr.getLayoutParams();
        tv_show_coupons_use_hint.setText("请向店员出示条形码");
        int width = getResources().getDimensionPixelOffset(R.dimen.coupons_bar_code_width);
        int height = getResources().getDimensionPixelOffset(R.dimen.coupons_bar_code_height);
        ivLp.width = width;
        ivLp.height = height;
        ivShowCouponsUseQr.setLayoutParams(ivLp);
        // Both images get the same LayoutParams object, so the hint overlay takes exactly the size
        // of the code image.
        ivShowCouponsUseQrHint.setLayoutParams(ivLp);
    }

    private void setupQrCodeLayout() {
        FrameLayout.LayoutParams ivLp = (FrameLayout.LayoutParams) ivShowCouponsUseQr.getLayoutParams();
        tv_show_coupons_use_hint.setText("请向店员出示二维码");
        // QR mode clears topMargin and makes the image square at coupons_qr_code_size, while
        // bar-code mode leaves topMargin unchanged.
        ivLp.topMargin = 0;
        ivLp.width = getResources().getDimensionPixelOffset(R.dimen.coupons_qr_code_size);
        ivLp.height = ivLp.width;
        ivShowCouponsUseQr.setLayoutParams(ivLp);
        ivShowCouponsUseQrHint.setLayoutParams(ivLp);
    }

    private void bindQrToggle() {
        ivShowCouponsUseQr.setOnClickListener(new CouponQrToggleListener(this));
    }

    private void loadBarCodeImage() {
        // The selected state tells the modes apart: true while the bar code is shown and false for
        // QR in loadQrCodeImage.
        ivShowCouponsUseQr.setSelected(true);
        int width = getResources().getDimensionPixelOffset(R.dimen.coupons_bar_code_width);
        int height = getResources().getDimensionPixelOffset(R.dimen.coupons_bar_code_height);
        // The bitmap is built from couponSn at the bar-code dimensions, and results are observed
        // on the main thread before BarCodeBitmapAction touches the views.
        BitmapRx.createCode128Bitmap(couponInfo.couponSn, width, height)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BarCodeBitmapAction(this));
    }

    private void loadQrCodeImage() {
        ivShowCouponsUseQr.setSelected(false);
        // The logo bitmap is passed through QrCodeBitmapFunc, built with this dialog, and
        // QrBitmapAction receives its output on the main thread.
        BitmapRx.loadBitmap(getContext(), R.drawable.new_logo)
                .flatMap(new QrCodeBitmapFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QrBitmapAction(this));
    }

    public static void loadQrCodeImage(ShowCouponsDialog dialog) {
        dialog.loadQrCodeImage();
    }

    public static void loadBarCodeImage(ShowCouponsDialog dialog) {
        dialog.loadBarCodeImage();
    }

    public static void setupBarCodeLayout(ShowCouponsDialog dialog) {
        dialog.setupBarCodeLayout();
    }

    public static void setupQrCodeLayout(ShowCouponsDialog dialog) {
        dialog.setupQrCodeLayout();
    }

    public static MyCouponsInfo getCouponInfo(ShowCouponsDialog dialog) {
        return dialog.couponInfo;
    }

    @Override
    public void initData() {
        civShowCouponsInfo.setMyCouponValue(couponInfo,false);
        tvShowCouponsUseDes.setText(couponInfo.couponDesc);
        StringBuilder couponSn = new StringBuilder();
        int showType = couponInfo.showType;
        // showType values 3 to 7 show couponSn on its own, and any other value shows the label
        // followed by verificationCode; for example, showType 5 shows couponSn, while showType 2
        // shows the label and the code.
        if (showType == 4 || showType == 6 || showType == 5 || showType == 7 || showType == 3) {
            couponSn.append(couponInfo.couponSn);
        } else {
            couponSn.append("验证码：").append(couponInfo.verificationCode);
        }
        if (couponInfo.isItemUseExpired() || couponInfo.isItemUsed()) {
            // setFlags replaces the paint's current flags with strike-through plus anti-aliasing,
            // and the hint overlay is shown over the code.
            tvCouponsSn.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvCouponsSn.setText(couponSn.toString());
            ivShowCouponsUseQrHint.setVisibility(View.VISIBLE);
        }
        if (couponInfo.isItemUsed() && couponInfo.isQRCode()) {
            // The extra toast hint appears only for a used coupon that is a QR code.
            tv_show_coupons_use_hint_toast.setVisibility(View.VISIBLE);
        }
        tvCouponsSn.setText(couponSn.toString());
        // Bar codes, and also showType 3, take this path and return early, so the QR toggle is
        // never bound for them. The QR path starts its asynchronous load before it sizes the
        // layout.
        if (couponInfo.isBarCode() || couponInfo.showType == 3) {
            setupBarCodeLayout();
            loadBarCodeImage();
            return;
        }
        loadQrCodeImage();
        setupQrCodeLayout();
        bindQrToggle();
    }

    @Override
    public void initListener() {
        // The close button's listener is built with this dialog.
        findViewById(R.id.iv_show_coupons_dismiss).setOnClickListener(new CouponDialogDismissListener(this));
    }

    @Override
    public void setSystemUiVisibility(Window window) {
        super.setSystemUiVisibility(window);
        // Window animations come from CouponsDialogStyle, applied after the base class sets the
        // system UI flags.
        window.setWindowAnimations(R.style.CouponsDialogStyle);
    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_show_coupons_use_layout;
    }

    public static ShowCouponsDialog newInstance(MyCouponsInfo couponsInfo) {
        ShowCouponsDialog dialog = new ShowCouponsDialog();
        dialog.couponInfo = couponsInfo;
        return dialog;
    }
}
