/*
 * Shows an AddressView in a dialog that asks for bottom gravity and full width, and hands the
 * chosen province, city and county back to a caller. A caller builds it with getInstance and can
 * chain setDefault and setCommitListener. Those stored values reach the view only when initData
 * and initView run. A commit from the view dismisses the dialog before the caller's listener runs,
 * while a close only dismisses it.
 */
package com.beltatro.android_m.widget;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.entity.AddressBean;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class AddressDialog extends BaseDialogFragment {
    public List<AddressBean> addressBeans;
    public String provinceNo;
    public String cityNo;
    public String countyNo;

    @BindView(R.id.address)
    public AddressView addressView;

    public BaseAddressView.CommitListener<AddressBean> listener;

    public static AddressDialog getInstance(List<AddressBean> addressBeans) {
        AddressDialog dialog = new AddressDialog();
        dialog.addressBeans = addressBeans;
        return dialog;
    }

    @Override
    public void initData() {
        // The list must be set before setDefault, because setDefault looks the default ids up
        // inside this list; with the order swapped no bean would be found.
        addressView.setAddressBeans(addressBeans);
        addressView.setDefault(provinceNo, cityNo, countyNo);
    }

    @Override
    public void initView() {
        addressView.setCommitListener((provinces, city, county) -> {
            // dismissAllowingStateLoss does not throw when the host state is already saved, so a
            // late commit still closes the dialog.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onSelected(provinces, city, county);
            }
        });

        addressView.setCloseListener(this::dismissAllowingStateLoss);
    }

    public AddressDialog setCommitListener(BaseAddressView.CommitListener<AddressBean> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only stores the ids; they take effect when initData passes them to the view.
     */
    public AddressDialog setDefault(String provinceNo, String cityNo, String countyNo) {
        this.provinceNo = provinceNo;
        this.cityNo = cityNo;
        this.countyNo = countyNo;
        return this;
    }

    @Override
    public void setSystemUiVisibility(Window window) {
        super.setSystemUiVisibility(window);
        window.setWindowAnimations(R.style.ButtomDialogAnimator);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayout() {
        return R.layout.widget_address_view;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
