/*
 * Wraps one inflated row view with a cache of child views, the bound item, its position and view
 * type, and chainable setters for text, images, visibility and clicks. obtainWithState either
 * inflates a new holder or recovers the one tagged on a recycled view, and records reuse in bound.
 * Together with pending, which is set during an adapter redraw, bound lets setOnClick skip
 * re-registering listeners. equals lets BaseListAdapter find a holder by its item or position, and
 * dispatchUpdate hands the holder to its listener for a redraw.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    public Object data;
    public HolderUpdateListener listener;
    /**
     * Child view cache keyed by id; cleared whenever setItemView replaces the item view.
     */
    public SparseArray<View> views;
    public View itemView;
    public int position;
    public Context context;
    public int viewType;
    public int layoutId;
    public BaseListAdapter adapter;
    /**
     * True only between beginUpdate and endUpdate on a holder that was not reused.
     */
    public boolean pending;
    /**
     * True when obtainWithState took this holder from a recycled convertView.
     */
    public boolean bound;


    public ViewHolder(Context context, ViewGroup root, int layoutRes, int position, boolean attachToRoot, int viewType) {
        this.context = context;
        this.viewType = viewType;
        this.position = position;
        this.layoutId = layoutRes;
        views = new SparseArray<>();
        // Inflation happens only for a positive layout id; otherwise itemView stays null until
        // setItemView is called.
        inflate(context, layoutRes, root, attachToRoot);
    }


    public Context getContext() {
        return context;
    }

    public View getItemView() {
        return itemView;
    }

    public int getViewType() {
        return viewType;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Example: for a holder at position 3 holding "A", equals("A") and equals(3) are true, and
     * equals(4) is false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else {
            if (data != null && data.equals(o)) {
                return true;
            }

            return o instanceof Integer && position == (Integer) o;
        }
    }

    public int getPosition() {
        return position;
    }

    public Resources getResources() {
        return itemView.getResources();
    }

    public <T> T getData() {
        return (T) data;
    }

    private void inflate(Context context, int layoutRes, ViewGroup root, boolean attachToRoot) {
        if (layoutRes > 0) {
            setItemView(LayoutInflater.from(context).inflate(layoutRes, root, attachToRoot));
        }
    }

    public final boolean hasItemView() {
        return itemView != null;
    }

    public boolean isBound() {
        if (pending) {
            return true;
        }

        return bound;
    }

    /**
     * A reused holder already reports bound, so only a holder that was not reused needs pending
     * set.
     */
    public void beginUpdate() {
        if (bound) {
            return;
        }
        pending = true;
    }

    /**
     * Returns false when no listener was set, as for a holder the adapter never registered.
     */
    public boolean dispatchUpdate() {
        if (listener != null) {
            listener.onUpdate(this);

            return true;
        }

        return false;
    }

    public void endUpdate() {
        pending = false;
    }

    public ViewHolder setVisibility(int viewId, int visibility) {
        View view = findView(viewId);
        // Only touches the view when its visibility actually changes.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public final void setItemView(View view) {
        if (view == null) {
            return;
        }

        // Replacing the view clears the child cache so children of the old view are not returned.
        if (hasItemView()) {
            views.clear();
            itemView = null;
        }

        itemView = view;
        // The tag is how obtainWithState finds this holder again when the view is recycled.
        itemView.setTag(this);
    }


    public static ViewHolder obtain(View convertView, ViewGroup parent, int layoutRes, int position, int viewType, boolean sticky) {
        return obtainWithState(convertView, parent, layoutRes, position, false, viewType, sticky);
    }

    public static ViewHolder obtainWithState(View convertView, ViewGroup parent, int layoutRes, int position, boolean attachToRoot, int viewType, boolean sticky) {
        // Sticky mode always inflates, even when a recycled view is offered.
        if (convertView == null || sticky) {
            ViewHolder holder = new ViewHolder(parent.getContext(), parent, layoutRes, position, attachToRoot, viewType);
            holder.bound = false;
            return holder;
        } else {
            // The recycled view's tag must be a ViewHolder, as setItemView leaves it. layoutRes is
            // not used here, so the view keeps the layout it was first inflated with, and its old
            // data stays until the adapter sets new data.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.position = position;
            holder.bound = true;
            holder.viewType = viewType;
            return holder;
        }
    }

    /**
     * Standalone holder at position 0 with view type 0, not marked bound.
     */
    public static ViewHolder create(Context context, ViewGroup parent, int layoutRes, boolean attachToRoot) {
        return new ViewHolder(context, parent, layoutRes, 0, attachToRoot, 0);
    }

    public void setData(Object data) {
        this.data = data;
    }


    protected interface HolderUpdateListener {
        void onUpdate(ViewHolder holder);
    }

    public void setListener(HolderUpdateListener listener) {
        this.listener = listener;
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    public <T extends View> T findView(int viewId)
    {
        View view = views.get(viewId);
        if (view == null) {
            // On a cache miss this falls back to findViewById, which gives null for an id that is
            // not in the row.
            view = itemView.findViewById(viewId);
        }

        return (T) view;
    }

    public <T extends View> T setOnClick(int viewId, View.OnClickListener listener)
    {
        return setOnClickWithState(viewId, listener, isBound());
    }

    public <T extends View> T setOnClickWithState(int viewId, View.OnClickListener listener, boolean retain) {
        View view = findView(viewId);
        // When retain is true, any listener already on the view is kept and its clickability is
        // left untouched.
        if (!retain) {
            view.setOnClickListener(listener);
            // The view is clickable exactly when a listener is given.
            view.setClickable(listener != null);
        }

        return (T) view;
    }

    public TextView setText(int viewId, CharSequence text) {
        return setTextWithVisibility(viewId, text, false);
    }


    public TextView setTextWithVisibility(int viewId, CharSequence text, boolean hideOnEmpty) {
        TextView textView = findView(viewId);
        textView.setText(text);
        if (hideOnEmpty) {
            // With hideOnEmpty, a null or "" text hides the view as GONE; any other text shows it.
            textView.setVisibility(text != null && text.length() >= 1 ? View.VISIBLE : View.GONE);
        }
        return textView;
    }

    public ImageView setImageRes(int viewId, int res) {
        ImageView view = findView(viewId);
        view.setImageResource(res);
        return view;
    }

    public ImageView setImageUrl(int viewId, String url, int placeholder) {
        // Uses 640 as the thumbnail size.
        return setImageUrlSized(viewId, url, placeholder, 640);
    }

    public ImageView setImageUrlSized(int viewId, String url, int placeholder, int thumbnail) {
        return findView(viewId);
    }

    public static <T extends View> T findViewCached(View view, int viewId) {
        // Uses the view's own tag as a per-view cache, separate from ViewHolder's cache. The tag
        // must be null or a SparseArray, so a view tagged with a ViewHolder cannot be passed.
        SparseArray<View> cache = (SparseArray<View>) view.getTag();
        if (cache == null) {
            cache = new SparseArray<>();
            view.setTag(cache);
        }
        View value = cache.get(viewId);
        if (value == null) {
            value = view.findViewById(viewId);
            cache.put(viewId, value);
        }
        return (T) value;
    }
}
