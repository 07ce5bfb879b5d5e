/*
 * Loads a user's private messages and notification messages as two chained requests, merges them
 * into one list ordered newest first, and hands that list to the view. It can also mark a single
 * message as read. getMsgs fetches the private page first and holds it in mailMsg. It then
 * requests notifications with the same page number and size, and a main-thread map step combines
 * both lists. pageNo and results carry over between calls: a pull-to-refresh resets paging and
 * clears results, and each successful load advances pageNo.
 */
package com.beltatro.android_m.vp.msg;

import com.beltatro.android_m.api.Api;
import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.MsgEntitys;
import com.beltatro.android_m.entity.MsgRead;
import com.beltatro.android_m.entity.PrivateMsgEntity;
import com.beltatro.android_m.event.UpdateMsgEvent;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.beltatro.commonlibrary.exception.ResultException;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.FormatUtil;
import com.beltatro.commonlibrary.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MsgPresenter extends BasePresenter<MsgContract.Model, MsgContract.PrivateMsgView> {
    private RxErrorHandler mErrorHandler;
    /**
     * Date pattern used to turn createTime strings into milliseconds so entries can be ordered.
     */
    private String mPattern = "yyyy-MM-dd HH:mm:ss";
    /**
     * Next page to request, starting at 1; the private request and the notification request both
     * use it.
     */
    int pageNo = 1;
    int pageSize = 100;
    /**
     * Accumulates the merged lists from successive loads; a pull-to-refresh clears it before the
     * new page is added.
     */
    private List<PrivateMsgEntity> results = new ArrayList<>();
    /**
     * Holds the private-message page from the first request until the map step merges it. A
     * non-successful private response leaves it empty.
     */
    private List<PrivateMsgEntity> mailMsg = new ArrayList<>();

    @Inject
    public MsgPresenter(MsgContract.Model model, MsgContract.PrivateMsgView rootView,
                        RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * Runs one paged load; true restarts from page 1 and replaces the accumulated results, while
     * false appends the next page.
     */
    public void getMsgs(final boolean pullToRefresh) {

        if (pullToRefresh) pageNo = 1;

        // With no signed-in user the member id stays empty, and the request is still sent.
        String ms = "";
        if (AccountUtils.getUser() != null)
            ms = AccountUtils.getUser().getMemberSid();

        RequestBody body = ShopinRequestParams.build().add("page", pageNo).add("offset", pageSize).add("memberSid", ms).body();
        Observable<MsgEntitys> privateMsg = mModel.getPrivateMsg(Api.PRIVATE_MSG_LIST, body);

        long endTime = System.currentTimeMillis();
        Log.e("ldd", "endTime= " + endTime);
        // The notification window reaches 1440 days back: 1440 × 86,400,000 ms per day =
        // 124,416,000,000 ms. The L suffix keeps the product in long arithmetic, where an int
        // would overflow.
        long starttime = endTime - (1440 * 86400000L);
        Log.e("ldd", "starttime= " + starttime + "------1296000");
        String ph = "";
        if (AccountUtils.getUser() != null)
            ph = AccountUtils.getUser().getMobile();
        final RequestBody requestBody = ShopinRequestParams.build()
                .add("startTime", starttime)
                .add("endTime", endTime)
                .add("page", pageNo)
                .add("offset", pageSize)
                .add("phone", ph)
                .body();

        // The notification request starts only after the private response arrives, so mailMsg is
        // already set when the map step reads it.
        addSubscrebe(privateMsg.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new Func1<MsgEntitys, Observable<MsgEntitys>>() {
                    @Override
                    public Observable<MsgEntitys> call(MsgEntitys cLists) {

                        Log.e("ldd", "requestBody=" + String.valueOf(requestBody));

                        // A failed private response is not fatal; it adds no entries, and the
                        // notification request still goes ahead.
                        if (cLists.isSuccess()) {
                            mailMsg = cLists.getBody().getPage().getList();
                        } else {
                            mailMsg = new ArrayList<>();
                        }

                        Log.e("ldd", "requestBody=" + String.valueOf(requestBody));
                        return mModel.getNotifyMsg(Api.NOTIFY_MSG_LIST, requestBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<MsgEntitys, List<PrivateMsgEntity>>() {
                    @Override
                    public List<PrivateMsgEntity> call(MsgEntitys msgEntitys) {

                        mRootView.hideLoading();
                        // Only a failed notification response aborts the load, and the
                        // ResultException is routed to onError.
                        if (!msgEntitys.isSuccess()) {
                            throw new ResultException("请求失败稍后重试");
                        }
                        Log.e("ldd", "-----------------");

                        List<PrivateMsgEntity> privateMsgEntities = msgEntitys.getBody().getPage().getList();

                        // Private messages are tagged type 0, which updateStatus later uses to
                        // choose the private update endpoint.
                        for (PrivateMsgEntity pe : mailMsg) {
                            pe.setType(0);
                            FormatUtil.data2Long(mPattern, pe.getCreateTime());
                        }

                        // Private entries are appended after the notifications. Because the sort
                        // swaps only on a strictly newer time, a notification stays ahead of a
                        // private message with an equal time.
                        privateMsgEntities.addAll(mailMsg);

                        // insertion sort, newest first
                        for (int i = 1; i < privateMsgEntities.size(); i++) {
                            // Each element moves left while it is newer than its neighbour. With
                            // times 10, 30, 20: at i=1, 30 swaps past 10, giving 30, 10, 20; at
                            // i=2, 20 swaps past 10 and then stops at 30, giving 30, 20, 10.
                            for (int j = i - 1; j >= 0; j--) {
                                PrivateMsgEntity pen = privateMsgEntities.get(j + 1);
                                PrivateMsgEntity pe1 = privateMsgEntities.get(j);
                                if (FormatUtil.data2Long(mPattern, pen.getCreateTime()) > FormatUtil.data2Long(mPattern, pe1.getCreateTime())) {
                                    privateMsgEntities.set(j + 1, pe1);
                                    privateMsgEntities.set(j, pen);
                                } else {
                                    break;
                                }
                            }
                        }


                        return privateMsgEntities;
                    }
                })
                .subscribe(new MyErrorHandler<List<PrivateMsgEntity>>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading indicator appears only when the app reports a network
                        // connection.
                        if (AppLike.isNetConn)
                            mRootView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(List<PrivateMsgEntity> msgList) {

                        if (pullToRefresh) results.clear();

                        if (msgList != null) {
                            results.addAll(msgList);
                        } else {
                            results = new ArrayList<>();
                        }

                        // Paging advances only after a successful delivery, so after a failed load
                        // the next call asks for the same page again.
                        pageNo++;

                        // The view receives only this page's list, not results; pullToRefresh
                        // tells it whether to replace its contents or append.
                        mRootView.renderMsgs(msgList, pullToRefresh);

                    }

                }));
    }


    /**
     * Marks one message as read on the server and then broadcasts the change; type 0 selects the
     * private endpoint, and any other type selects the notification endpoint.
     */
    public void updateStatus(final PrivateMsgEntity entity) {

        Observable<MsgRead> updateMsg;
        if (entity.getType() == 0) {
            updateMsg = mModel.updateMsg(entity);
        } else {
            updateMsg = mModel.updateNotificationMsg(entity);
        }

        // A failed update call is retried through RetryWithDelay, up to 3 times, before it reaches
        // onError.
        addSubscrebe(updateMsg.subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 10))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<MsgRead, MsgRead>() {
                    @Override
                    public MsgRead call(MsgRead msgRead) {
                        // A response that arrives but reports failure is turned into an error, so
                        // the event is posted only for confirmed updates.
                        if (!msgRead.isSuccess())
                            throw new ResultException("请求失败,稍后重试");
                        return msgRead;
                    }
                })
                .subscribe(new MyErrorHandler<MsgRead>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(MsgRead msgRead) {
                        LogUtil.i(TAG, "修改成功");
                        // Subscribers to UpdateMsgEvent receive the same entity instance that was
                        // passed to updateStatus.
                        EventBus.getDefault().post(new UpdateMsgEvent(entity));
                    }
                }));

    }

}
