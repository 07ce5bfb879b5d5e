/*
 * Handles a follow request's reply. Loading is hidden as soon as a body arrives, the body is
 * parsed into a PraiseResultEntity, and the result check and view update are posted to the main
 * looper of the given context through FollowResultRunnable.
 */
package app.talent;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.beltatro.android_m.entity.PraiseResultEntity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FollowCallback implements Callback {
    public final InvitationPresenter presenter;
    public final Context context;
    public final int requestType;
    public final String tag;

    public FollowCallback(InvitationPresenter presenter, Context context, int requestType, String tag) {
        this.presenter = presenter;
        this.context = context;
        this.requestType = requestType;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        InvitationPresenter.getFollowFailView(presenter).hideLoading();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        InvitationPresenter.getFollowResponseView(presenter).hideLoading();
        PraiseResultEntity result = new Gson().fromJson(string, PraiseResultEntity.class);
        // requestType and tag travel with this callback; the runnable reads them to stamp the
        // entity's position and to pass the tag on.
        new Handler(context.getMainLooper()).post(new FollowResultRunnable(this, result));
    }
}
