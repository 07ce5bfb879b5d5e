package login;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.beltatro.android_m.vp.lrd.LoginFragment;

import util.Logger;

/**
 * Receives the guide-info answer that LoginFragment asks for after a guide logs in and hands its
 * body to saveGuideId. A failed request only leaves a log line.
 */
public class LoginCallback implements Callback {
    public final LoginFragment fragment;

    public LoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.log("guide", "guide info failed: " + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        fragment.saveGuideId(response.body().string());
    }
}
