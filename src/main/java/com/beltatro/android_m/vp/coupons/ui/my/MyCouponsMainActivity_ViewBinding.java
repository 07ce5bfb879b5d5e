/*
 * Looks up the five views that MyCouponsMainActivity declares and stores them in its fields, and
 * wires click listeners on fl_menus and ll_menu, each built from this binding and the target. Two
 * View fields keep the clicked views so that unbind can remove their listeners; ll_menu has no
 * activity field, so the binding's field is the only reference to it here. unbind clears the
 * activity fields, then the listeners, and then target, so a second call throws.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import app.coupons.mycoupons.MyCouponsMenuButtonClickListener;
import app.coupons.mycoupons.MyCouponsMenuOverlayClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.weiget.SimpleTitleBar;

public class MyCouponsMainActivity_ViewBinding<T extends MyCouponsMainActivity> implements Unbinder {
    public T target;

    /**
     * The fl_menus view found below, kept so that unbind can detach its click listener.
     */
    public View view2131296708;

    /**
     * The ll_menu view, kept so that unbind can detach its click listener.
     */
    public View view2131296902;

    @UiThread
    public MyCouponsMainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // fl_menus is fetched once as a plain View, so the same object serves as both the field
        // and the click source; castView then checks that it is a FrameLayout.
        view = Utils.findRequiredView(source, R.id.fl_menus, "field 'flMenus' and method 'onClick'");
        target.flMenus = Utils.castView(view, R.id.fl_menus, "field 'flMenus'", FrameLayout.class);
        view2131296708 = view;
        view.setOnClickListener(new MyCouponsMenuOverlayClickListener(this, target));
        target.rvMenus = Utils.findRequiredViewAsType(source, R.id.rv_menus, "field 'rvMenus'", RecyclerView.class);
        target.vpCoupons = Utils.findRequiredViewAsType(source, R.id.vp_coupons, "field 'vpCoupons'", ViewPager.class);
        target.tlMenus = Utils.findRequiredViewAsType(source, R.id.tl_menus, "field 'tlMenus'", TabLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'titleBar'", SimpleTitleBar.class);
        view = Utils.findRequiredView(source, R.id.ll_menu, "method 'onClick'");
        view2131296902 = view;
        view.setOnClickListener(new MyCouponsMenuButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.flMenus = null;
        target.rvMenus = null;
        target.vpCoupons = null;
        target.tlMenus = null;
        target.titleBar = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listeners that point to this binding and the activity.
        view2131296708.setOnClickListener(null);
        view2131296708 = null;
        view2131296902.setOnClickListener(null);
        view2131296902 = null;

        this.target = null;
    }
}
