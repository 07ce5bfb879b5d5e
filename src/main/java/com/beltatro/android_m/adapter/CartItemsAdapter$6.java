/*
 * Cancel handler for the delete confirmation dialog. The left button only closes the dialog, so no
 * cart line is removed and the presenter is not called.
 */
package com.beltatro.android_m.adapter;

import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;
import com.beltatro.commonlibrary.utils.UIUtils;

//取消
class CartItemsAdapter$6 implements OnBtnLeftClick {
    final CartItemsAdapter adapter;
    final NormalDialog deleteDialog;

    CartItemsAdapter$6(CartItemsAdapter adapter, NormalDialog deleteDialog) {
        this.adapter = adapter;
        this.deleteDialog = deleteDialog;
    }

    @Override
    public void onBtnLeftClick() {
        UIUtils.closeDialog(deleteDialog);
    }
}
