/*
 * Screen for editing a home address in a single text field. initData fills the field from the
 * "address" intent extra, and the title bar gets a right-hand save text whose click goes to
 * AddressSaveListener, which is given this activity. Tapping address_img empties the field. The
 * lifecycle hooks are overrides of TitleBaseActivity, and the intent-parameter and component-setup
 * hooks are left empty.
 */
package com.beltatro.android_m.vp.setting.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;

import app.di2.AppComponent;

import listener.AddressSaveListener;

/**
 * 家庭地址
 */
public class AddressActivity extends TitleBaseActivity{
    @BindView(R.id.address_edit) public EditText address_edit;
    @BindView(R.id.address_img) public ImageView address_img;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHeaderTitle("家庭住址");
        mTitleHeaderBar.setCustomizedRightString("保存");
        mTitleHeaderBar.setRightOnClickListener(new AddressSaveListener(this));
    }

    @Override
    public void initData() {
        // A missing extra gives null, which setText shows as an empty field.
        String homeAddress = getIntent().getStringExtra("address");
        address_edit.setText(homeAddress);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @OnClick({R.id.address_img})
    public void onClick(View view){
        // Only address_img is handled here; a click on any other id falls through and does
        // nothing.
        switch (view.getId()){
            case R.id.address_img:
                address_edit.setText("");
                break;
        }
    }
}
