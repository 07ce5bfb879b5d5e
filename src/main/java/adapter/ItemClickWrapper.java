package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beltatro.commonlibrary.adapter.BaseViewHolder;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

import tracking.ClickTracker;

/**
 * A row tap of a SimpleBaseAdapter: hands the adapter's listener the row's view, position and
 * bean; without a listener, or for a row no longer in the list, the tap is dropped.
 */
public class ItemClickWrapper implements View.OnClickListener {
    public final SimpleBaseAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickWrapper(SimpleBaseAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        int position = holder.getAdapterPosition();
        if (adapter.listener != null && position != RecyclerView.NO_POSITION) {
            adapter.listener.onItemClick(view, position, adapter.getBean(position));
        }
    }
}
