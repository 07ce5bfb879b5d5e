/*
 * Shows the payment-success screen. initData hides the standard header bar, makes the status bar
 * transparent and moves the back icon down below it; initViews loads the Lottie animation from the
 * payment.json asset and shows the out-time text that the caller passed in. The animation plays
 * again each time the screen resumes. Both the back icon and headerRight set RESULT_OK and close
 * the screen.
 */
package com.beltatro.android_m.vp.car;

import tracking.ClickTracker;

import app.di2.AppComponent;

import util.ScreenUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;

@SuppressLint("NonConstantResourceId")
public class PaymentSuccessActivity extends TitleBaseActivity implements View.OnClickListener {

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.ivPaymentSuccess)
    public LottieAnimationView ivPaymentSuccess;
    @BindView(R.id.tvOutTime)
    public TextView tvOutTime;

    /**
     * Intent extra key; initViews reads its value as a String for tvOutTime.
     */
    public final static String EXTRA_OUT_TIME = "outTime";

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_success;
    }

    @Override
    public void setupActivityComponent(AppComponent applicationComponent) {

    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public int getTitleBarStyle() {
        return 5;
    }

    @Override
    public boolean enableDefaultBack() {
        return false;
    }

    @Override
    public void initData() {
        getTitleHeaderBar().setVisibility(View.GONE);
        // A transparent status bar together with fitsSystemWindows on headerBarCon lets the
        // content sit under the status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        findViewById(R.id.headerBarCon).setFitsSystemWindows(true);
        // Push the back button below the now transparent status bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        // The cast needs ivBack's parent to be a ConstraintLayout. Example: if the status bar
        // height is 63 and dp2px(3.0) gives 9, topMargin becomes 72.
        params.topMargin = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 3.0F);
        // The params are assigned again so that the new margin is used.
        ivBack.setLayoutParams(params);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ivPaymentSuccess.setAnimation("payment.json");
        // The out time comes only from the launching intent; this screen does not work it out
        // itself.
        tvOutTime.setText(getIntent().getStringExtra(EXTRA_OUT_TIME));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Played in onResume rather than initViews, so the animation runs again each time the
        // screen comes back.
        ivPaymentSuccess.playAnimation();
    }

    @Override
    @OnClick({R.id.headerRight, R.id.ivBack})
    public void onClick(View view) {
        ClickTracker.onClick(view);
        // Both buttons report success, so the caller sees RESULT_OK whichever one is pressed.
        setResult(Activity.RESULT_OK);
        finish();
    }

}
