/*
 * Handles the add-to-cart button of the single-product screen. After tracking the tap, it sends
 * the current user's memberSid and the activity's current selections through one of two
 * presenters, chosen by buttonType. If no user is logged in, it opens the login flow.
 */
package app.guide;

import android.view.View;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;
import tracking.ClickTracker;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class BuyClickListener implements View.OnClickListener {
    public final SingleProductActivity activity;
    /**
     * A value of 0 routes through getPresenterForSku and 1 through getPresenterForPicture. Any
     * other value sends nothing, though the tap is still tracked and the login check still runs.
     */
    public final int buttonType;

    public BuyClickListener(SingleProductActivity activity, int buttonType) {
        this.activity = activity;
        this.buttonType = buttonType;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // 导购任务要传下来的参数userId，用当前用户的memberSid，故做登录判空处理
        if (UserSession.isLoggedIn()) {
            String userId = UserSession.getCurrentUser().getMemberSid();
            if (buttonType==0) {
                // Every argument is read from the activity at tap time, so it reflects the latest
                // size, shop and amount choices. Both branches pass the literal "1" in the same
                // position.
                SingleProductActivity.getPresenterForSku(activity).requestAddToCart(
                        SingleProductActivity.getProductSid(activity),
                        SingleProductActivity.getSupplySid(activity), SingleProductActivity.getChannelCode(activity),
                        SingleProductActivity.getProDetailSid(activity), userId,
                        SingleProductActivity.getOperationPeople(activity), SingleProductActivity.getQuantity(activity),
                        SingleProductActivity.getAmount(activity), SingleProductActivity.getSaleType(activity),
                        "1", SingleProductActivity.getProductName(activity));
            } else if(buttonType==1) {
                SingleProductActivity.getPresenterForPicture(activity).requestAddToCart(
                        SingleProductActivity.getProductSid(activity),
                        SingleProductActivity.getSupplySid(activity), SingleProductActivity.getChannelCode(activity),
                        SingleProductActivity.getProDetailSid(activity), userId,
                        SingleProductActivity.getOperationPeople(activity), SingleProductActivity.getQuantity(activity),
                        SingleProductActivity.getAmount(activity), SingleProductActivity.getSaleType(activity),
                        "1", SingleProductActivity.getProductName(activity));
            }
        } else {
            // Without a login no request is made, and the activity is handed to openLrdActivity
            // with 0.
            ActivityNavigator.openLrdActivity(activity, 0);
        }
    }
}
