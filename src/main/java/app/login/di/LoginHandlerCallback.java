/*
 * Handles a message for LoginFragment by stopping the login button's animation, then leaving the
 * login flow once the animation's callback runs.
 */
package app.login.di;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.vp.lrd.LoginFragment;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.splash.SplashActivity;

public class LoginHandlerCallback implements Handler.Callback {
    public final LoginFragment fragment;

    public LoginHandlerCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        fragment.tv_login.stopAnim(() -> {
            // When from is "0", the splash screen is closed and MainActivity is started; in every
            // case LRDActivity is then finished.
            if (!TextUtils.isEmpty(fragment.from) && "0".equals(fragment.from)) {
                ActivityNavigator.finishActivityOfClass(SplashActivity.class);
                ActivityNavigator.startActivity(fragment.getActivity(), MainActivity.class);
            }
            ActivityNavigator.finishActivityOfClass(LRDActivity.class);
        });
        // Returns true for any message, which marks it as handled.
        return true;
    }
}
