package com.beltatro.android_m.vp.main.owner;

import owner.OwnerAllOrderClickListener;
import owner.OwnerCouponClickListener;
import owner.OwnerDistributeClickListener;
import owner.OwnerGuideClickListener;
import owner.OwnerHelpClickListener;
import owner.OwnerLevelClickListener;
import owner.OwnerMsgClickListener;
import owner.OwnerNameClickListener;
import owner.OwnerPortraitClickListener;
import owner.OwnerSettingClickListener;
import owner.OwnerUngetClickListener;
import owner.OwnerUnpayClickListener;
import owner.OwnerWalletClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.OrderStatusView;

/**
 * Binds the owner screen's views to target fields and click listeners. Every view is required. A
 * missing id or a wrong type throws while binding, so the layout must define them all.
 */
public class OwnerFragment_ViewBinding<T extends OwnerFragment> implements Unbinder {
    public T target;
    public View portraitView;//头像
    public View nameView;//用户名
    public View levelView;//等级
    public View settingView;//设置
    public View unpayView;//待支付
    public View guideView;//待指导
    public View ungetView;//待收货
    public View distributeView;//待分配
    public View allOrderView;//全部订单
    public View msgView;//消息
    /**
     * wallet, coupon and help take clicks but have no field on the target. Keeping them here is
     * the only way unbind can reach them.
     */
    public View walletView;
    public View couponView;
    public View helpView;


    @UiThread
    public OwnerFragment_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once and reused for both the typed field and its
        // listener. The message names both uses so a failure points to the right one.
        view = Utils.findRequiredView(source, R.id.civ_owner_portrait, "field 'mCivOwnerPortrait' and method 'onClick'");
        target.mCivOwnerPortrait = Utils.castView(view, R.id.civ_owner_portrait, "field 'mCivOwnerPortrait'", ImageView.class);
        portraitView = view;
        view.setOnClickListener(new OwnerPortraitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_owner_name, "field 'mTvOwnerName' and method 'onClick'");
        target.mTvOwnerName = Utils.castView(view, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
        nameView = view;
        view.setOnClickListener(new OwnerNameClickListener(this, target));
        // Views with a field but no click handler are stored only on the target and need no entry
        // in this class.
        target.mConsumptionModeTV = Utils.findRequiredViewAsType(source, R.id.consumption_mode_tv, "field 'mConsumptionModeTV'", TextView.class);
        target.mOwnerLevelPb = Utils.findRequiredViewAsType(source, R.id.pb_member_level, "field 'mOwnerLevelPb'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tv_owner_level, "field 'mTvOwnerLevel' and method 'onClick'");
        target.mTvOwnerLevel = Utils.castView(view, R.id.tv_owner_level, "field 'mTvOwnerLevel'", TextView.class);
        levelView = view;
        view.setOnClickListener(new OwnerLevelClickListener(this, target));
        target.mOwnerIntegral = Utils.findRequiredViewAsType(source, R.id.integral_view, "field 'mOwnerIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.civ_owner_setting, "field 'mCivOwnerSetting' and method 'onClick'");
        target.mCivOwnerSetting = Utils.castView(view, R.id.civ_owner_setting, "field 'mCivOwnerSetting'", ImageView.class);
        settingView = view;
        view.setOnClickListener(new OwnerSettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.osv_un_pay, "field 'mOsvUnpay' and method 'onClick'");
        target.mOsvUnpay = Utils.castView(view, R.id.osv_un_pay, "field 'mOsvUnpay'", OrderStatusView.class);
        unpayView = view;
        view.setOnClickListener(new OwnerUnpayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.osv_guide, "field 'mOsvGuide' and method 'onClick'");
        target.mOsvGuide = Utils.castView(view, R.id.osv_guide, "field 'mOsvGuide'", OrderStatusView.class);
        guideView = view;
        view.setOnClickListener(new OwnerGuideClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.osv_un_get, "field 'mOsvUnget' and method 'onClick'");
        target.mOsvUnget = Utils.castView(view, R.id.osv_un_get, "field 'mOsvUnget'", OrderStatusView.class);
        ungetView = view;
        view.setOnClickListener(new OwnerUngetClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.osv_distribute, "field 'mOsvDistribute' and method 'onClick'");
        target.mOsvDistribute = Utils.castView(view, R.id.osv_distribute, "field 'mOsvDistribute'", OrderStatusView.class);
        distributeView = view;
        view.setOnClickListener(new OwnerDistributeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.osv_allorder, "field 'mOsvAllorder' and method 'onClick'");
        target.mOsvAllorder = Utils.castView(view, R.id.osv_allorder, "field 'mOsvAllorder'", OrderStatusView.class);
        allOrderView = view;
        view.setOnClickListener(new OwnerAllOrderClickListener(this, target));
        target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.msg, "field 'mMsg' and method 'onClick'");
        target.mMsg = Utils.castView(view, R.id.msg, "field 'mMsg'", RelativeLayout.class);
        msgView = view;
        view.setOnClickListener(new OwnerMsgClickListener(this, target));
        target.rvUserMenu = Utils.findRequiredViewAsType(source, R.id.rv_user_menu, "field 'rvUserMenu'", RecyclerView.class);
        // These three are looked up only for their listeners.
        view = Utils.findRequiredView(source, R.id.wallet_view, "method 'onClick'");
        walletView = view;
        view.setOnClickListener(new OwnerWalletClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.coupon_view, "method 'onClick'");
        couponView = view;
        view.setOnClickListener(new OwnerCouponClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.help_view, "method 'onClick'");
        helpView = view;
        view.setOnClickListener(new OwnerHelpClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws here, since target is nulled as the last step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Target fields are cleared first. The listeners, which were handed this binding and the
        // target, are detached after.
        target.mCivOwnerPortrait = null;
        target.mTvOwnerName = null;
        target.mConsumptionModeTV = null;
        target.mOwnerLevelPb = null;
        target.mTvOwnerLevel = null;
        target.mOwnerIntegral = null;
        target.mCivOwnerSetting = null;
        target.mOsvUnpay = null;
        target.mOsvGuide = null;
        target.mOsvUnget = null;
        target.mOsvDistribute = null;
        target.mOsvAllorder = null;
        target.mCount = null;
        target.mMsg = null;
        target.rvUserMenu = null;

        // Removing each listener stops the views from holding the binding and target after unbind.
        // Every listener set in the constructor needs a matching pair here, or it keeps them
        // reachable.
        portraitView.setOnClickListener(null);
        portraitView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        levelView.setOnClickListener(null);
        levelView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        unpayView.setOnClickListener(null);
        unpayView = null;
        guideView.setOnClickListener(null);
        guideView = null;
        ungetView.setOnClickListener(null);
        ungetView = null;
        distributeView.setOnClickListener(null);
        distributeView = null;
        allOrderView.setOnClickListener(null);
        allOrderView = null;
        msgView.setOnClickListener(null);
        msgView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        helpView.setOnClickListener(null);
        helpView = null;

        // Nulled last so the check above stays the guard against unbinding twice.
        this.target = null;
    }
}
