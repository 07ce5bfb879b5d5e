/*
 * Feeds a ListView with one text row per Mall, showing the shop name with a divider under every
 * row except the last. Rows are recycled through a holder kept as the row view's tag. Each bind
 * attaches a new MallItemClickListener holding this adapter, the position and the name. On a tap,
 * that listener reads the item click listener back through the static getter.
 */
package app.home.list;

import app.adapter.ItemClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.Mall;

import java.util.List;

public class MallListAdapter extends BaseAdapter {
    /**
     * Must be set through setItemClickListener before a title is tapped, because
     * MallItemClickListener calls it without a null check.
     */
    public ItemClickListener itemClickListener;
    public final Context context;
    public final List<Mall> shops;

    public MallListAdapter(Context context, List<Mall> shops) {
        this.context = context;
        this.shops = shops;
    }

    public static ItemClickListener getItemClickListener(MallListAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void setItemClickListener(ItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return shops.size();
    }

    @Override
    public Object getItem(int position) {
        return shops.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MallHolder holder = null;
        if (convertView != null) {
            holder = (MallHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_list_header, null);
            holder = new MallHolder();
            holder.title = (TextView) convertView
                    .findViewById(R.id.title);
            holder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
        }

        // Set on every bind because a recycled row may come from any position. With 3 shops, only
        // position 2 hides the divider, and INVISIBLE keeps its space.
        if (position == shops.size() - 1)
            holder.divider.setVisibility(View.INVISIBLE);
        else
            holder.divider.setVisibility(View.VISIBLE);

        // A new listener is made per bind so the tap reports the current position and shop name
        // rather than those of the view's earlier row.
        final String title = shops.get(position).getShopName();
        holder.title.setText(title);
        holder.title.setOnClickListener(new MallItemClickListener(this, position,
                title));
        return convertView;
    }

    static class MallHolder{
        public TextView title;
        public View divider;
    }
}
