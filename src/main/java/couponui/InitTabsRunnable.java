package couponui;

import app.ui.tabs.TabIndicatorUtils;

import com.beltatro.android_m.vp.coupons.ui.order.SelectCouponsDialog;

/**
 * dialog.tlCoupons is read when run() executes, after its tabs exist.
 */
public class InitTabsRunnable implements Runnable {
    public final SelectCouponsDialog dialog;

    public InitTabsRunnable(SelectCouponsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        TabIndicatorUtils.applyTabMargins(dialog.tlCoupons);
    }
}
