package orderitem;

import items.SortItem;

/**
 * 分组之间的宽间隔条
 */
public class Line10Item implements SortItem {
}
