/*
 * Defines the login screen's MVP contract. The view shows a fetched user or a login error, and the
 * model exposes Rx Observables for the member type, the current user, device upload and account
 * binding.
 */
package app.login.di;

import mvp.BaseModel;
import mvp.BaseView;

import rx.Observable;

import app.guide.TextPair;

import com.beltatro.android_m.entity.DeviceMessage;
import com.beltatro.android_m.entity.MemberTypeEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import java.util.ArrayList;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文本消息
    interface LoginView extends BaseView {

        void showUser(UserEntity user);

        void showLoginError();

    }

    /**
     * This model extends BaseModel. LoginModule.provideModel satisfies it with a
     * UserPresenter, so UserPresenter must implement these calls.
     */
    interface LoginModel extends BaseModel {

        Observable<BaseEntity<MemberTypeEntity<MemberTypeEntity>>> getMemberType(String memberSid);

        Observable<BaseEntity<UserEntity>> fetchUser();

        Observable<TextPair> uploadDevices(ArrayList<DeviceMessage> deviceMessages);

        /**
         * Takes the phone number, the verification code and the code's sid, and returns a V3
         * response that wraps a String.
         */
        Observable<BaseResponseV3<String>> bindAccount(String phone, String verification, String codeSid);
    }
}
