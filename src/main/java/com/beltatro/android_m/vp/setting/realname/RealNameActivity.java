/*
 * Lets the user edit a name value: the "realname" intent extra fills the EditText, the image
 * button empties it, and the title bar's right-hand save action goes to a
 * RealNameSaveClickListener built with this activity.
 */
package com.beltatro.android_m.vp.setting.realname;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;

import realnamesetting.RealNameSaveClickListener;

import app.di2.AppComponent;

public class RealNameActivity extends TitleBaseActivity {

    @BindView(R.id.realname_edit)
    public EditText realname_edit;
    @BindView(R.id.realname_img)
    public ImageView realname_img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_realname;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHeaderTitle("姓氏");
        mTitleHeaderBar.setCustomizedRightString("保存");
        // The listener receives this activity, and realname_edit is public, so code outside this
        // class can read the entered text.
        mTitleHeaderBar.setRightOnClickListener(new RealNameSaveClickListener(this));
    }

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        String realname = intent.getStringExtra("realname");
        // A missing extra yields null, which the EditText shows as empty.
        realname_edit.setText(realname);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.realname_img})
    public void onClick(View view) {
        // Dispatch is by view id, so other ids reach the default branch and are ignored, which
        // lets more views share this handler.
        switch (view.getId()) {
            case R.id.realname_img:
                realname_edit.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
