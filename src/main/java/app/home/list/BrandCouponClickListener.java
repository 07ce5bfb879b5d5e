/*
 * Handles a tap on a cart row's brand-coupon area by looking up that item's coupon group and
 * opening a wheel selector for it. The selector window is owned by the adapter. It is created on
 * the first qualifying tap and reused afterwards, with a new listener and map set on every tap.
 */
package app.home.list;

import tracking.ClickTracker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;

import java.util.HashMap;
import java.util.List;

public class BrandCouponClickListener implements View.OnClickListener{
    public final CartItemEntity item;
    public final HashMap brandCouponMap;
    public final int position;
    public final TextView brandCouponText;
    public final CartExpandableAdapter adapter;
    public BrandCouponClickListener(CartExpandableAdapter adapter, CartItemEntity item, HashMap brandCouponMap, int position, TextView brandCouponText) {
        this.adapter=adapter;
        this.item=item;
        this.brandCouponMap=brandCouponMap;
        this.position=position;
        this.brandCouponText=brandCouponText;
    }


    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        final String erpBrandSid = item.getErpBrandSid();
        String supplySid = item.getSupplySid();
        // The key is erpBrandSid followed by supplySid with no separator. It has the same shape as
        // the keys in the map the adapter builds from each coupon's brand id and supply sid.
        // Either sid being null throws here.
        String conKey=erpBrandSid.toString()+supplySid.toString();
        final List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> brandcouponsBeans = (List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean>) brandCouponMap.get(conKey);
        // Only a row whose index is in firstItemPositions reacts, which is the last row of a
        // brand/supplier group. A group with no coupons gets no window.
        if(adapter.firstItemPositions.contains(position)&&brandcouponsBeans!=null){

            // Because the window is shared, the listener and map below must be reset on every tap.
            // Otherwise it would still hold the previous group's coupons.
            if(adapter.brandCouponSelector==null) adapter.brandCouponSelector = new WheelSelectorWindow<>((Activity) adapter.context,adapter.buildBrandCouponMap(brandcouponsBeans));
            adapter.brandCouponSelector.setLisetener(new CouponSelectListener(this,brandcouponsBeans));
            adapter.brandCouponSelector.setMap(adapter.buildBrandCouponMap(brandcouponsBeans));
            adapter.listener.showWindow(adapter.brandCouponSelector);
        }
    }

}
