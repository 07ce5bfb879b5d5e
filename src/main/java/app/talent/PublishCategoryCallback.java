/*
 * Handles the reply that resolves a category before publishing. On an errorMessage of "成功", the
 * first returned category's name and sid are written into the caller's params map, and the
 * presenter's uploadImageFiles continues with the categories and ApiUrls.CATEGORY_URL. Any other
 * reply, or a transport failure, shows "提交失败" and hides loading on the main thread.
 */
package app.talent;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.beltatro.android_m.entity.PublishTalentEntity;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.di.ApiUrls;

public class PublishCategoryCallback implements Callback {
    public final InvitationPresenter presenter;
    /**
     * A map owned by the caller that this callback mutates: the two category keys are added to it
     * before it is passed on to the upload.
     */
    public final Map params;
    public final List categories;

    public PublishCategoryCallback(InvitationPresenter presenter, Map params, List categories) {
        this.presenter = presenter;
        this.params = params;
        this.categories = categories;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The message is shown before loading is hidden, on the main thread like the else branch.
        new Handler(Looper.getMainLooper()).post(() -> {
            InvitationPresenter.getCategoryErrorView(presenter).showMessage("提交失败");
            InvitationPresenter.getCategoryLoadingView(presenter).hideLoading();
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        PublishTalentEntity publishTalentEntity = new Gson().fromJson(string, PublishTalentEntity.class);
        if (publishTalentEntity.getErrorMessage().toString().equals("成功")) {
            // Only the first list entry is used, so the list must hold at least one element or
            // get(0) throws.
            PublishTalentEntity.Data.Message entity = publishTalentEntity.getData().getResult().getList().get(0);
            params.put("categoryName", entity.categoryName);
            params.put("categorySid", entity.categorySid);
            presenter.uploadImageFiles(categories, params, ApiUrls.CATEGORY_URL);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                InvitationPresenter.getCategoryErrorView(presenter).showMessage("提交失败");
                InvitationPresenter.getCategoryLoadingView(presenter).hideLoading();
            });
        }
    }
}
