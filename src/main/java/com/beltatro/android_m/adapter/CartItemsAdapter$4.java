/*
 * Click handler that toggles a shop group between normal mode and delete mode. It flips the
 * entity's edit flag, relabels the edit text and the balance button to match, and asks the outer
 * adapter to redraw.
 */
package com.beltatro.android_m.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.WrapCartInfoEntity;

class CartItemsAdapter$4 implements View.OnClickListener {
    final CartItemsAdapter adapter;
    final CartItemsEntity entity;
    final TextView edit;
    final Button balance;
    final WrapCartInfoEntity cartInfo;

    CartItemsAdapter$4(CartItemsAdapter adapter, CartItemsEntity entity, TextView edit, Button balance,
            WrapCartInfoEntity cartInfo) {
        this.adapter = adapter;
        this.entity = entity;
        this.edit = edit;
        this.balance = balance;
        this.cartInfo = cartInfo;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        entity.setEdit(!entity.isEdit());
        if (entity.isEdit()) {
            edit.setText(R.string.update_alert_complete);
            balance.setText(R.string.delete);
        } else {
            edit.setText(R.string.edit);
            // A zero quantity drops the count suffix. For example, a quantity of 3 shows the
            // balance label followed by "(3)", while 0 shows the bare label.
            if (cartInfo.getQty() != 0) {
                balance.setText(AppLike.getContext().getResources().getString(R.string.balance) + "(" + cartInfo.getQty() + ")");
            } else {
                balance.setText(AppLike.getContext().getResources().getString(R.string.balance));
            }
        }
        // The redraw lets convert rebind every group row from the updated flags.
        adapter.notifyDataSetChanged();
    }
}
