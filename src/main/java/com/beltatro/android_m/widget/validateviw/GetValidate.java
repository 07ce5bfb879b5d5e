/*
 * A compound LinearLayout that shows a code input field and a button for requesting an SMS
 * verification code, and acts as the view side of GetValidatePresenter. The constructor reads
 * styling from XML attributes. Then init inflates the layout, applies that styling, injects the
 * presenter through a component of its own and, for two known view ids, resumes a countdown saved
 * in RuntimeConfig. A click reaches the presenter through requestValidate, and the presenter calls
 * back into changeState, changeAvailable and setValidateText to lock the button and show the
 * seconds left.
 */
package com.beltatro.android_m.widget.validateviw;

import supplier.ValueSupplier;

import tracking.ClickTracker;

import util.DialogUtils;
import util.SpUtils;

import click.ClickListenerWrapper;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.widget.ClearEditText;

import javax.inject.Inject;

import app.shop.ui.LoadingDialogHelper;
import app.shop.ui.RuntimeConfig;
import app.shop.ui.ToastUtils;

/**
 * Callers must call setPhoneListener before a click reaches requestValidate; without a phone the
 * presenter only re-enables the button and shows the empty-number message.
 */
public class GetValidate extends LinearLayout implements GetValidateContract.View, View.OnClickListener {

    @Inject
    public GetValidatePresenter mPresenter;

    public Context mContext;
    public Dialog mLoadingDialog;
    public ClearEditText mEditText;
    public TextView mGetValidate;

    /**
     * These carry the same values as the presenter's ALLOW and NOTALLOW, which the presenter
     * passes into changeState and changeAvailable, so the two pairs must stay equal.
     */
    public static final int ALLOW                   = 0x3;//可以发短信
    public static final int NOT_ALLOW               = 0x4;//不可以发短信
    public static final int TOP_TASK                = 0x4D;

    /**
     * These start at -1, but the constructor always overwrites them with the attribute or a
     * default; the two color fields receive color values from getColor, not resource ids.
     */
    public int customLayoutId                      = -1;
    public int customAllowResourceId               = -1;
    public int customNotAllowResourceId            = -1;
    public int customAllowColorId                  = -1;
    public int customNotAllowColorId               = -1;

    public int contentTextSize;
    /**
     * -1 is also the default passed to getResourceId, and init and changeState test for it so that
     * the layout's own background stays when no attribute was given.
     */
    public int editTextBackGround                  = -1;
    public int editText_textColor;
    public int editText_textHintColor;
    public int editText_textSize;
    public int buttonPressBackGround               = -1;
    public int buttonNormalBackGround              = -1;

    public boolean mEnableDefaultColor;
    public Drawable mClearIcon;
    public boolean isShowClearIcon;
    public boolean setParams;   //获取验证码按钮是否使用自己默认的padding及大小

    /**
     * When null, every click may request a code; when set, requestValidate asks it first and does
     * nothing if it returns false.
     */
    public ValueSupplier<Boolean> allowSendCode             =null;

    public GetValidate(Context context) {
        this(context, null);
    }

    public GetValidate(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GetValidate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before init because init uses them to style the inflated children;
        // the TypedArray is recycled once every value has been copied out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GetValidate);
        customLayoutId                      = typedArray.getResourceId(R.styleable.GetValidate_inflateResource,R.layout.get_validate_view);
        customAllowResourceId               = typedArray.getResourceId(R.styleable.GetValidate_allowResource, R.drawable.common_button_actice);
        customNotAllowResourceId            = typedArray.getResourceId(R.styleable.GetValidate_notAllowResource, R.drawable.common_button_actice);
        customAllowColorId                  = typedArray.getColor(R.styleable.GetValidate_allowColor, getResources().getColor(R.color.common_main_orange));
        customNotAllowColorId               = typedArray.getColor(R.styleable.GetValidate_notAllowColor, getResources().getColor(R.color.textcolor_event));
        contentTextSize                     = typedArray.getDimensionPixelSize(R.styleable.GetValidate_checkCodeTextSize, context.getResources().getDimensionPixelSize(2131165665));
        mEnableDefaultColor                 = typedArray.getBoolean(R.styleable.GetValidate_enableDefaultColor, false);
        //editText
        editTextBackGround                  = typedArray.getResourceId(R.styleable.GetValidate_photoEditTextBackground,-1);
        editText_textColor                  = typedArray.getColor(R.styleable.GetValidate_photoEditText_text_color, getResources().getColor(R.color.common_txt_content));
        editText_textHintColor              = typedArray.getColor(R.styleable.GetValidate_photoEditText_text_hintcolor, getResources().getColor(R.color.textcolor_hint));
        editText_textSize                   = typedArray.getDimensionPixelSize(R.styleable.GetValidate_photoEditText_text_size,getResources().getDimensionPixelOffset(2131167192));
        buttonNormalBackGround              = typedArray.getResourceId(R.styleable.GetValidate_button_normal_backgground,-1);
        buttonPressBackGround               = typedArray.getResourceId(R.styleable.GetValidate_button_pressed_backgground,-1);

        mClearIcon                          = typedArray.getDrawable(R.styleable.GetValidate_clear_icon);
        isShowClearIcon                     = typedArray.getBoolean(R.styleable.GetValidate_show_clear_icon,false);
        setParams                           = typedArray.getBoolean(R.styleable.GetValidate_set_params,false);
        typedArray.recycle();

        init(context,customLayoutId);
    }

