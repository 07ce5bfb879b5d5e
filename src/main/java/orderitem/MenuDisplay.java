/*
 * Data for a label, hint and content row. isHintVisible and isContentHighlighted steer the
 * display, and isClickable controls the arrow.
 */
package orderitem;

import items.SortItem;

/**
 * 菜单行：左边名称，中间提示，右边内容；可点的行带箭头
 */
public interface MenuDisplay extends SortItem {

    String getLabel();

    String getHint();

    boolean isHintVisible();

    String getContent();

    boolean isContentHighlighted();

    boolean isClickable();
}
