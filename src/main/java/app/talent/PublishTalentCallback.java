/*
 * Handles the reply to a publish request. The body is logged and parsed as a PublishTalentEntity.
 * An errorMessage of "成功" updates the count view with 99999 and hides loading, while any other
 * errorMessage, or a transport failure, shows a message and hides loading on the main thread.
 */
package app.talent;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.beltatro.android_m.entity.PublishTalentEntity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PublishTalentCallback implements Callback {
    public final InvitationPresenter presenter;

    public PublishTalentCallback(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The stack trace is printed first; the fixed failure text follows on the main thread.
        e.printStackTrace();
        new Handler(Looper.getMainLooper()).post(() -> {
            InvitationPresenter.getPublishFailView(presenter).showMessage("提交失败");
            InvitationPresenter.getPublishHideLoadingView(presenter).hideLoading();
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        Log.e("dbg  json ", string);
        PublishTalentEntity publishTalentEntity = new Gson().fromJson(string, PublishTalentEntity.class);
        if (publishTalentEntity.getErrorMessage().toString().equals("成功")) {
            InvitationPresenter.getPublishCountResultView(presenter).updatePraiseCount(99999);
            // Loading is hidden here on success, and by the branch below on any other reply.
            InvitationPresenter.getPublishCountLoadingView(presenter).hideLoading();
        } else {
            // Only the exact errorMessage "请核对信息是否正确" is echoed to the user; any other failure
            // text is replaced by "提交失败".
            String message = publishTalentEntity.getErrorMessage().toString().equals("请核对信息是否正确") ? "请核对信息是否正确" : "提交失败";
            // Here loading is hidden before the message is shown, the reverse of the order used in
            // onFailure.
            new Handler(Looper.getMainLooper()).post(() -> {
                InvitationPresenter.getPublishHideLoadingView(presenter).hideLoading();
                InvitationPresenter.getPublishFailView(presenter).showMessage(message);
            });
        }
    }
}
