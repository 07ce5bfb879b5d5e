/*
 * Declares the two sides of the code-request widget: View methods the presenter uses to update the
 * button's text and state, and a Model that fetches a verification code for a phone and type.
 */
package com.beltatro.android_m.widget.validateviw;

import mvp.BaseModel;
import mvp.BaseView;

import rx.Observable;

import com.beltatro.commonlibrary.entity.BaseEntity;

public interface GetValidateContract {

    interface View extends BaseView {

        void setValidateText(String msg);

        void changeAvailable(int status);

        void renderPhone(String phone);

        void changeState(int state);

        void setValidate(String msg);

        @Override
        void showMessage(String msg);

    }

    interface Model extends BaseModel {
         Observable<BaseEntity> getVerificationCode(String phone, int type);
    }
}
