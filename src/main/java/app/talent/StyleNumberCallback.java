/*
 * Handles the reply that fetches style numbers. The body is logged and parsed as a
 * CommunityResponse, and on code "成功" the raw JSON, not the parsed object, goes to the result
 * view's handleResult.
 */
package app.talent;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import model.CommunityResponse;

public class StyleNumberCallback implements Callback {
    public final InvitationPresenter presenter;

    public StyleNumberCallback(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A transport failure shows the same "获取款号失败" message and hides loading, exactly as a
        // non-success code does in onResponse.
        InvitationPresenter.getStyleErrorView(presenter).showMessage("获取款号失败");
        InvitationPresenter.getStyleLoadingView(presenter).hideLoading();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once, so it is kept in string for logging, parsing and passing
        // on.
        String string = response.body().string();
        Log.e("dbg  获取款号 ", string);
        Gson gson = new Gson();
        CommunityResponse baseResponse = gson.fromJson(string, CommunityResponse.class);
        // Only code "成功" reaches the result view. Any other code shows a message and hides loading.
        if (baseResponse.getCode().toString().equals("成功")) {
            InvitationPresenter.getStyleResultView(presenter).handleResult(string);
        } else {
            InvitationPresenter.getStyleErrorView(presenter).showMessage("获取款号失败");
            InvitationPresenter.getStyleLoadingView(presenter).hideLoading();
        }
    }
}
