/*
 * OkHttp callback for the share-list request that moves both outcomes onto the given Handler.
 * ShareFailureRunnable or ShareSuccessRunnable then touches the presenter and views on the
 * handler's thread, carrying the refresh flag with it.
 */
package app.talent;

import android.os.Handler;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyShareCallback implements Callback {
    public final InvitationPresenter presenter;
    public final Handler handler;
    public final boolean refresh;

    public MyShareCallback(InvitationPresenter presenter, Handler handler, boolean refresh) {
        this.presenter = presenter;
        this.handler = handler;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(new ShareFailureRunnable(MyShareCallback.this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here on OkHttp's thread, since string() reads it to the end; only the
        // finished text is posted.
        final String json = response.body().string();
        Log.e("ldd", "------我的分享----------" + json);

        handler.post(new ShareSuccessRunnable(MyShareCallback.this, json));
    }
}
