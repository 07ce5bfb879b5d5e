/*
 * Dialog with one text field and a confirm button. On confirm it tells the Boolean callback
 * whether the typed text exactly matches a fixed string, then dismisses. The generated view
 * binding assigns the field and wires the button, so the other lifecycle hooks stay empty.
 */
package com.beltatro.android_m.vp.car.dialog;

import app.function.Transformer;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;

@SuppressLint("NonConstantResourceId")
public class ParkLotTestDialog extends BaseDialogFragment implements View.OnClickListener {


    public Transformer<Boolean, Void> callback = null;

    @BindView(R.id.et_park_pwd)
    public TextView etParkPwd;


    public static ParkLotTestDialog newInstance() {
        return new ParkLotTestDialog();
    }

    public BaseDialogFragment setCallback(Transformer<Boolean, Void> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.btn_sure})
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        if(callback != null){
            // The match is exact. Without a callback the text is never read and the dialog just
            // closes.
            String s = etParkPwd.getText().toString();
            callback.transform("20201210".equals(s));
        }
        dismissAllowingStateLoss();
    }

    @Override
    public int getLayout() {
        return 2131493204;
    }
}
