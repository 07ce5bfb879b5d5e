/*
 * Collects a new mobile number and a verification code, then binds the number through the
 * presenter. The old number arrives as an argument from newInstanceWithMobile and is read in
 * initData, and onClick on next sends the new number, the old number and the code with bindPhone.
 * The onPhoneBound callback hides the input layout, switches the title through isPhoneChanged,
 * clears the session and stores the new number. The confirm button then finishes MainActivity and
 * SettingActivity and opens the activity reached through openLrdActivityWithText.
 */
package com.beltatro.android_m.vp.setting.accountsafe;

import app.di.user.UserComponent;
import app.di.user.IntegralPresenter;
import app.di.user.UserModule;

import app.di2.AppComponent;

import util.SpUtils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.setting.SettingActivity;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.android_m.widget.validateviw.GetValidate;

import java.util.List;

import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;
import app.shop.ui.ToastUtils;
import app.shop.ui.ActivityNavigator;

import app.setting.accountsafe.SetNewPhoneButtonTextWatcher;
import app.setting.accountsafe.SetNewPhoneTextWatcher;

/**
 * 输入新手机号
 */
public class SetNewPhoneFragment extends AppBaseFragment<IntegralPresenter> implements UserContract.UserView {
    @BindView(R.id.set_new_phone_layout)
    public LinearLayout mSetNewPhoneLayout;
    @BindView(R.id.new_phone)
    public EditText mNewPhone;
    @BindView(R.id.validate)
    public GetValidate mGetValidate;
    @BindView(R.id.next)
    public TextView mNext;
    @BindView(R.id.success_layout)
    public LinearLayout mSuccessLayout;
    @BindView(R.id.show_new_phone)
    public TextView mShowNewPhone;
    @BindView(R.id.confirm)
    public Button mConfirm;

    /**
     * Set only in onPhoneBound; onResume reads it to choose between the set_new_phone and
     * modify_success titles.
     */
    public boolean isPhoneChanged;
    /**
     * Mobile number from before the change, sent as the second bindPhone argument; it is null if
     * the argument was never put.
     */
    public String oldMobile;

    public static SetNewPhoneFragment newInstanceWithMobile(String mobile) {
        SetNewPhoneFragment fragment = new SetNewPhoneFragment();
        Bundle args = new Bundle();
        // Key read back by initData; creating the fragment any other way leaves getArguments()
        // null and initData fails.
        args.putString("oldMobile", mobile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        UserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .injectSetNewPhone(this);
    }

    @Override
    public void onPhoneBound() {
        // The direct onResume call below refreshes the title now that isPhoneChanged is true.
        mGetValidate.unRegister();
        isPhoneChanged = true;
        mSetNewPhoneLayout.setVisibility(View.GONE);
        onResume();
        UserSession.clearSession();
        // The new number is taken from the input field, trimmed, both for storage under
        // "user_login_phone" and for the toast text.
        SpUtils.putString(getActivity(), "user_login_phone", mNewPhone.getText().toString().trim());
        showToast(R.drawable.modify_success, ResourceUtils.getFormattedString(R.string.new_phone_hint, mNewPhone.getText().toString().trim()));
    }


    @Override
    public void onCodeChecked() {

    }

    @Override
    public void initData() {
        oldMobile = getArguments().getString("oldMobile");

    }

    @OnClick(R.id.next)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Hides the keyboard for both ids before the switch.
        hideSoftInput();
        switch (v.getId()) {
            // confirm reaches this method through the listener set in initViews, not through the
            // annotation or the binding, which cover only next.
            case R.id.confirm:
                // Closes MainActivity and SettingActivity on either side of opening the new
                // activity with the arguments 0 and "0".
                ActivityNavigator.finishActivityOfClass(MainActivity.class);
                ActivityNavigator.openLrdActivityWithText(getActivity(), 0, "0");
                ActivityNavigator.finishActivityOfClass(SettingActivity.class);
                break;
            case R.id.next:
                // An empty code shows err_no_code and stops; otherwise the trimmed new number,
                // oldMobile and the code go to bindPhone.
                if (TextUtils.isEmpty(mGetValidate.getValidateString())) {
                    showMessage(ResourceUtils.getString2(R.string.err_no_code));
                    return;
                }
                presenter.bindPhone(mNewPhone.getText().toString().trim(), oldMobile, mGetValidate.getValidateString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPhoneChanged decides the title, both on a normal resume and on the direct call from
        // onPhoneBound.
        if (isPhoneChanged) {
            setTitleRes(R.string.modify_success);
        } else {
            setTitleRes(R.string.set_new_phone);
        }
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // confirm is wired by hand here because the binding attaches a listener only to next.
        mConfirm.setOnClickListener(this);
        // The widget is unregistered before the watchers are attached; the two watchers receive
        // this fragment and are notified of edits to the number and to the code.
        mGetValidate.unRegister();
        mNewPhone.addTextChangedListener(new SetNewPhoneTextWatcher(this));
        mGetValidate.getEditText().addTextChangedListener(new SetNewPhoneButtonTextWatcher(this));
        showSoftInput(mNewPhone);
    }

    /**
     * Builds a centred short toast from the custom_toast layout, with the given icon as background
     * and the message as text, by reusing the default toast from ToastUtils and showing it through
     * ToastUtils.
     */
    private void showToast(int iconRes, String msg) {
        // Needs an attached activity; it is called from onPhoneBound.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast,
                null);
        LinearLayout toastLayout = (LinearLayout) layout
                .findViewById(R.id.custom_toast_layout);
        TextView title = (TextView) layout.findViewById(R.id.msg);
        ImageView icon = (ImageView) layout.findViewById(R.id.icon);
        icon.setBackground(getResources().getDrawable(iconRes));
        title.setText(msg);
        Toast toast = ToastUtils.getOrCreateDefaultToast();
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        ToastUtils.showDefaultToast();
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

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_phone_update;
    }

    @Override
    public void onSignLoadFinished() {

    }

    @Override
    public void onSignSuccess() {

    }
}
