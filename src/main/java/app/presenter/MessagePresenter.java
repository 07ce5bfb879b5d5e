/*
 * Backs the private message contract with the shop API. The two fetch methods forward caller-built
 * bodies, and the two mark-read methods build a JSON body from the entity and the current user and
 * post it to a fixed URL from ApiUrls.
 */
package app.presenter;

import rx.Observable;

import app.api.ApiManager;
import app.di.ApiUrls;
import app.di.RequestParams;
import app.injection.CacheServiceHolder;
import app.shop.ui.UserSession;

import com.beltatro.android_m.entity.MsgEntitys;
import com.beltatro.android_m.entity.MsgRead;
import com.beltatro.android_m.entity.PrivateMsgEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import javax.inject.Inject;

import mvp.BasePresenter;

import okhttp3.RequestBody;

import privatemsg.PrivateMsgContract;

@ActivityScope
public class MessagePresenter extends BasePresenter<ApiManager, CacheServiceHolder> implements PrivateMsgContract.Model {

    public static final int PAGE_SIZE = 10;

    @Inject
    public MessagePresenter(ApiManager apiService, CacheServiceHolder manager) {
        super(apiService, manager);
    }

    @Override
    public Observable<MsgEntitys> fetchMessages(String phone, RequestBody body) {
        // Messages are keyed by phone through getMessages, while fetchNotices below is keyed by
        // member sid through the API's fetchMessages.
        return apiManager.getShopApi().getMessages(phone, body);
    }

    @Override
    public Observable<MsgEntitys> fetchNotices(String memberSid, RequestBody body) {
        return apiManager.getShopApi().fetchMessages(memberSid, body);
    }

    @Override
    public Observable<MsgRead> markRead(PrivateMsgEntity entity) {
        // With no logged-in user the phone field is sent empty; isRead is always the string "1".
        RequestBody body = RequestParams.builder()
                .put("sid", entity.getSid())
                .put("phone", UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMobile())
                .put("isRead", "1")
                .toJsonRequestBody();
        return apiManager.getShopApi().markMessageRead(ApiUrls.MARK_PRIVATE_MSG_READ, body);
    }

    @Override
    public Observable<MsgRead> markNoticeRead(PrivateMsgEntity entity) {
        // Same request shape as markRead, but the user is identified by member sid and the body
        // goes to the notice URL; both go through the same markMessageRead call.
        RequestBody body = RequestParams.builder()
                .put("sid", entity.getSid())
                .put("memberSid", UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid())
                .put("isRead", "1")
                .toJsonRequestBody();
        return apiManager.getShopApi().markMessageRead(ApiUrls.MARK_NOTICE_READ, body);
    }
}
