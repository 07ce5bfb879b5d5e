/*
 * Receives the activity chosen in the wheel selector. It reports the choice and the full list to
 * the adapter's listener, puts the choice's message in the clicked text view, and then marks as
 * selected exactly the list entries whose sid matches the chosen one.
 */
package app.home.list;

import com.beltatro.android_m.entity.OrderActivityEntity;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

import java.util.List;

public class OrderActivitySelectListener implements BasePopupwindow.OnSelectedListener<OrderActivityEntity> {
    public final ActivitySelectClickListener parent;
    public final List data;

    public OrderActivitySelectListener(ActivitySelectClickListener parent, List data) {
        this.parent = parent;
        this.data = data;
    }

    /**
     * Closing the selector without a choice needs no action.
     */
    @Override
    public void dismiss() {

    }

    @Override
    public void callBackSelectedItem(OrderActivityEntity orderActivityEntity) {
        parent.owner.listener.onActivityChanged(orderActivityEntity, data);
        parent.textView.setText(orderActivityEntity.getGoodMsg());
        // Each entry is first cleared, then set again only if its sid matches.
        for (int i=0;i<data.size();i++){
            ((OrderActivityEntity)data.get(i)).setSelected(false);
            if(((OrderActivityEntity)data.get(i)).getSid()==orderActivityEntity.getSid()){
                ((OrderActivityEntity)data.get(i)).setSelected(true);
            }
        }
    }
}
