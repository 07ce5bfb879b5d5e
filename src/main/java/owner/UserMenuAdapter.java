/*
 * Adapter for the owner screen's user menu: for each UserMenuEntity row it looks up the row's
 * OrderStatusView and copies the entity's icon, name and count into it. Rows are re-bound from the
 * entity every time, so changing an entity and notifying the adapter refreshes the row.
 */
package owner;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.UserMenuEntity;
import com.beltatro.android_m.vp.main.owner.OwnerFragment;
import com.beltatro.android_m.widget.OrderStatusView;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

/**
 * 描述:  用户菜单适配器
 */

public class UserMenuAdapter extends SimpleBaseAdapter<UserMenuEntity> {

    public final OwnerFragment fragment;

    public UserMenuAdapter(OwnerFragment ownerFragment,int layoutResId) {
        super(layoutResId);
        this.fragment = ownerFragment;
    }

    @Override public void bindData(BaseViewHolder holder, final UserMenuEntity entity) {
        // The row layout passed to the constructor must contain an OrderStatusView with id
        // iv_order_status, or this cast fails.
        OrderStatusView orderStatusView = (OrderStatusView) holder.getView(R.id.iv_order_status);

        orderStatusView.setImageDrawable(entity.menuIcon);
        orderStatusView.setTitle(entity.menuName);
        // The count shown is the entity's current value at bind time, refreshed only when the row
        // is bound again.
        orderStatusView.setMessageCount(entity.count);
    }
}