    public ClearEditText getEditText(){
        return mEditText;
    }

    public String getValidateString(){
        // Returns the entered code without leading or trailing whitespace; an empty field gives an
        // empty string.
        return mEditText.getText().toString().trim();
    }

    /**
     * Inflating with this view as root attaches the layout's children to it, so the layout must
     * contain a ClearEditText with id et_check_code and a TextView with id id_get_check_code.
     */
    public void init(Context context,int layoutId) {
        mContext = context;
        View v = View.inflate(getContext(),layoutId , this);
        mEditText = (ClearEditText)v.findViewById(R.id.et_check_code);
        mGetValidate = (TextView)v.findViewById(R.id.id_get_check_code);

        // With set_params, the button's size from the layout is replaced by wrap_content and fixed
        // padding; the cast requires the button's parent to be a LinearLayout.
        if(setParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mGetValidate.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            mGetValidate.setPadding(
                    getResources().getDimensionPixelOffset(R.dimen.horizontal_padding),
                    getResources().getDimensionPixelOffset(R.dimen.get_validate_padding),
                    getResources().getDimensionPixelOffset(R.dimen.horizontal_padding),
                    getResources().getDimensionPixelOffset(R.dimen.get_validate_padding));
            mGetValidate.setLayoutParams(layoutParams);
        }

        if(editTextBackGround != -1){
            mEditText.setBackgroundResource(editTextBackGround);
        }
        mEditText.setTextColor(editText_textColor);
        mEditText.setHintTextColor(editText_textHintColor);
        if (mClearIcon != null) {
            mEditText.setClearIcon(mClearIcon);
        }
        // The size was read as a pixel dimension, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editText_textSize);
        mEditText.setClearIconVisible(isShowClearIcon);

        if (mGetValidate!=null){
            if(buttonNormalBackGround != -1){
                mGetValidate.setBackgroundResource(buttonNormalBackGround);
            }
            mGetValidate.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
            // Clicks pass through ClickListenerWrapper before reaching onClick here.
            mGetValidate.setOnClickListener(ClickListenerWrapper.wrap(this));
            mGetValidate.setTextColor(customAllowColorId);

        }

        // Injection runs at the end of init, so mPresenter is null until this point and no step
        // above may use it; the module hands this view to the presenter's constructor.
        DaggerGetValidateComponent.builder()
                .getValidateModule(new GetValidateModule(this))
                .appComponent(AppLike.getAppComponent())
                .build().inject(this);

        // resume a countdown that is still running for this view
        switch (this.getId()){
            // getId already returns the android:id from XML, because the View constructor read
            // attrs; any other id skips the resume.
            case R.id.account_view:
                if(RuntimeConfig.getLoginValue()>0){
                    // Setting the shared static time before countDown makes the countdown continue
                    // from the stored seconds; a stored 42 first shows 41, then ticks down once a
                    // second.
                    GetValidatePresenter.time=RuntimeConfig.getLoginValue();
                    mPresenter.countDown();
                    // The button is locked here because countDown changes only the text.
                    changeState(NOT_ALLOW);
                }
                break;
            case R.id.account_safety_check:
                if(RuntimeConfig.getSafetyCheckValue()>0){
                    GetValidatePresenter.time=RuntimeConfig.getSafetyCheckValue();
                    mPresenter.countDown();
                    changeState(NOT_ALLOW);
                }
                break;
        }
    }
    @Override
    public void renderPhone(String phone) {
        // Called by the presenter after a successful request, this saves the phone through SpUtils
        // under the key user_login_phone.
        SpUtils.putString(getContext(),"user_login_phone",phone);
    }

