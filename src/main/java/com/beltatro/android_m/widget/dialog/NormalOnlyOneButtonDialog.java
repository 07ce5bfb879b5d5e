/*
 * Reuses NormalDialog as it is and only hides the left button and the vertical line when type
 * equals "2".
 */
package com.beltatro.android_m.widget.dialog;

import android.content.Context;
import android.view.View;

/**
 * 页面弹窗：type 为 "2" 时只有右侧确定按钮，其他 type 同 NormalDialog 显示取消、确定两个按钮
 */
public class NormalOnlyOneButtonDialog extends NormalDialog {

    public static final String TYPE_ONE_BUTTON = "2";

    public String type;

    public NormalOnlyOneButtonDialog(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public boolean setUiBeforShow() {
        // The parent fills the view first, so the hiding done afterwards is not undone by it.
        boolean result = super.setUiBeforShow();
        if (TYPE_ONE_BUTTON.equals(type)) {
            tv_btn_left.setVisibility(View.GONE);
            v_line_vertical.setVisibility(View.GONE);
        }
        return result;
    }
}
