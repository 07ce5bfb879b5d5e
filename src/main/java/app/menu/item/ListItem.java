/*
 * Abstract titled group of menu items that can expand, count its items, report which ones are
 * selected, and be collapsible or required. Its type codes and its no-op reset are final.
 */
package app.menu.item;

import java.util.List;

import app.title.Titled;

public abstract class ListItem implements ItemBase, Titled {
    public abstract List<MenuItem> getItems();

    public abstract void setExpanded(boolean expand);

    public abstract int getItemCount();

    public abstract List<MenuItem> getSelectedItems();

    public abstract String getName();

    public abstract boolean isCollapsible();

    public abstract boolean isRequired();

    /**
     * Every group uses the TYPE_SWITCH view type, while its item type is TYPE_GROUP.
     */
    @Override
    public final int getViewType() { return TYPE_SWITCH; }

    @Override
    public final int getItemType() { return TYPE_GROUP; }

    @Override
    public final void reset() {}
}
