/*
 * Toggles the selected flag of the cart entity stored as the clicked view's tag. When the holder
 * has a callback, it then asks that callback to recompute the group info at the holder's position.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.adapter.ShoppingcartViewHolder;
import com.beltatro.android_m.entity.ShoppingcartEntity;

public class ShoppingcartItemClickListener implements View.OnClickListener {
    public final ShoppingcartViewHolder holder;

    public ShoppingcartItemClickListener(ShoppingcartViewHolder holder){
        this.holder=holder;
    }
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        Object data=v.getTag();
        // A missing tag, or a tag of another type, leaves the click as tracking only.
        if (data!=null&&data instanceof ShoppingcartEntity) {
            ShoppingcartEntity ce = (ShoppingcartEntity) data;
            ce.setSelected(!ce.isSelected());
            if (ShoppingcartViewHolder.getCallback(holder)!=null){
                ShoppingcartViewHolder.getCallback(holder).calculateGroupInfo(ShoppingcartViewHolder.getPosition(holder));
            }
        }
    }
}
