/*
 * Records a tap, then reports it to the owning HomeStyleAdapter's item click listener with the
 * position and value fixed when this listener was created.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final HomeStyleAdapter owner;
    public final int position;
    public final String value;

    public PositionClickListener(HomeStyleAdapter owner,int position, String value) {
        this.owner=owner;
        this.position=position;
        this.value=value;

    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        HomeStyleAdapter.getItemClickListener(owner).onItemClick(v,position, value);
    }
}
