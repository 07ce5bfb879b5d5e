/*
 * Lets the user edit a job value: the "job" intent extra fills the EditText, the image button
 * empties it, and the title bar's right-hand save action goes to a JobSaveClickListener built with
 * this activity.
 */
package com.beltatro.android_m.vp.setting.job;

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

import jobsetting.JobSaveClickListener;

public class JobActivity extends TitleBaseActivity {

    @BindView(R.id.job_edit)
    public EditText job_edit;
    @BindView(R.id.job_img)
    public ImageView job_img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_job;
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
        setHeaderTitle("职业");
        mTitleHeaderBar.setCustomizedRightString("保存");
        // The listener receives this activity, and job_edit is public, so code outside this class
        // can read the typed text.
        mTitleHeaderBar.setRightOnClickListener(new JobSaveClickListener(this));
    }

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        String job = intent.getStringExtra("job");
        // A missing extra yields null, which the EditText shows as empty.
        job_edit.setText(job);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({  R.id.job_img})
    public void onClick(View view) {
        // Dispatch is by view id, so other ids reach the default branch and are ignored.
        switch (view.getId()) {
            case R.id.job_img:

                job_edit.setText("");

                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
