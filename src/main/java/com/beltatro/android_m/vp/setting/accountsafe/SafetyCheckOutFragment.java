/*
 * Runs the code check that must pass before the bound mobile number can be changed. initViews
 * shows the current number and arms the GetValidate widget for it, and onClick on next sends the
 * typed code to the presenter. The onCodeChecked callback pushes SetNewPhoneFragment with the old
 * number; of the UserContract.UserView callbacks, only onCodeChecked does anything here.
 * onDestroyView saves the widget's countdown in RuntimeConfig.flagMap and unregisters the widget.
 */
package com.beltatro.android_m.vp.setting.accountsafe;

import app.di.user.UserComponent;
import app.di.user.IntegralPresenter;
import app.di.user.UserModule;

import app.di2.AppComponent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.android_m.widget.validateviw.GetValidate;

import java.util.List;

import app.shop.ui.SoftKeyboardHelper;
import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;
import app.shop.ui.RuntimeConfig;
import app.shop.ui.ActivityNavigator;

import app.setting.accountsafe.SafetyCheckOutTextWatcher;

/**
 * 安全验证
 */
public class SafetyCheckOutFragment extends AppBaseFragment<IntegralPresenter> implements
        UserContract.UserView {
    @BindView(R.id.set_phone)
    public TextView mSetPhone;
    @BindView(R.id.validate)
    public GetValidate mValidate;
    @BindView(R.id.next)
    public TextView mNext;
    public static final int REQUEST_CODE = 1;

    public static SafetyCheckOutFragment newInstance() {
        return new SafetyCheckOutFragment();
    }

    /**
     * Builds a UserComponent with a UserModule wrapping this view, which injects the presenter
     * used in onClick; it has to run before any click reaches the presenter.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        UserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .injectSafetyCheckOut(this);
    }

    /**
     * Unregisters the widget before moving on, then passes the signed-in user's mobile as the
     * argument that the next screen reads back as oldMobile and sends with bindPhone.
     */
    @Override
    public void onCodeChecked() {
        mValidate.unRegister();
        startForResult(SetNewPhoneFragment.newInstanceWithMobile(UserSession.getCurrentUser().mobile), REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.next:
                // Hides the keyboard before validating; an empty code shows err_no_code and
                // returns without contacting the presenter.
                hideSoftInput();
                if (TextUtils.isEmpty(mValidate.getValidateString())) {
                    showMessage(ResourceUtils.getString2(R.string.err_no_code));
                    return;
                }
                presenter.checkCode(UserSession.getCurrentUser().mobile, mValidate.getValidateString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Only a countdown value below 120 is saved under "SafetyCheck": for example 45 is stored,
        // while 120 or more leaves any earlier entry in place. The widget is unregistered
        // afterwards in every case.
        if (mValidate.getTime() < 120) {
            RuntimeConfig.flagMap.put("SafetyCheck", mValidate.getTime());
        }
        mValidate.unRegister();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Hides the keyboard whenever the screen pauses, pairing with onResume, which shows it
        // again for the code field.
        hideSoftInput();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the keyboard on the code field on each resume, and sets the title again because
        // the pushed screen sets its own.
        SoftKeyboardHelper.showKeyboard(mValidate.getEditText(), getActivity());
        setTitleRes(R.string.safety_check);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // The next click is wired by hand here, because the generated binding only fills fields.
        mNext.setOnClickListener(this);
        // A signed-out user is sent to another activity, and the rest of setup, including the text
        // watcher, is skipped.
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLrdActivity(getActivity(), 0);
            return;
        }
        // With an empty mobile, the number text and the widget setup are skipped, but the watcher
        // below is still added.
        if (!TextUtils.isEmpty(UserSession.getCurrentUser().mobile)) {
            mSetPhone.setText(ResourceUtils.getFormattedString(R.string.phone_num_hint, UserSession.getCurrentUser().mobile));
            mValidate.setPhoneListener(getActivity(), UserSession.getCurrentUser().mobile, 1, "");
        }

        mValidate.getEditText().addTextChangedListener(new SafetyCheckOutTextWatcher(this));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            setTitleRes(R.string.safety_check);
        }
    }

    @Override
    public void onPhoneBound() {
    }

    @Override
    public void stopLoadMore() {

    }

    @Override
    public void onPicUploaded(PersonalUploadPicEntity picEntity) {

    }

    @Override
    public void onUserInfoSaved(SaveUserInfoEntity userInfoEntity) {

    }

    @Override
    public void onUserLoaded(UserEntity userEntity) {

    }

    @Override
    public void showUsers(List<User> userList, boolean isLoadMore) {

    }

    @Override
    public void showErrorState() {

    }

    @Override
    public void onSignDatesLoaded(List<SignDateEntity> signList) {

    }

    @Override
    public void initData() {
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.activity_safety_check;
    }

    @Override
    public void onSignLoadFinished() {

    }

    @Override
    public void onSignSuccess() {

    }
}
