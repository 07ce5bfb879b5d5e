/*
 * A launch-time selection screen whose buttons store a choice under the "select_sex" preference,
 * log a tracking event and open MainActivity. Dagger injection supplies mPresenter, which initData
 * uses to request promotion info. The presenter answers through renderPromotion, which sizes the
 * promotion image and shows the overlay container promotionC. That overlay is state shared by its
 * touch handler and back handling: while it is visible, back hides it instead of leaving the
 * screen.
 */
package com.beltatro.android_m.vp.splash;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.core.di.AppComponent;
import event.MessageEvent;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ActivityUtil;
import com.beltatro.android_m.utils.TrackerUtils;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.commonlibrary.utils.DisplayUtil;
import com.beltatro.commonlibrary.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public class SelectSexFragment extends AppBaseFragment<SplashPresenter> implements View.OnClickListener,
        SplashContract.View {
    String from;
    @BindView(R.id.iv_splash_pro)
    ImageView promotion;
    @BindView(R.id.fl_splash_pro)
    FrameLayout promotionC;

    public static SelectSexFragment newInstance() {
        SelectSexFragment fragment = new SelectSexFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which initData relies on; SplashModule receives this
        // fragment as the contract view so the presenter can call renderPromotion back on it.
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Nothing is returned here; any promotion result comes back through renderPromotion.
        mPresenter.getPromotionInfo();
    }

    @Override
    @NonNull
    protected int getLayoutId() {
        return R.layout.fragment_select_sex;
    }

    @OnClick({R.id.btn_woman, R.id.btn_man, R.id.btn_children, R.id.btn_pay})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_woman:
                TrackerUtils.trackEvent("启动页筛选页", "选择类型", "女士");
                SharedPreferencesUtil.saveStringData(getActivity(), "select_sex", String.valueOf(2));
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
            case R.id.btn_man:
                TrackerUtils.trackEvent("启动页筛选页", "选择类型", "男士");
                SharedPreferencesUtil.saveStringData(getActivity(), "select_sex", String.valueOf(1));
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
            case R.id.btn_children:
                TrackerUtils.trackEvent("启动页筛选页", "选择类型", "儿童");
                SharedPreferencesUtil.saveStringData(getActivity(), "select_sex", String.valueOf(3));
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
            case R.id.btn_pay:
                TrackerUtils.trackEvent("启动页筛选页", "选择类型", "店内支付");
                // The same "2" as the woman button is written before the login check, so the
                // preference is saved even when the user is sent to login instead.
                SharedPreferencesUtil.saveStringData(getActivity(), "select_sex", String.valueOf(2));
                boolean isLogin = AccountUtils.isLogin();
                // Only the logged-in branch finishes the activity; otherwise this screen stays
                // beneath the login screen.
                if (isLogin) {
                    TrackerUtils.trackEvent("启动页筛选页", "选择类型店内支付", "店内支付");
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    // 打开主界面并切换到第 3 个标签
                    EventBus.getDefault().postSticky(new MessageEvent(3));
                    getActivity().finish();
                } else {
                    // 跳转到登录界面
                    ActivityUtil.go2LRDActivity(getActivity(),0,"0");
                }

                break;
        }
    }

    @Override
    public void renderPromotion(Bitmap entity) {
        int height = entity.getHeight();
        int width = entity.getWidth();
        // A bitmap with a zero dimension skips resizing but is still shown with the view's
        // existing layout size.
        if (width > 0 && height > 0) {
            // Bitmap pixels are divided by 3 and treated as dp, then scaled by density: a 900x600
            // bitmap gives 300x200 dp, which at density 2.0 becomes 600x400 px.
            int widDP = (int) (width / 3 + 0.5f);
            int heiDP = (int) (height / 3 + 0.5f);
            int finalWid = (int) (widDP * DisplayUtil.getDensity(getContext()));
            int finalHei = (int) (heiDP * DisplayUtil.getDensity(getContext()));
            ViewGroup.LayoutParams layoutParams = promotion.getLayoutParams();
            layoutParams.width = finalWid;
            layoutParams.height = finalHei;
        }
        promotion.setImageBitmap(entity);
        promotionC.setVisibility(View.VISIBLE);
        promotionC.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP acts, and returning true consumes every touch so views under the
                // overlay get none. The y value is relative to promotionC and is compared with
                // half the screen height: on a 1920 px screen, y 1000 exceeds 960 and opens
                // coupons when logged in, leaving the overlay shown, while y 500 hides it.
                if (event.getAction() == MotionEvent.ACTION_UP){
                    int y = (int) event.getY();
                    int screenHeight = DisplayUtil.getScreenHeight(getContext());
                    if (y > screenHeight / 2) {
                        if (AccountUtils.isLogin())ActivityUtil.go2Coupon(getContext());
                    } else {
                        promotionC.setVisibility(View.INVISIBLE);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        boolean b;
        // A visible overlay absorbs one back press by hiding itself; only the next press reaches
        // the base class.
        if (promotionC.getVisibility() == View.VISIBLE) {
            promotionC.setVisibility(View.INVISIBLE);
            b = true;
        } else {
             b = super.onBackPressedSupport();
        }

        return b;
    }
}
