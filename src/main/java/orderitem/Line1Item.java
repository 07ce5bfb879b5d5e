package orderitem;

import items.SortItem;

/**
 * 行间的细分隔线
 */
public class Line1Item implements SortItem {
}
