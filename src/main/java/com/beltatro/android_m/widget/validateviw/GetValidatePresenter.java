/*
 * Drives the SMS code button. requestValidate checks the phone given to setPhoneListener, locks
 * the button and asks the model for a code. The result comes back through a Handler. On success
 * the handler sets the shared static time to 60. countDown then reschedules itself every second
 * and writes the seconds left to the view until zero, then restores the button. detachView cancels
 * pending messages and resets both the counter and the button.
 */
package com.beltatro.android_m.widget.validateviw;

import mvp.BasePresenter2;
import mvp.BaseView;

import app.di2.BaseObserver;

import util.RxTransformers;
import util.ShareLinkBuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import app.shop.ui.EventTracker;
import app.shop.ui.ResourceUtils;

@ActivityScope
public class GetValidatePresenter extends BasePresenter2<UserContract.UserService, GetValidateContract.View> {

    public static final int DEFAULT_TIME        = 60;
    public static final int NOTALLOW            = 0x4;
    public static final int ALLOW               = 0x3;
    public static final int SEND_FAIL           = 0;
    public static final int SEND_SUCCESS        = 1;
    public static final int SEND_FAIL_REASON    = 2;
    public static final int COUNT_DOWN          = -1;
    /**
     * Static, so the seconds left outlive the presenter and are shared by every instance;
     * GetValidate also seeds it from RuntimeConfig before calling countDown.
     */
    public static int time;

    public final GetValidateContract.View mView;

    public String mPhone;
    /**
     * Stays -1 until setPhoneListener runs; countDown picks its final text by whether this equals
     * 1.
     */
    public int mType=-1;
    public String mTokenId;
    public LifecycleProvider mErrorHandler;

    public String codeSid;

    /**
     * Set by setPhoneListener and cast to BaseView for lifecycle binding in getVerificationCode,
     * so it must be a BaseView by then.
     */
    public Context mContext;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case COUNT_DOWN:
                    countDown();
                    break;
                case SEND_FAIL://请求失败
                    mView.hideLoading();
                    mView.changeState(ALLOW);
                    break;
                case SEND_SUCCESS://验证码发送成功，开启倒计时功能
                    // Resetting time before countDown makes the first tick show 59.
                    time = DEFAULT_TIME;
                    countDown();
                    break;
            }
        }
    };


    @Inject
    public GetValidatePresenter(UserContract.UserService model, GetValidateContract.View view, LifecycleProvider errorHandler) {
        super(model, view);
        this.mView = view;
        this.mErrorHandler = errorHandler;
    }

    /**
     * Each call with time above 0 schedules the next tick one second later, then decrements and
     * shows the new value. Starting from 3, calls show 2, 1 and 0, and the next call takes the
     * else branch. At 0 or below it shows the get-code text when mType is 1 and the re-get text
     * otherwise, then re-enables the button.
     */
    public void countDown() {
        if (time > 0) {
            handler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
            time--;
            mView.setValidateText(new StringBuilder().append(time).append(ResourceUtils.getString2(R.string.reget_validate_second)).toString());
        } else {
            if(1==mType){
                mView.setValidateText(ResourceUtils.getString2(R.string.get_validate_code));
            }else{
                mView.setValidateText(ResourceUtils.getString2(R.string.reget_validate_text));
            }
            mView.changeState(ALLOW);
            // Brings a negative count back to 0.
            time = 0;
        }
    }


    /**
     * Stores the request inputs, which requestValidate and getVerificationCode read later.
     */
    public void setPhoneListener(Context context,String phone,int type,String tokenId) {
        this.mContext=context;
        this.mPhone=phone;
        this.mType=type;
        this.mTokenId=tokenId;
        if(time<DEFAULT_TIME){
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also stops the countdown and resets the button before dropping the error handler.
        detachView(true);
        mErrorHandler = null;
    }

    public void detachView(boolean retainInstance){
        // A null token removes every pending message, ticks and queued results alike, so no later
        // tick rewrites the text after the counter is zeroed.
        handler.removeCallbacksAndMessages(null);
        time=0;
        mView.changeState(ALLOW);
        mView.setValidateText(ResourceUtils.getString2(R.string.get_validate_code));
    }

    public void requestValidate() {
        // Both early returns re-enable the button, which GetValidate disabled before calling, and
        // no request is sent.
        if (TextUtils.isEmpty(mPhone)) {
            mView.changeAvailable(ALLOW);
            mView.showMessage(ResourceUtils.getString2(R.string.phone_num_empty));
            return;
        }
        if (!ShareLinkBuilder.isPhoneNumber(mPhone)) {
            mView.changeAvailable(ALLOW);
            mView.showMessage(ResourceUtils.getString2(R.string.phone_num_validate));
            return;
        }

        // The button keeps its not-allow style for the whole request.
        mView.changeState(NOTALLOW);
        getVerificationCode();
    }

    
    public void getVerificationCode(){
        // The request is registered through addSubscrebe and bound to mContext's lifecycle.
        addSubscrebe(mModel.getVerificationCode(mPhone,mType)
                .compose(RxTransformers.bindLifecycle(((BaseView) mContext)))
                .subscribe(new BaseObserver<String>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the error text, or a fallback, is toasted, and detachView
                        // cancels any countdown and resets the text, so the widget goes back to
                        // its starting state.
                        super.onError(e);
                        mView.hideLoading();
                        mView.changeState(ALLOW);
                        handler.sendEmptyMessage(SEND_FAIL);
                        if(!TextUtils.isEmpty(e.getMessage())){
                            mView.showMessage(e.getMessage());
                        }else{
                            mView.showMessage("请求失败");
                        }
                        detachView(true);

                        EventTracker.trackPhoneVerify(ShareLinkBuilder.formatPhone(mPhone), false, false);
                    }

                    @Override
                    public void onNext(String value) {
                        // Keeps the emitted value for getCodeSid.
                        codeSid = value;
                        EventTracker.trackPhoneVerify(ShareLinkBuilder.formatPhone(mPhone), true, false);
                        mView.hideLoading();
                        mView.showMessage(
                                new StringBuilder()
                                        .append("          ")
                                        .append(ResourceUtils.getString2(R.string.sent_to))
                                        .append("\n")
                                        .append(ShareLinkBuilder.formatPhone(mPhone))
                                        .append(ResourceUtils.getString2(R.string.receive_text)).toString());
                        // The countdown starts as a separate handler message rather than inside
                        // onNext.
                        handler.sendEmptyMessage(SEND_SUCCESS);
                        mView.renderPhone(mPhone);
                    }
                }));
    }

    public String getCodeSid(){
        return codeSid;
    }
}
