/*
 * Screen for viewing and editing an ID card number. initData fills the edit text from the "idcard"
 * intent extra. initViews titles the screen and adds a right-hand "保存" action handled by
 * IdCardSaveListener, and tapping the image clears the edit text.
 */
package com.beltatro.android_m.vp.setting.idcard;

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

import idcard.IdCardSaveListener;

public class IdCardActivity extends TitleBaseActivity {
    @BindView(R.id.et_idcard)
    public EditText idcard_edit;
    @BindView(R.id.idcard_change_image)
    public ImageView idcard_img;

    @Override
    public void initData() {
        // If the extra is absent, getStringExtra returns null, and setText shows empty text.
        String idcard = getIntent().getStringExtra("idcard");
        idcard_edit.setText(idcard);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_idcard;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHeaderTitle("身份证号");
        //设置保存
        mTitleHeaderBar.setCustomizedRightString("保存");
        // The save listener gets this activity, giving it access to idcard_edit.
        mTitleHeaderBar.setRightOnClickListener(new IdCardSaveListener(this));
    }

    @OnClick(R.id.idcard_change_image)
    public void onClick(View view){
        // Only the clear image is handled here. It empties the field without touching any stored
        // value.
        if(view.getId() == R.id.idcard_change_image){
            idcard_edit.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
