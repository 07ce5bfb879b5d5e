/*
 * Abstract row supplier built on a context and an untyped item list. Subclasses give the count
 * and, for each position, the row's view, item, id and display name.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class ItemSource {

    public Context context;
    public List items;

    public ItemSource(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public abstract int getCount();

    public abstract View getView(int position, View convertView);

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract String getItemName(int position);
}
