/*
 * Binds the group's input body to a TitledItem row. The title and subtitle setters write the UI
 * max and min, getPriority reports the option count, and isEnabled reports whether any option
 * exists. Only UI values change here; SortGroupItem.saveData commits them.
 */
package sortitem;

import app.menu.item.TitledItem;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.search.SearchSortInputUiBody;
import com.beltatro.android_m.entity.search.SearchSortUiBody;
import com.beltatro.android_m.entity.search.SearchSortUiGroup;

/**
 * 筛选组的区间输入行：副标题为最低值，标题为最高值。输入后同组的选项都不再勾选。
 */
public class SortInputItem extends TitledItem {
    public final SearchSortUiGroup group;
    public final SearchSortInputUiBody input;

    public SortInputItem(SearchSortUiGroup group) {
        this.group = group;
        // Read once here, so the group must already have an input body, or the setters and getters
        // throw.
        this.input = group.getInputBody();
    }

    /**
     * 输入行后面要刷新的选项行数
     */
    @Override
    public int getPriority() {
        return group.getBodyList().size();
    }

    @Override
    public void setTitle(String max) {
        input.setUiMax(max);
        uncheckOptions();
    }

    @Override
    public int getTitleRes() {
        return R.string.sort_input_min;
    }

    @Override
    public void setSubtitle(String min) {
        input.setUiMin(min);
        uncheckOptions();
    }

    @Override
    public String getTitle() {
        return input.getUiMax();
    }

    @Override
    public String getSubtitle() {
        return input.getUiMin();
    }

    @Override
    public int getDescriptionRes() {
        return R.string.sort_input_max;
    }

    @Override
    public boolean isEnabled() {
        return !group.getBodyList().isEmpty();
    }

    @Override
    public int getGroupId() {
        return group.getKey();
    }

    @Override
    public void reset() {
        // Reset clears both values to empty strings and leaves the options' checks alone.
        input.setUiMin("");
        input.setUiMax("");
    }

    /**
     * A typed bound and a checked option never show together. Only the UI checks are cleared; the
     * saved selection waits for saveData.
     */
    private void uncheckOptions() {
        for (SearchSortUiBody body : group.getBodyList()) {
            body.setUiChecked(false);
        }
    }
}
