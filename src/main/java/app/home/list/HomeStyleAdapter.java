/*
 * Feeds a ListView with one text row per HomeStyleEntity, showing each entry's name with a divider
 * under every row except the last. getView recycles rows through a holder kept as the row view's
 * tag. Each bind attaches a new PositionClickListener to the title, holding this adapter, the row
 * position and the title text. The item click listener sits in a public field, and the static
 * getter returns it to code that holds only the adapter.
 */
package app.home.list;

import app.adapter.ItemClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.HomeStyleEntity;

import java.util.List;

public class HomeStyleAdapter extends BaseAdapter {
    /**
     * Null until setItemClickListener is called.
     */
    public ItemClickListener itemClickListener;
    public final Context context;
    public final List<HomeStyleEntity> items;

    public HomeStyleAdapter(Context context, List<HomeStyleEntity> items) {
        this.context = context;
        this.items = items;
    }

    public static ItemClickListener getItemClickListener(HomeStyleAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void setItemClickListener(ItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder as its tag. A new row is inflated with no
        // parent, and its two views are looked up once and cached in the holder.
        HomeStyleHolder holder = null;
        if (convertView != null) {
            holder = (HomeStyleHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_list_header, null);
            holder = new HomeStyleHolder();
            holder.title = (TextView) convertView
                    .findViewById(R.id.title);
            holder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
        }

        // The divider is set on every bind, not only when the row is inflated, because a recycled
        // row may have been used at any position. With 4 items, only position 3 hides it, and
        // INVISIBLE keeps the space it takes.
        if (position == items.size() - 1)
            holder.divider.setVisibility(View.INVISIBLE);
        else
            holder.divider.setVisibility(View.VISIBLE);

        final String title = items.get(position).getName();
        holder.title.setText(title);
        // A new listener is made on each bind so a tap reports the current position and title, not
        // those of the row the view was first built for.
        holder.title.setOnClickListener(new PositionClickListener(this, position,
                title));
        return convertView;
    }

    static class HomeStyleHolder{
        public TextView title;
        public View divider;
    }
}