    @Override
    public void onClick(View v) {
        // Every click is tracked before the id check.
        ClickTracker.onClick(v);
        if (v.getId() == R.id.id_get_check_code) {
            requestValidate();
        }
    }

    /**
     * 获取验证码按钮开关控制
     */
    @Override
    public void changeAvailable(int flag) {
        // Only the enabled state changes; unlike changeState, the background and text color stay
        // as they are, and other flags are ignored.
        switch (flag){
            case ALLOW:
                mGetValidate.setEnabled(true);
                break;
            case NOT_ALLOW:
                mGetValidate.setEnabled(false);
                break;
        }
    }

    @Override
    public void setValidateText(String msg) {
        mGetValidate.setText(msg);
    }

    public void setButtonBackground(Drawable background){
        mGetValidate.setBackgroundDrawable(background);
    }

    @Override
    public void setValidate(String msg){
        // Has the same effect as setValidateText.
        mGetValidate.setText(msg);
    }

    @Override
    public void changeState(int flag) {
        switch (flag){
            case NOT_ALLOW:
                mGetValidate.setEnabled(false);
                if (mEnableDefaultColor) {
                    // mutate gives this drawable its own state, so lowering alpha to 0x3C (60 of
                    // 255) does not fade other views that use the same resource.
                    Drawable drawable = getResources().getDrawable(customNotAllowResourceId).mutate();
                    drawable.setAlpha(0x3C);
                    mGetValidate.setBackgroundDrawable(drawable);
                }else {

                    if(buttonPressBackGround != -1){
                        mGetValidate.setBackgroundResource(buttonPressBackGround);
                    }else{
                        Drawable drawable = getResources().getDrawable(customNotAllowResourceId).mutate();
                        drawable.setAlpha(0x3C);
                        mGetValidate.setBackgroundDrawable(drawable);
                    }
                }
                break;
            case ALLOW:
                mGetValidate.setEnabled(true);
                if(buttonNormalBackGround != -1){
                    mGetValidate.setBackgroundResource(buttonNormalBackGround);
                }else{
                    mGetValidate.setBackgroundResource(customAllowResourceId);
                }
                mGetValidate.setTextColor(customAllowColorId);
                break;
        }
    }

    private void resetValidate() {
        mGetValidate.setEnabled(true);
        mGetValidate.setBackgroundResource(customAllowResourceId);
        mGetValidate.setTextColor(customAllowColorId);
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Empty or null messages produce no toast.
            ToastUtils.showToast(message, ToastUtils.durationLong, ToastUtils.centerGravity);
        }
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and replaces the reference, so hideLoading can dismiss
        // only the latest one.
        mLoadingDialog = LoadingDialogHelper.createLoadingDialog(getContext(),null);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismiss(mLoadingDialog);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    public int getTime() {
        // The countdown lives in a static field of the presenter, so every GetValidate reads the
        // same value.
        return GetValidatePresenter.time;
    }

    public void setPhoneListener(Context context,String phone,int type,String tokenId){
        mPresenter.setPhoneListener(context,phone,type,tokenId);
    }

    public void requestValidate(){
        // The button is disabled before the presenter runs; the presenter re-enables it if the
        // phone check fails.
        if (allowSendCode == null || allowSendCode.get()) {
            mGetValidate.setEnabled(false);
            mPresenter.requestValidate();
        }
    }

    public void setAllowSendCode(ValueSupplier<Boolean> allowSendCode) {
        this.allowSendCode = allowSendCode;
    }

    public void unRegister(){
        // Cancels pending countdown ticks, sets the shared time to 0 and puts the button back to
        // its enabled get-code state.
        mPresenter.detachView(true);
    }

    public String getCodeSid(){
        // Null until a request succeeds, because the presenter sets it in onNext.
        return mPresenter.getCodeSid();
    }
}
