/*
 * Binds the owner screen of an OwnerFragment by looking up eighteen required views in the source.
 * Fifteen of them are written into typed target fields, and thirteen get a click listener built
 * from this binding and the target. Each clickable view is also kept in a field of this binding.
 * Unbind first nulls the target's fields, then uses the binding's own references to detach all
 * thirteen listeners. It clears target last, and that is what makes a repeated unbind throw.
 */
package com.beltatro.android_m.vp.main.owner;

import owner.OwnerAllOrderClickListener;
import owner.OwnerSignClickListener;
import owner.OwnerDistributeClickListener;
import owner.OwnerGuideClickListener;
import owner.OwnerPackageClickListener;
import owner.OwnerLevelClickListener;
import owner.OwnerMsgClickListener;
import owner.OwnerNameClickListener;
import owner.OwnerPortraitClickListener;
import owner.OwnerSettingClickListener;
import owner.OwnerUngetClickListener;
import owner.OwnerUnpayClickListener;
import owner.OwnerReturnsClickListener;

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

public class OwnerFragment_ViewBinding<T extends OwnerFragment> implements Unbinder {
    public T target;
    /**
     * These ten hold the same view objects that the constructor also casts into target fields.
     * Keeping untyped copies here lets unbind detach the listeners after the target's fields are
     * already null.
     */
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
     * returns, sign and the double package take clicks but have no field on the target. Keeping
     * them here is the only way unbind can reach them.
     */
    public View returnsView;
    public View signView;
    public View packageView;


    @UiThread
    public OwnerFragment_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once. The description string
        // names both the field and the method, so a missing-view error identifies both uses.
        view = Utils.findRequiredView(source, R.id.iv_owner_portrait, "field 'mCivOwnerPortrait' and method 'onClick'");
        // castView throws if the view found is not an ImageView. Because the cast comes first, no
        // listener is attached to a view of the wrong type.
        target.mCivOwnerPortrait = Utils.castView(view, R.id.iv_owner_portrait, "field 'mCivOwnerPortrait'", ImageView.class);
        portraitView = view;
        view.setOnClickListener(new OwnerPortraitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_owner_name, "field 'mTvOwnerName' and method 'onClick'");
        target.mTvOwnerName = Utils.castView(view, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
        nameView = view;
        view.setOnClickListener(new OwnerNameClickListener(this, target));
        // Display-only views are found and typed in one call and get neither a listener nor a
        // binding field. Five are handled this way: mConsumptionModeTV, mOwnerLevelPb,
        // mOwnerIntegral, mCount and rvUserMenu.
        target.mConsumptionModeTV = Utils.findRequiredViewAsType(source, R.id.mTvConsumptionMode, "field 'mConsumptionModeTV'", TextView.class);
        target.mOwnerLevelPb = Utils.findRequiredViewAsType(source, R.id.owner_level_pb, "field 'mOwnerLevelPb'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tv_owner_level, "field 'mTvOwnerLevel' and method 'onClick'");
        target.mTvOwnerLevel = Utils.castView(view, R.id.tv_owner_level, "field 'mTvOwnerLevel'", TextView.class);
        levelView = view;
        view.setOnClickListener(new OwnerLevelClickListener(this, target));
        target.mOwnerIntegral = Utils.findRequiredViewAsType(source, R.id.owner_integral, "field 'mOwnerIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_owner_setting, "field 'mCivOwnerSetting' and method 'onClick'");
        target.mCivOwnerSetting = Utils.castView(view, R.id.iv_owner_setting, "field 'mCivOwnerSetting'", ImageView.class);
        settingView = view;
        view.setOnClickListener(new OwnerSettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.osv_unpay, "field 'mOsvUnpay' and method 'onClick'");
        // OrderStatusView is the widget's own type, so the layout must declare this id as that
        // class or a subclass.
        target.mOsvUnpay = Utils.castView(view, R.id.osv_unpay, "field 'mOsvUnpay'", OrderStatusView.class);
        unpayView = view;
        view.setOnClickListener(new OwnerUnpayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.osv_guide, "field 'mOsvGuide' and method 'onClick'");
        target.mOsvGuide = Utils.castView(view, R.id.osv_guide, "field 'mOsvGuide'", OrderStatusView.class);
        guideView = view;
        view.setOnClickListener(new OwnerGuideClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.osv_unget, "field 'mOsvUnget' and method 'onClick'");
        target.mOsvUnget = Utils.castView(view, R.id.osv_unget, "field 'mOsvUnget'", OrderStatusView.class);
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
        target.mCount = Utils.findRequiredViewAsType(source, R.id.mCount, "field 'mCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'mMsg' and method 'onClick'");
        target.mMsg = Utils.castView(view, R.id.rl_message, "field 'mMsg'", RelativeLayout.class);
        msgView = view;
        view.setOnClickListener(new OwnerMsgClickListener(this, target));
        target.rvUserMenu = Utils.findRequiredViewAsType(source, R.id.rv_user_menu, "field 'rvUserMenu'", RecyclerView.class);
        // These last three views are only click targets. Nothing is cast into the fragment, and
        // the view stays reachable only through the binding's field.
        view = Utils.findRequiredView(source, R.id.osv_returns, "method 'onClick'");
        returnsView = view;
        view.setOnClickListener(new OwnerReturnsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mTvSign, "method 'onClick'");
        signView = view;
        view.setOnClickListener(new OwnerSignClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_double_package, "method 'onClick'");
        packageView = view;
        view.setOnClickListener(new OwnerPackageClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local once means the null check and every target-field write
        // below act on the same object.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Target fields are cleared before listeners are removed. This is harmless because the
        // removals below go through this binding's fields, not the target's.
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

        // Each listener is detached before its view reference is dropped. Once the field is null,
        // there is no way left here to reach that view.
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
        // The three listener-only views are released the same way as the others, and their fields
        // were the only hold unbind had on them.
        returnsView.setOnClickListener(null);
        returnsView = null;
        signView.setOnClickListener(null);
        signView = null;
        packageView.setOnClickListener(null);
        packageView = null;

        // Cleared last because a null target is the marker the check at the top of unbind tests
        // for.
        this.target = null;
    }
}
