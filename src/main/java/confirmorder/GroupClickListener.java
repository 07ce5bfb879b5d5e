/*
 * Makes group headers of the confirm-order expandable list inert: each click goes to the tracker,
 * and returning true consumes it, so groups neither expand nor collapse on tap.
 */
package confirmorder;

import android.view.View;
import android.widget.ExpandableListView;

import com.beltatro.android_m.vp.order.ConfirmOrderActivity;

import tracking.ClickTracker;

public class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final ConfirmOrderActivity activity;

    public GroupClickListener(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View v, int groupPosition, long id) {
        ClickTracker.trackGroupClick(expandableListView, v, groupPosition, id);
        return true;
    }
}
