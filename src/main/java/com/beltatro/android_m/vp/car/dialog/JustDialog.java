/*
 * Dialog that shows an app-name string and a parking lot's parkName, then either opens
 * ParkingLotActivity or just closes. The ShopCarParkingInfo passed to newInstance is held in
 * mParkingInfo and exposed through the static getParkingInfo. The enter action hands
 * ActivityNavigator a JustDialogIntentListener built from this dialog when it starts the activity.
 */
package com.beltatro.android_m.vp.car.dialog;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.vp.car.main.ParkingLotActivity;

import app.dialog.JustDialogIntentListener;
import app.shop.ui.ActivityNavigator;

@SuppressLint("NonConstantResourceId")
public class JustDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_parking_lot_dialog_just) public TextView tvAppName;
    @BindView(R.id.tv_parking_lot_dialog_just_hint) public TextView tvParkingAddress;

    public ShopCarParkingInfo mParkingInfo;

    public static ShopCarParkingInfo getParkingInfo(JustDialog dialog) {
        return dialog.mParkingInfo;
    }

    public static JustDialog newInstance(ShopCarParkingInfo parkingInfo) {
        JustDialog fragment = new JustDialog();
        fragment.mParkingInfo = parkingInfo;
        return fragment;
    }

    @Override
    public void initData() {
        tvAppName.setText(2131755073);
        // mParkingInfo must be set through newInstance before the views are filled, because its
        // parkName is read directly.
        tvParkingAddress.setText(mParkingInfo.parkName);
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.btn_enter, R.id.btn_close})
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        switch (v.getId()) {
            case R.id.btn_enter:
                // Enter launches ParkingLotActivity first and only then dismisses; close dismisses
                // without launching anything.
                ActivityNavigator.startActivityWithIntent(getActivity(), ParkingLotActivity.class,
                        new JustDialogIntentListener(this));
                dismissAllowingStateLoss();
                break;
            case R.id.btn_close:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayout() {
        return 2131493203;
    }
}
