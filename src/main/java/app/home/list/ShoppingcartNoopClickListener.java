/*
 * Handles clicks on cart rows by recording the click with the tracker and nothing else; the held
 * view holder is never read.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.adapter.ShoppingcartViewHolder;

public class ShoppingcartNoopClickListener implements View.OnClickListener{
    public final ShoppingcartViewHolder holder;
    public ShoppingcartNoopClickListener(ShoppingcartViewHolder holder){
        this.holder=holder;
    }
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
    }
}
