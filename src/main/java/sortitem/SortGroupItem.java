/*
 * Adapts one SearchSortUiGroup to the menu's group row and gives several ListItem hooks their own
 * meanings: isCollapsible reports the expanded flag, isRequired whether any hidden option exists,
 * and getSelectedItems the hidden options. The caller supplies both option lists. saveData commits
 * every option and recomputes the group's selected flag.
 */
package sortitem;

import app.menu.item.ListItem;
import app.menu.item.MenuItem;

import com.beltatro.android_m.entity.search.SearchSortInputUiBody;
import com.beltatro.android_m.entity.search.SearchSortUiBody;
import com.beltatro.android_m.entity.search.SearchSortUiGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选组的标题行。前三个选项总在表里，其余的在展开时插到它们后面；确定时保存整组的勾选与输入。
 */
public class SortGroupItem extends ListItem {
    public final SearchSortUiGroup group;
    public final List<MenuItem> shownItems;
    public final List<MenuItem> moreItems;
    public boolean expanded;

    public SortGroupItem(SearchSortUiGroup group, List<MenuItem> shownItems, List<MenuItem> moreItems) {
        this.group = group;
        this.shownItems = shownItems;
        this.moreItems = moreItems;
    }

    @Override
    public List<MenuItem> getItems() {
        // Returns a fresh list with the shown options first; the input row is never in it.
        List<MenuItem> items = new ArrayList<>(shownItems);
        items.addAll(moreItems);
        return items;
    }

    @Override
    public void setExpanded(boolean expand) {
        expanded = expand;
    }

    /**
     * 标题行与展开项之间的行数：输入行与前三个选项
     */
    @Override
    public int getItemCount() {
        // With an input body and three shown options this is 4; without the input, it is 3.
        return (group.getInputBody() != null ? 1 : 0) + shownItems.size();
    }

    /**
     * 展开时插入、收起时移除的选项
     */
    @Override
    public List<MenuItem> getSelectedItems() {
        return moreItems;
    }

    @Override
    public String getName() {
        return group.getShowText();
    }

    @Override
    public boolean isCollapsible() {
        return expanded;
    }

    @Override
    public boolean isRequired() {
        return !moreItems.isEmpty();
    }

    @Override
    public int getGroupId() {
        return group.getKey();
    }

    @Override
    public void saveData() {
        boolean selected = false;
        // Items save first, so any flag they write is in place before the body loop reads
        // isSelected.
        for (MenuItem item : getItems()) {
            item.saveData();
        }
        for (SearchSortUiBody body : group.getBodyList()) {
            selected |= body.isSelected();
        }
        SearchSortInputUiBody input = group.getInputBody();
        if (input != null) {
            // The UI min and max become the committed range. The group is then selected if any
            // body is selected or getValue() is non-null after this copy.
            input.setMin(input.getUiMin());
            input.setMax(input.getUiMax());
            selected |= input.getValue() != null;
        }
        group.setSelected(selected);
    }
}
