/*
 * Wraps one SearchSortUiBody as a menu row. State lives on the shared body and group, so rows of
 * one group see each other's changes. isExpanded reports the UI check, isVisible the single-choice
 * flag, and isSelected whether the group has an input.
 */
package sortitem;

import app.menu.item.MenuItem;

import com.beltatro.android_m.entity.search.SearchSortInputUiBody;
import com.beltatro.android_m.entity.search.SearchSortUiBody;
import com.beltatro.android_m.entity.search.SearchSortUiGroup;

/**
 * 筛选弹窗里的一个选项。勾选只改界面状态，确定后才存为选中；单选项勾上时取消同组其他项，
 * 带输入框的组把选项的区间填进输入框。
 */
public class SortOptionItem extends MenuItem {
    public final SearchSortUiBody body;
    public final SearchSortUiGroup group;

    public SortOptionItem(SearchSortUiBody body, SearchSortUiGroup group) {
        this.body = body;
        this.group = group;
    }

    @Override
    public String getTitle() {
        return body.getShowText();
    }

    @Override
    public void setChecked(boolean checked) {
        // Only checking clears the others; unchecking a single-choice option leaves them as they
        // are.
        if (checked && body.isSingleChecked()) {
            for (SearchSortUiBody other : group.getBodyList()) {
                other.setUiChecked(false);
            }
        }
        body.setUiChecked(checked);
        SearchSortInputUiBody input = group.getInputBody();
        if (input != null) {
            // Example: checking an option with range 100 to 200 fills the input with those values.
            // Unchecking any option empties both, even a range the user typed.
            input.setUiMin(checked ? body.getMin() : "");
            input.setUiMax(checked ? body.getMax() : "");
        }
    }

    /**
     * 单选项改变时同组其他项也变了，整表刷新
     */
    @Override
    public boolean isVisible() {
        return body.isSingleChecked();
    }

    @Override
    public boolean isExpanded() {
        return body.isUiChecked();
    }

    /**
     * 组里有输入框时，勾选会改输入框
     */
    @Override
    public boolean isSelected() {
        return group.isInput();
    }

    @Override
    public int getGroupId() {
        return group.getKey();
    }

    @Override
    public void saveData() {
        body.setSelected(body.isUiChecked());
    }

    @Override
    public void reset() {
        // Only the UI check is cleared; the committed selection stays until saveData.
        body.setUiChecked(false);
    }
}
