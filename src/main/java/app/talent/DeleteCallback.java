package app.talent;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import model.CommunityResponse;

/**
 * Delete callback; sid is echoed back to the view when the delete succeeds.
 */
public class DeleteCallback implements Callback {
    public final InvitationPresenter presenter;
    public final String sid;

    public DeleteCallback(InvitationPresenter presenter, String sid) {
        this.presenter = presenter;
        this.sid = sid;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The message is shown before loading is hidden, on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            InvitationPresenter.getDeleteFailView(presenter).showMessage("删除失败");
            InvitationPresenter.getDeleteLoadingView(presenter).hideLoading();
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        Log.e("dbg", string);
        CommunityResponse baseResponse = new Gson().fromJson(string, CommunityResponse.class);
        // Both conditions must hold: code "成功" and a TalentView target. With that target, any
        // other code shows the failure text and hides loading, on the main thread like onFailure.
        if (baseResponse.getCode().toString().equals("成功") && InvitationPresenter.getDeleteTargetView(presenter) instanceof TalentContract.TalentView) {
            // Prefixing with "" turns a null sid into the text "null" rather than passing null.
            InvitationPresenter.getDeleteResultView(presenter).handleResult("" + sid);
        } else if (InvitationPresenter.getDeleteTargetView(presenter) instanceof TalentContract.TalentView) {
            new Handler(Looper.getMainLooper()).post(() -> {
                InvitationPresenter.getDeleteFailView(presenter).showMessage("删除失败");
                InvitationPresenter.getDeleteLoadingView(presenter).hideLoading();
            });
        }

    }
}
