/*
 * Right-side drawer that turns grouped sort and filter options into one flat list for a
 * RecyclerView. getInstance fills the lists through setData before any view exists. initView then
 * creates the adapter, and initData hands it modelList. Reset calls reset on each resettable row
 * and redraws. Confirm saves every group, dismisses, then fires the caller's callback.
 */
package com.beltatro.android_m.widget.dialog;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.SortGoodsAdapter;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.entity.search.SearchSortUiBody;
import com.beltatro.android_m.entity.search.SearchSortUiGroup;

import items.SortItem;

import app.menu.item.ItemBase;
import app.menu.item.ListItem;
import app.menu.item.MenuItem;

import java.util.ArrayList;
import java.util.List;

import sortitem.SortGroupItem;
import sortitem.SortInputItem;
import sortitem.SortOptionItem;

/**
 * 商品筛选排序弹窗
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class SortGoodsDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.rv_sort_body)
    public RecyclerView rvSortBody;

    public Callback callback;

    // Adapter rows in display order. titleList holds only the group rows, which confirm asks to
    // save.
    public final List<SortItem> modelList = new ArrayList<>();
    public final List<ListItem> titleList = new ArrayList<>();

    public SortGoodsAdapter adapter;

    public static SortGoodsDialog getInstance(List<SearchSortUiGroup> list, Callback callback) {
        SortGoodsDialog sortGoodsDialog = new SortGoodsDialog();
        sortGoodsDialog.setData(list);
        sortGoodsDialog.setCallback(callback);
        return sortGoodsDialog;
    }

    private void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getWidth() {
        // Three quarters of the screen width, e.g. 810 px on a 1080 px screen.
        return (int) (0.75 * requireContext().getResources().getDisplayMetrics().widthPixels);
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.END;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_sort_goods;
    }

    @Override
    public void initData() {
        // Uses the adapter built in initView, so it relies on initView running first.
        adapter.setItems(modelList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        adapter = new SortGoodsAdapter(rvSortBody);
        rvSortBody.setAdapter(adapter);
    }

    @OnClick({R.id.tv_reset, R.id.tv_sure})
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        if (R.id.tv_reset == v.getId()) {
            // Only rows that are ItemBase instances are reset; the others keep their state.
            // Nothing is saved until confirm.
            for (SortItem item : modelList) {
                if (item instanceof ItemBase) {
                    ((ItemBase) item).reset();
                }
            }
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.tv_sure) {
            for (ListItem item : titleList) {
                item.saveData();
            }
            // Dismissal is requested before the callback fires, and state loss is allowed, so it
            // also works after the host has saved its state.
            dismissAllowingStateLoss();
            //回调刷新接口
            callback.callback();
        }
    }

    // Appends to the existing lists without clearing them, so a second call duplicates every row.
    // For each group the order is the group row, an optional input row, the first three options,
    // then the remaining options if the group is collapsible.
    public void setData(List<SearchSortUiGroup> list) {
        List<MenuItem> shownItems, moreItems;
        for (SearchSortUiGroup group : list) {
            shownItems = new ArrayList<>();
            moreItems = new ArrayList<>();
            boolean isSelected = group.isSelected();
            for (SearchSortUiBody body : group.getBodyList()) {
                // The first three options always go to shownItems and the rest to moreItems. For
                // example, 5 options give 3 and 2.
                if (shownItems.size() < 3)
                    shownItems.add(new SortOptionItem(body, group));
                else
                    moreItems.add(new SortOptionItem(body, group));
                // Once moreItems is non-empty, every later option lands there too. So this expands
                // the group when any option from the fourth on is selected. With five options and
                // only the fourth selected, the group opens; a selected first option leaves it as
                // the group's own flag says.
                isSelected |= !moreItems.isEmpty() && body.isSelected();
            }
            SortGroupItem groupItem = new SortGroupItem(group, shownItems, moreItems);
            groupItem.setExpanded(isSelected);
            modelList.add(groupItem);
            titleList.add(groupItem);

            if (group.getInputBody() != null) {
                modelList.add(new SortInputItem(group));
            }

            modelList.addAll(shownItems);
            // moreItems rows are added only when the group reports itself collapsible.
            if (groupItem.isCollapsible()) {
                modelList.addAll(moreItems);
            }
        }

    }

    public interface Callback {
        void callback();
    }
}
