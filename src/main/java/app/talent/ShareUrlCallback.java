/*
 * Builds share info for one talent message once the share URL request answers. Only a non-null
 * reply whose code is a non-empty "成功" goes on; a transport failure or any other reply shows
 * nothing.
 */
package app.talent;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.TalentShareEntity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import model.ShareUrlResponse;

public class ShareUrlCallback implements Callback {
    public final InvitationPresenter presenter;
    public final TalentListEntity.Message message;

    public ShareUrlCallback(InvitationPresenter presenter, TalentListEntity.Message message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        ShareUrlResponse baseResponse = new Gson().fromJson(string, ShareUrlResponse.class);
        if (baseResponse != null && !TextUtils.isEmpty(baseResponse.code) && baseResponse.code.equals("成功")) {
            Log.e("dbg", "share Url = " + string + message.getInvitationId());
            TalentShareEntity shareEntity = new TalentShareEntity();
            // ShareEntity is an inner class, so a TalentShareEntity is created only to serve as
            // its enclosing instance. The link is the server url with the invitation id appended;
            // for example a url ending in "id=" and id 42 gives one ending in "id=42".
            TalentShareEntity.ShareEntity shareInfo = shareEntity.new ShareEntity(baseResponse.url + message.getInvitationId());
            // The message's first picture is used, so the message must have at least one picture
            // or get(0) throws.
            shareInfo.rarPicture = message.getPicList().get(0);
            shareInfo.desc = message.getContent();
            InvitationPresenter.getShareUrlView(presenter).showShareInfo(shareInfo);
        }
    }
}
