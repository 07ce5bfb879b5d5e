/*
 * Feeds an AdapterView from a list of items, inflating or reusing a ViewHolder per row and leaving
 * subclasses to pick the layout in getViewType and fill the row in convert. getView binds each
 * item to its holder, and also to the item itself when items extend HolderReference. It registers
 * newly inflated holders so refreshHolder or HolderReference.tryDispatch can redraw a single row
 * through onUpdate. The list mutators change items and then call notifyDataSetChanged. Like
 * onUpdate, that call reposts itself to the main looper when it comes from another thread.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mvp.BasePresenter2;

public abstract class BaseListAdapter<T, P extends BasePresenter2> extends BaseAdapter implements ViewHolder.HolderUpdateListener {

    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_EXTRA = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    /**
     * Created lazily by getHandler and bound to the main looper; used to repost work that arrives
     * on other threads.
     */
    public Handler handler;
    /**
     * Holders registered by getView and searched by findHolder. Recycled holders are not added
     * again, and in sticky mode earlier holders at the same position are dropped first.
     */
    public ArrayList<ViewHolder> holders = new ArrayList<>();

    public List<T> items;
    public WeakReference<P> presenterRef;
    /**
     * Set on the first bindHolder call: 1 if that first item is a HolderReference, 2 otherwise; 0
     * means nothing has been bound yet.
     */
    public int mode = 0;
    /**
     * When true, getView ignores convertView and inflates a new holder for every row.
     */
    public boolean stickyMode = false;

    public BaseListAdapter() {
        this(null);
    }

    /**
     * Synchronized so that concurrent first calls create a single Handler.
     */
    public final synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public T getLastItem() {
        return items.get(items.size() - 1);
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list becomes a new empty ArrayList so later methods can use items without null
     * checks. A given list is stored as is, so outside changes to it show in the adapter. init
     * runs here, before any subclass constructor body or field initializer.
     */
    public BaseListAdapter(List<T> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        init();
    }

    /**
     * 初始化
     */
    public void init() {

    }

    @Override
    public int getCount() {
        int num = 0;
        if (items != null) {
            num = items.size();
        }
        return num;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not stay with its item when items are inserted or
        // removed.
        return position;
    }

    @Override
    @Deprecated
    public View getView(int position, View convertView, ViewGroup parent) {
        T currentItem = getItem(position);
        int itemViewType = getItemViewType(position);
        // itemViewType comes from getItemViewType and the layout resource from getViewType. obtain
        // inflates a new holder when convertView is null or stickyMode is on; otherwise it reuses
        // the holder tagged on convertView.
        ViewHolder currentVh = ViewHolder.obtain(convertView, parent, getViewType(currentItem, itemViewType, position), position, itemViewType, this.stickyMode);
        // Binding first lets convert read the item back from the holder.
        bindHolder(currentItem, currentVh);
        // A freshly inflated holder reports not bound, so it is registered once and given this
        // adapter as listener. A recycled holder was already registered when it was created.
        if (!currentVh.isBound()) {
            if (stickyMode) {
                // Keeps one registered holder per position, since sticky mode inflates a new one
                // on every call.
                removeHoldersAt(position);
            }
            holders.add(currentVh);
            currentVh.setListener(this);
        }
        convert(currentVh, currentItem, itemViewType, position);
        return currentVh.getItemView();
    }

    private void removeHoldersAt(int position) {
        // Walks backwards so that removing an entry does not shift the next one past the loop
        // index.
        for (int i = holders.size() - 1; i >= 0; i--) {
            if (holders.get(i).getPosition() == position) {
                holders.remove(i);
            }
        }
    }

    public abstract int getViewType(T currentItem, int itemViewType, int position);

    public abstract void convert(ViewHolder currentVh, T currentItem, int itemViewType, int position);

    /**
     * Matches with ViewHolder.equals, which accepts the holder itself, an object equal to its
     * data, or an Integer equal to its position. The first match in registration order wins, so
     * refreshHolder(3) finds row 3 unless an earlier holder's data equals 3.
     */
    private ViewHolder findHolder(Object item) {
        if (item == null) {
            return null;
        }

        int size = holders.size();
        for (int i = 0; i < size; i++) {
            ViewHolder holder = holders.get(i);
            if (holder.equals(item)) {
                return holder;
            }
        }
        return null;
    }

    public void setPresenter(P p) {
        // Held weakly so the adapter does not keep the presenter alive.
        presenterRef = new WeakReference<>(p);
    }

    @Override
    public final synchronized void notifyDataSetChanged() {
        // Off the main thread, the base call is posted and this method returns at once. The
        // Runnable calls the superclass directly so it does not re-enter this override.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    BaseListAdapter.super.notifyDataSetChanged();
                }
            });
            return;
        }
        super.notifyDataSetChanged();
    }

    public final synchronized void refreshHolder(Object item) {
        ViewHolder vh = findHolder(item);
        // When no holder matches, including for a null item, the whole list is redrawn instead.
        if (vh == null) {
            notifyDataSetChanged();
        } else {
            onUpdate(vh);
        }
    }

    /**
     * Removes only the first item whose equals accepts object and does not notify the view;
     * returns null when nothing matches.
     */
    public T removeItem(Object object) {
        if (object == null) {
            return null;
        }
        int size = items == null ? 0 : items.size();
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            if (item != null && item.equals(object)) {
                return items.remove(i);
            }
        }

        return null;
    }

    public void setItems(@NonNull List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public T findItem(Object object) {
        if (object == null)
            return null;
        int size = items != null ? items.size() : 0;
        for (int i = 0; i < size; i++) {
            T item = getItem(i);
            if (item != null && item.equals(object))
                return item;
        }

        return null;
    }

    public boolean addAllItems(Collection<? extends T> newItems) {
        return replaceOrAddAll(newItems, false);
    }

    public boolean replaceOrAddAll(Collection<? extends T> newItems, boolean set) {
        // A null or empty collection returns false before anything else, so set=true with an empty
        // collection leaves the old items in place.
        if (newItems == null || newItems.isEmpty())
            return false;

        if (set)
            items.clear();

        items.addAll(newItems);
        notifyDataSetChanged();
        return true;
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public T removeItemAt(int index) {
        // An out-of-range index throws before notifyDataSetChanged runs.
        T t = items.remove(index);
        notifyDataSetChanged();
        return t;
    }

    public void insertItem(int index, T item) {
        items.add(index, item);
        notifyDataSetChanged();
    }

    public boolean insertAll(int index, Collection<? extends T> newItems) {
        if (newItems == null || newItems.isEmpty())
            return false;

        items.addAll(index, newItems);
        notifyDataSetChanged();
        return true;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public final void onUpdate(final ViewHolder holder) {
        // Reposts itself to the main thread, where it redraws the row from the holder's stored
        // data, view type and position.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler handler = getHandler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onUpdate(holder);
                }
            });
            return;
        }

        T item = holder.getData();
        // Between beginUpdate and endUpdate isBound reports true, so setOnClick inside convert
        // keeps the click listeners already set.
        holder.beginUpdate();
        convert(holder, item, holder.getViewType(), holder.getPosition());
        holder.endUpdate();
    }

    public void setStickyMode(boolean mode) {
        this.stickyMode = mode;
    }


    @SuppressWarnings("unchecked")
    private final void bindHolder(T currentItem, ViewHolder currentVh) {
        if (mode == 0) {
            if (currentItem instanceof HolderReference) {
                HolderReference ref = (HolderReference) currentItem;
                ref.setHolder(currentVh);
                mode = 1;
            } else {
                mode = 2;
            }
        } else if (mode == 1) {
            ((HolderReference) currentItem).setHolder(currentVh);
        }
        currentVh.setData(currentItem);
    }
}
