/*
 * Forwards a click on a brand attention container to the view holder's item listener, passing the
 * holder's data position and the entity captured when the listener was built.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.adapter.BrandAttentionViewHolder;
import com.beltatro.android_m.entity.BrandAttentionEntity;

public class BrandAttentionContainerClickListener implements View.OnClickListener {
    public final BrandAttentionEntity entity;
    public final BrandAttentionViewHolder viewHolder;

    public BrandAttentionContainerClickListener(BrandAttentionViewHolder viewHolder, BrandAttentionEntity entity) {
        this.viewHolder = viewHolder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick( view);
        // The position is read at click time, so it reflects the holder's current binding.
        int index = BrandAttentionViewHolder.containerDataPositionOf(viewHolder);
        BrandAttentionViewHolder.listenerOf(viewHolder).onItemClick( view, index, entity);
    }


}
