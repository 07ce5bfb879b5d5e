/*
 * Records a click on a brand attention row with the click tracker, then forwards it to the
 * listener held by the view holder, together with the holder's data position and the entity bound
 * at creation.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.adapter.BrandAttentionViewHolder;
import com.beltatro.android_m.entity.BrandAttentionEntity;

public class BrandAttentionClickListener implements View.OnClickListener {
    public final BrandAttentionViewHolder holder;
    public final BrandAttentionEntity entity;

    public BrandAttentionClickListener(BrandAttentionViewHolder holder, BrandAttentionEntity entity){
        this.holder=holder;
        this.entity=entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // The data position is read from the holder when the click happens, not when the listener
        // was built.
        BrandAttentionViewHolder.listenerOf(holder).onItemClick(v, BrandAttentionViewHolder.dataPositionOf(holder), this.entity);
    }
}
