/*
 * Declares the private message contract. Its Model fetches private and notification messages for a
 * member with a request body and posts updates for a single message entity. Its PrivateMsgView
 * renders a page of messages and reports a failed refresh or load-more.
 */
package com.beltatro.android_m.vp.msg;

import com.beltatro.android_m.entity.MsgEntitys;
import com.beltatro.android_m.entity.MsgRead;
import com.beltatro.android_m.entity.PrivateMsgEntity;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public class MsgContract {

    public interface Model extends IModel {
        Observable<MsgEntitys> getPrivateMsg(String memberSid, RequestBody body);

        Observable<MsgEntitys> getNotifyMsg(String memberSid, RequestBody body);

        Observable<MsgRead> updateMsg(PrivateMsgEntity entity);

        Observable<MsgRead> updateNotificationMsg(PrivateMsgEntity entity);
    }

    public interface PrivateMsgView extends BaseView {
        /**
         * pullToRefresh tells the view which kind of load produced msg, matching the split between
         * refreshWrong and loadWrong.
         */
        void renderMsgs(List<PrivateMsgEntity>msg, boolean pullToRefresh);

        void refreshWrong();

        void loadWrong();

    }
}
