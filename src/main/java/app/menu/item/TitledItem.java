/*
 * Abstract group header with a priority, an editable title and subtitle, string resource ids and
 * an enabled flag. Both its item type and view type are fixed to TYPE_GROUP.
 */
package app.menu.item;

import android.support.annotation.StringRes;

import app.title.Titled;

/**
 * @describe 分组Item
 */
public abstract class TitledItem implements ItemBase, Titled {
    public abstract int getPriority();

    public abstract void setTitle(String title);

    @StringRes
    public abstract int getTitleRes();

    public abstract void setSubtitle(String subtitle);

    public abstract String getTitle();

    public abstract String getSubtitle();

    @StringRes
    public abstract int getDescriptionRes();

    public abstract boolean isEnabled();

    @Override
    public final int getItemType() { return TYPE_GROUP; }

    @Override
    public final int getViewType() { return TYPE_GROUP; }

    /**
     * A default no-op that subclasses may override, unlike the final type getters. Reset stays
     * abstract, so every subclass must supply it.
     */
    @Override
    public void saveData() {}
}
