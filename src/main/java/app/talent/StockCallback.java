/*
 * Handles a color-and-stock reply, moving every outcome onto the activity's UI thread. A transport
 * failure or a JsonParseException only hides loading via HideLoadingRunnable. A parsed reply goes,
 * together with its raw JSON, to StockCheckRunnable for the code check.
 */
package app.talent;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import model.ColorStockResponse;

public class StockCallback implements Callback {
    public final InvitationPresenter presenter;
    public final Activity activity;

    public StockCallback(InvitationPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        activity.runOnUiThread(new HideLoadingRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        ColorStockResponse colorStockResponse;
        // Only JsonParseException is caught; parsing is kept apart so that malformed JSON still
        // ends loading.
        try {
            colorStockResponse = new Gson().fromJson(string, ColorStockResponse.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            activity.runOnUiThread(new HideLoadingRunnable(this));
            return;
        }
        activity.runOnUiThread(new StockCheckRunnable(this, colorStockResponse, string));
    }
}
