/*
 * Drives the message list. loadData builds two JSON request bodies and chains fetchMessages,
 * MsgRequestFunc, MsgListMapper and MsgListSubscriber. page, messages and notices are shared state
 * that those helpers read and write through the static accessors. sendRead picks a read request by
 * entity type, retries it, checks the result with MarkReadFunc and reports through
 * MarkReadSubscriber.
 */
package privatemsg;

import rx.Observable;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import app.di.ApiUrls;
import app.di.RequestParams;
import app.shop.ui.UserSession;

import com.beltatro.android_m.entity.MsgEntitys;
import com.beltatro.android_m.entity.MsgRead;
import com.beltatro.android_m.entity.PrivateMsgEntity;
import com.beltatro.android_m.widget.clipimage.utils.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import okhttp3.RequestBody;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import mvp.BasePresenter2;
import mvp.BaseView;
import mvp.BaseModel;

import privatemsg.PrivateMsgContract.Model;
import privatemsg.PrivateMsgContract.View;

/**
 * 私信fragment的presenter
 */
public class PrivateMsgPresenter extends BasePresenter2<Model, View> {
    public LifecycleProvider lifecycleProvider;
    /**
     * The pattern MsgListMapper passes to PriceFormatter.parseTime when comparing createTime
     * values.
     */
    public String dateFormat = "yyyy-MM-dd HH:mm:ss";
    /**
     * Starts at 1, is reset by a refresh and is advanced by MsgListSubscriber after each delivered
     * list.
     */
    public int page = 1;
    /**
     * Sent as the "offset" field of both requests.
     */
    public int pageSize = 100;
    public List<PrivateMsgEntity> messages = new ArrayList<>();
    /**
     * Holds the fetchMessages list stored by MsgRequestFunc until MsgListMapper merges it.
     */
    public List<PrivateMsgEntity> notices = new ArrayList<>();

    /**
     * 由Dagger注入的构造方法
     */
    @Inject
    public PrivateMsgPresenter(Model model, View view, LifecycleProvider lifecycleProvider) {
        super(model, view);
        // Handed to every MsgListSubscriber and MarkReadSubscriber this presenter creates.
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * 加载私信和系统通知
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            // Reset before the bodies are built, so both requests of a refresh ask for page 1.
            page = 1;
        }
        //获取私信
        String memberSid = UserSession.getCurrentUser() != null ? UserSession.getCurrentUser().getMemberSid()
                : "";
        // memberSid falls back to an empty string when no user is signed in; phone does the same
        // below.
        final RequestBody msg = RequestParams.builder().put("page", page).put("offset", pageSize)
                .put("memberSid", memberSid).toJsonRequestBody();
        Observable<MsgEntitys> messageRequest = mModel.fetchMessages(ApiUrls.MESSAGE_LIST, msg);

        //获取系统通知
        final long start = System.currentTimeMillis();
        Log.e("ldd", "endTime= " + start);
        // The window starts 1296000000 × 96 = 124,416,000,000 ms before now; the long literal
        // keeps the product from overflowing int. end holds the earlier instant and is sent as
        // startTime, and start is sent as endTime.
        final long end = start - 1296000000L * 96;
        Log.e("ldd", "starttime= " + end + "------1296000");
        final String phoneNo = UserSession.getCurrentUser() != null ? UserSession.getCurrentUser().getMobile() : "";
        final RequestBody requestBody = RequestParams.builder().put("startTime", end)
                .put("endTime", start).put("page", page).put("offset", pageSize).put("phone", phoneNo)
                .toJsonRequestBody();

        // Both requests run on io threads; switching to the main thread before map lets
        // MsgListMapper and the subscriber touch the view.
        addSubscrebe(messageRequest.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new MsgRequestFunc(this, requestBody))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new MsgListMapper(this))
                .subscribe(new MsgListSubscriber(this, lifecycleProvider, isRefresh)));

    }

    /**
     * 向服务器发送已读状态
     */
    public void sendRead(PrivateMsgEntity entity) {
        // Type 0 marks a private message, as set in MsgListMapper; any other type is sent to
        // markNoticeRead.
        Observable<MsgRead> read = entity.getType() == 0 ? mModel.markRead(entity) : mModel.markNoticeRead(entity);
        // RetryWithDelay(3, 10) resubscribes on error before a failure reaches MarkReadSubscriber;
        // map and subscribe run on the main thread.
        addSubscrebe(read
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 10))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new MarkReadFunc(this))
                .subscribe(new MarkReadSubscriber(this, lifecycleProvider, entity)));
    }

    /**
     * The helper classes reach presenter state through these static accessors; all five view
     * getters return the same mRootView.
     */
    public static BaseView getLoadingView(PrivateMsgPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getErrorView(PrivateMsgPresenter presenter) {
        return presenter.mRootView;
    }

    public static String getDateFormat(PrivateMsgPresenter presenter) {
        return presenter.dateFormat;
    }

    public static List<PrivateMsgEntity> getMessages(PrivateMsgPresenter presenter) {
        return presenter.messages;
    }

    /**
     * Replaces the list object, so a reference to the old list no longer sees new entries.
     */
    public static List<PrivateMsgEntity> setMessages(PrivateMsgPresenter presenter, List<PrivateMsgEntity> messages) {
        presenter.messages = messages;
        return messages;
    }

    public static BaseView getMessagesView(PrivateMsgPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getEmptyView(PrivateMsgPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getRefreshView(PrivateMsgPresenter presenter) {
        return presenter.mRootView;
    }

    public static List<PrivateMsgEntity> getNotices(PrivateMsgPresenter presenter) {
        return presenter.notices;
    }

    /**
     * Stores the given list itself; MsgListMapper later appends its entries to the response list.
     */
    public static List<PrivateMsgEntity> setNotices(PrivateMsgPresenter presenter, List<PrivateMsgEntity> notices) {
        presenter.notices = notices;
        return notices;
    }

    public static String getTag(PrivateMsgPresenter presenter) {
        return presenter.TAG;
    }

    /**
     * Returned as BaseModel, so callers cast to Model.
     */
    public static BaseModel getModel(PrivateMsgPresenter presenter) {
        return presenter.mModel;
    }
}
