/*
 * List item whose only content is the string from getText.
 */
package orderitem;

import items.SortItem;

/**
 * 只读的一行文字
 */
public interface TextDisplay extends SortItem {

    String getText();
}
