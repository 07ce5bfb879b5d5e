/*
 * Handles the reply to a category or brand request. The body is logged, parsed as a
 * CommunityResponse and, only when its code is "成功", the raw JSON string is handed to the
 * SearchTalentActivity view that flag selects. A transport failure only hides loading through
 * getBrandLoadingView.
 */
package app.talent;

import android.util.Log;

import com.google.gson.Gson;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import model.CommunityResponse;

public class CategoryBrandCallback implements Callback {
    public final InvitationPresenter presenter;
    public final String flag;

    public CategoryBrandCallback(InvitationPresenter presenter, String flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        InvitationPresenter.getBrandLoadingView(presenter).hideLoading();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once into string, which is both logged and later passed to the
        // activity, so the activity receives the raw text rather than the parsed object.
        String string = response.body().string();
        Log.e("dbg  品类 品牌 ", "flag= " + flag + "----" + string);
        Gson gson = new Gson();
        CommunityResponse baseResponse = gson.fromJson(string, CommunityResponse.class);
        if (baseResponse.getCode().toString().equals("成功")) {
            // flag "1" goes to onCategoriesLoaded and "2" to onBrandsLoaded. Any other flag is
            // ignored.
            if (flag.equals("1")) {
                ((SearchTalentActivity) InvitationPresenter.getCategorySearchView(presenter)).onCategoriesLoaded(string);
            } else if (flag.equals("2")) {
                ((SearchTalentActivity) InvitationPresenter.getBrandSearchView(presenter)).onBrandsLoaded(string);
            }
        }
    }
}
