/*
 * Base class for search-filter items that holds two independent boolean flags, selected and
 * isUiChecked. Each has its own accessors, and nothing here keeps the two in step.
 */
package com.beltatro.android_m.entity.search;

/**
 * UI选中状态类
 */

public class SearchSortSelect {

    public boolean selected = false;

    public boolean isUiChecked = false;//UI的选中状态

    /**
     * This getter and setSelected are final, so subclasses cannot change how the selected flag is
     * read or written.
     */
    public final boolean isSelected() {
        return selected;
    }

    public boolean isUiChecked() {
        return isUiChecked;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUiChecked(boolean uiChecked) {
        isUiChecked = uiChecked;
    }
}
