/*
 * Base for list items that remember, through a soft reference, the ViewHolder currently showing
 * them. BaseListAdapter sets that holder on each bind, and tryDispatch asks the row to redraw.
 */
package app.adapter;

import java.lang.ref.SoftReference;

public abstract class HolderReference {
    public SoftReference<ViewHolder> holder;

    private final void clearHolder() {
        if (this.holder != null) {
            this.holder.clear();
        }

        this.holder = null;
    }

    public final void setHolder(ViewHolder holder) {
        clearHolder();
        this.holder = new SoftReference<>(holder);
    }

    public final boolean tryDispatch() {
        ViewHolder h = getHolder();

        boolean dispatch;
        // A collected holder, or one recycled to show a different item, is dropped and false is
        // returned.
        if (h == null || !this.equals(h.getData())) {
            clearHolder();
            dispatch = false;
        } else {
            dispatch = h.dispatchUpdate();
        }

        return dispatch;
    }

    public final ViewHolder getHolder() {
        return this.holder == null ? null : this.holder.get();
    }
}
