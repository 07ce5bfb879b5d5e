/*
 * Runs when the dialog confirms a coupon exchange. It builds the product name and asks the
 * fragment's presenter to exchange the coupon for the current user, using the coupon's sid as the
 * activity id, and always returns null.
 */
package app.coupon2;

import com.beltatro.android_m.entity.OwnerCouponsEntity;
import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponFragment;

import app.function.Transformer;
import app.shop.ui.UserSession;

public class CouponExchangeCallback implements Transformer<OwnerCouponsEntity, Void> {
    public final CouponClickHandler clickHandler;

    public CouponExchangeCallback(CouponClickHandler couponClickHandler) {
        this.clickHandler = couponClickHandler;
    }

    @Override
    public Void transform(OwnerCouponsEntity ownerCoupon) {
        String productName = ownerCoupon.getProductName();
        // For product names "2" and "5" the memo is appended after an underscore, so "2" with memo
        // "X" becomes "2_X"; CouponModelImpl later splits that into productName and prefix.
        if ("2".equals(productName) || "5".equals(productName)) {
            productName = productName + "_" + ownerCoupon.getMemo();
        }

        CouponPresenter presenter = clickHandler.fragment.presenter;
        presenter.exchangeCoupon(productName, UserSession.getCurrentUser().memberSid, ownerCoupon.getNeedPoint(), UserSession.getCurrentUser().getmType(), ownerCoupon.getSid());
        return null;
    }
}
