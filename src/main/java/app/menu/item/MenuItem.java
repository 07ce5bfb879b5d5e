/*
 * Abstract checkable menu option with title, visibility, expansion and selection state. Its item
 * type TYPE_SWITCH and view type TYPE_ACTION are final.
 */
package app.menu.item;

/**
 * @describe 选项配置类
 */
public abstract class MenuItem implements ItemBase {
    public abstract String getTitle();

    public abstract void setChecked(boolean checked);

    public abstract boolean isVisible();

    public abstract boolean isExpanded();

    public abstract boolean isSelected();

    @Override
    public final int getItemType(){ return TYPE_SWITCH; };

    @Override
    public final int getViewType(){ return TYPE_ACTION; }
}
