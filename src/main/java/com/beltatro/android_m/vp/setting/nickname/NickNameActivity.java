/*
 * Lets the user edit a nickname: the "nickname" intent extra fills the EditText, the image button
 * empties it, and the title bar's right-hand save action goes to a NickNameSaveClickListener built
 * with this activity.
 */
package com.beltatro.android_m.vp.setting.nickname;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;

import nicknamesetting.NickNameSaveClickListener;

import app.di2.AppComponent;

public class NickNameActivity extends TitleBaseActivity {

    @BindView(R.id.nickname_edit)
    public EditText nickname_edit;
    @BindView(R.id.nickname_img)
    public ImageView nickname_img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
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
        setHeaderTitle("昵称");
        mTitleHeaderBar.setCustomizedRightString("保存");
        // The listener receives this activity, and nickname_edit is public, so code outside this
        // class can read the entered text.
        mTitleHeaderBar.setRightOnClickListener(new NickNameSaveClickListener(this));
    }

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        String nickname = intent.getStringExtra("nickname");
        // A missing extra yields null, which the EditText shows as empty.
        nickname_edit.setText(nickname);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.nickname_img})
    public void onClick(View view) {
        // Dispatch is by view id, so other ids reach the default branch and are ignored, which
        // lets more views share this handler later.
        switch (view.getId()) {
            case R.id.nickname_img:

                nickname_edit.setText("");

                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
