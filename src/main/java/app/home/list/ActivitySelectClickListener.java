/*
 * Shows the owner's shared wheel selector for a list of order activities taken from the clicked
 * view's tag. The window is created once per owner and then reused; each click points its
 * selection listener and item map at the current list, then asks the owner's listener to show it.
 * A choice comes back through OrderActivitySelectListener, which updates this listener's text
 * view.
 */
package app.home.list;

import tracking.ClickTracker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;

import java.util.List;

public class ActivitySelectClickListener implements View.OnClickListener {
    public final CartExpandableAdapter owner;
    public final TextView textView;

    public ActivitySelectClickListener(CartExpandableAdapter owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {

        ClickTracker.onClick( view);

        // A missing tag or one that is not a List makes the click a no-op apart from tracking.
        if (view.getTag() != null && view.getTag() instanceof List) {
            List data = (List) view.getTag();
            if(CartExpandableAdapter.getActivitySelector(owner)==null){
                CartExpandableAdapter.setActivitySelector(owner,new WheelSelectorWindow((Activity) CartExpandableAdapter.getContext(owner),CartExpandableAdapter.buildActivityMapFor(owner, data)));
            }
            CartExpandableAdapter.getActivitySelector(owner).setLisetener(new OrderActivitySelectListener(this, data));
            // The map is rebuilt on every click, so a reused window always shows the list from
            // this click, not the one it was created with.
            CartExpandableAdapter.getActivitySelector(owner).setMap( CartExpandableAdapter.buildActivityMapFor(owner,data));
            this.owner.listener.showWindow(CartExpandableAdapter.getActivitySelector(owner));
        }
    }
}
