/*
 * List item whose only content is the string from getTitle.
 */
package orderitem;

import items.SortItem;

/**
 * 标题行，如商品的配送方式
 */
public interface TitledItem extends SortItem {

    String getTitle();
}
