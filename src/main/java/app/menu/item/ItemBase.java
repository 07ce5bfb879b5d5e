/*
 * Contract for sortable menu entries: a group id, item and view type codes from the constants
 * below, and state saving and reset.
 */
package app.menu.item;

import items.SortItem;

public interface ItemBase extends SortItem {
    int TYPE_SWITCH = 1;
    int TYPE_ACTION = 2;
    int TYPE_GROUP = 3;

    /**
     * @return 所在组的id
     */
    int getGroupId();

    int getItemType();

    int getViewType();

    /**
     * 保存当前状态信息
     */
    void saveData();

    /**
     * 重置状态
     */
    void reset();
}
