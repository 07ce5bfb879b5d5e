/*
 * Inflates a list of the given strings with a title and a cancel row, for display at the bottom of
 * the screen. Item clicks go to the stored listener and leave the dialog open; only cancel
 * dismisses it. The title text and whether it shows are applied in setUiBeforShow, which runs on
 * every start.
 */
package com.beltatro.android_m.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beltatro.android_m.R;

/**
 * 底部弹出的选项列表：点击选项交给 setOnOperItemClickL 的监听，取消按钮关闭对话框
 */
public class ActionSheetDialog extends BottomBaseDialog {

    public final String[] items;
    public boolean isTitleShow = true;
    public String title = "请选择";
    public AdapterView.OnItemClickListener onOperItemClickL;
    public TextView titleView;
    public ListView listView;

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context, animateView);
        this.items = items;
    }

    @Override
    public View onCreateView() {
        // BaseDialog holds the context weakly, so get() reads it back.
        View view = View.inflate(context.get(), R.layout.dialog_action_sheet, null);
        titleView = view.findViewById(R.id.tv_action_sheet_title);
        listView = view.findViewById(R.id.lv_action_sheet);
        listView.setAdapter(new ArrayAdapter<>(context.get(), R.layout.item_action_sheet, items));
        // The listener is read at click time, so setOnOperItemClickL works whether it is called
        // before or after the dialog is shown.
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            if (onOperItemClickL != null) {
                onOperItemClickL.onItemClick(parent, itemView, position, id);
            }
        });
        view.findViewById(R.id.tv_action_sheet_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public boolean setUiBeforShow() {
        titleView.setText(title);
        titleView.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
        return false;
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        this.isTitleShow = isTitleShow;
        return this;
    }

    public void setOnOperItemClickL(AdapterView.OnItemClickListener onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }
}
