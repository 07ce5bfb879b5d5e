/*
 * Requests share data and only logs the reply body under the tag "dbg". Neither success nor
 * failure changes any view or presenter state.
 */
package app.talent;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ShareDataCallback implements Callback {
    public final InvitationPresenter presenter;

    public ShareDataCallback(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        new Gson();
        Log.e("dbg", "share data = " + string);
    }
}
