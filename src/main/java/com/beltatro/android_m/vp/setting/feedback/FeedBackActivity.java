/*
 * Collects user feedback: a radio group picks the problem category and an edit text holds the
 * description. setupActivityComponent builds a UserPresenter from the app component and keeps its
 * lifecycle provider. A tap on the commit view validates both inputs and maps the chosen button's
 * label to a numeric type from 1 to 3. It then sends the text and type through
 * presenter.submitFeedback on RxJava, handing the activity to FeedBackOnNextAction and
 * FeedBackSubscriber. The canSubmit flag keeps a second tap from starting another submission while
 * one is in progress.
 */
package com.beltatro.android_m.vp.setting.feedback;

import app.api.ApiManager;

import util.DialogUtils;

import rx.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.presenter.UserPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import app.injection.CacheServiceHolder;

import app.di2.AppComponent;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.UploadIdEntity;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;

import lifecycle.LifecycleProvider;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.shop.ui.ToastUtils;

import rx.schedulers.Schedulers;

import feedback.FeedBackOnNextAction;
import feedback.FeedBackSubscriber;
import feedback.FeedBackTextWatcher;

import tracking.ClickTracker;

/**
 * 意见反馈Activity
 */
public class FeedBackActivity extends TitleBaseActivity implements View.OnClickListener {


    @BindView(R.id.id_feedback_radiogroup)
    public RadioGroup mFeedBack;
    @BindView(R.id.radio_button_shopping)
    public RadioButton shoppingRB;
    @BindView(R.id.radio_button_store)
    public RadioButton storeRB;
    @BindView(R.id.radio_button_other)
    public RadioButton otherRB;
    @BindView(R.id.et_feedback_content)
    public EditText mEditFeedback;
    @BindView(R.id.tv_fragment_feedback)
    public TextView mFeedback;
    @BindView(R.id.tv_fragment_feedback_commit)
    public TextView mCommit;

    /**
     * Category code sent with the feedback. It starts at 1 and changes only when the checked
     * button's label matches one of the three labels in onClick.
     */
    public int feedbackType;
    public WheelSelectorWindow<UploadIdEntity> wheelSelector;
    public UserPresenter presenter;
    public LifecycleProvider lifecycleProvider;
    /**
     * Cleared when a submission starts. Inside this class it is set back to true only on the
     * validation-failure paths of onClick.
     */
    public boolean canSubmit;

    {
        feedbackType = 1;
        canSubmit = true;
    }

    /**
     * Builds the presenter that onClick later uses, so this must have run before any commit tap.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ApiManager dataManager = appComponent.getApiManager();
        CacheServiceHolder networkApi = appComponent.getCacheServiceHolder();
        lifecycleProvider = appComponent.getLifecycleProvider();
        presenter = new UserPresenter(dataManager, networkApi);
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views used below must already be bound once the superclass call returns.
        super.onCreate(savedInstanceState);
        setHeaderTitle(getString(R.string.setting_feedback));
        // Preselecting a button means getCheckedRadioButtonId normally returns a real id, so the
        // default category maps to type 1.
        shoppingRB.setChecked(true);
        mEditFeedback.addTextChangedListener(new FeedBackTextWatcher(this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogUtils.dismiss(wheelSelector);
    }

    @Override
    @OnClick(R.id.tv_fragment_feedback_commit)
    public void onClick(View view) {
        // Tracking comes before the canSubmit check, so taps that are then ignored are still
        // recorded.
        ClickTracker.onClick(view);
        switch (view.getId()) {
            case R.id.tv_fragment_feedback_commit:
                if (!canSubmit) {
                    return;
                }
                // The flag is cleared before validation. Each early return below must restore it,
                // or the button stays blocked.
                canSubmit = false;
                // With nothing checked the id is -1, findViewById returns null, and the null
                // branch below reports the missing choice.
                final RadioButton radioButton = (RadioButton) findViewById(mFeedBack.getCheckedRadioButtonId());
                //在此处获取被选中的RadioButton
                if (radioButton == null || radioButton.getText() == null) {
                    showMessage("请选择问题类型");
                    canSubmit = true;
                    return;
                }
                final String title = radioButton.getText().toString();
                if (mEditFeedback.getText() == null || mEditFeedback.getText().toString().trim().isEmpty()) {
                    showMessage("请填写问题说明");
                    canSubmit = true;
                    return;
                }
                // Trimmed, so leading and trailing whitespace is not sent, and whitespace-only
                // input was already rejected above.
                String content = mEditFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(R.string.please_input_contents_begin);
                    canSubmit = true;
                    return;
                }
                // Mapping goes by the displayed label, for example "门店问题" gives 2. Any other label
                // leaves feedbackType at its previous value, so relabelling the buttons in the
                // layout changes what is sent.
                switch (title) {
                    case "购物问题":
                        feedbackType = 1;
                        break;
                    case "门店问题":
                        feedbackType = 2;
                        break;
                    case "其他问题":
                        feedbackType = 3;
                        break;
                }
                // The subscribeOn nearest the source decides the thread, so the request runs on
                // the io scheduler. retryWhen resubscribes on failure as RetryWithDelay allows, and
                // results are observed on the ui scheduler.
                presenter.submitFeedback(content, feedbackType)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 20))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new FeedBackOnNextAction(this))
                        .subscribe(new FeedBackSubscriber(this, lifecycleProvider));
                break;
        }
    }

    /**
     * Both arguments are resource ids, one drawable and one string. The method inflates the custom
     * toast layout, sets the image background and message, and installs that view on the toast
     * from ToastUtils, centered and short. It then shows it through ToastUtils.showDefaultToast.
     */
    private void showCustomToast(int img, int content) {
        View layout = getLayoutInflater().inflate(R.layout.layout_custom_toast, null);
        LinearLayout llContent = (LinearLayout) layout.findViewById(R.id.ll_content_layout_customer_toast);
        TextView message = (TextView) layout.findViewById(R.id.tv_message_layout_customer_toast);
        ImageView ivImg = (ImageView) layout.findViewById(R.id.iv_img_layout_customer_toast);
        Drawable drawable = getResources().getDrawable(img);
        ivImg.setBackground(drawable);
        String messageString = getResources().getString(content);
        message.setText(messageString);
        Toast toast = ToastUtils.getOrCreateDefaultToast();
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        ToastUtils.showDefaultToast();
    }
}
