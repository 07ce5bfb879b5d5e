/*
 * Records a tap, then forwards it to the listener stored on the given GoodsCollectViewHolder,
 * along with the holder's data position and the bound entity. The position is read when the tap
 * happens.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.adapter.GoodsCollectViewHolder;
import com.beltatro.android_m.entity.GoodsCollectEntity;

public class GoodsCollectClickListener implements View.OnClickListener {
    public final GoodsCollectViewHolder holder;
    public final GoodsCollectEntity entity;
    public GoodsCollectClickListener(GoodsCollectViewHolder holder, GoodsCollectEntity entity) {
        this.holder=holder;
        this.entity=entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        GoodsCollectViewHolder.listenerOf(holder).onItemClick(v,GoodsCollectViewHolder.dataPositionOf(holder), entity);
    }
}
