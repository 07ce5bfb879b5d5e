package app.talent.listener;

import android.util.Log;

import com.google.gson.Gson;
import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter;

import java.io.IOException;

import model.CommunityResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback for a brand or category request; flag "1" or "2" is passed on to the UI-thread
 * step.
 */
public class BrandsResponseCallback implements Callback {
    public final BrandsFilter filter;
    public  final String flag;

    public BrandsResponseCallback(BrandsFilter filter, String flag) {
        this.filter = filter;
        this.flag = flag;
    }

    /**
     * On failure only loading is hidden, on the UI thread.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        filter.runOnUiThread(() -> filter.hideLoading());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String responseBody = response.body().string();
        Log.e("dev  品类 品牌 ", "flag= " + flag + "----" + responseBody);
        CommunityResponse baseResponse = new Gson().fromJson(responseBody, CommunityResponse.class);
        // Only a message equal to "成功" goes on; otherwise only loading is hidden. onResponse
        // runs off the UI thread, so the UI work goes through runOnUiThread.
        if (baseResponse.getMessage() != null && baseResponse.getMessage().toString().equals("成功")) {

            filter.runOnUiThread(new BrandsResponseRunnable(this,responseBody));
        } else {
            filter.runOnUiThread(() -> filter.hideLoading());
        }
    }
}
