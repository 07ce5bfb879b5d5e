/*
 * Contract between the message presenter and its fragment. View receives merged lists and
 * empty-state toggles; Model returns Observables for the two list requests and the two read-status
 * requests.
 */
package privatemsg;

import rx.Observable;

import com.beltatro.android_m.entity.MsgEntitys;
import com.beltatro.android_m.entity.MsgRead;
import com.beltatro.android_m.entity.PrivateMsgEntity;

import java.util.List;

import okhttp3.RequestBody;

import mvp.BaseModel;
import mvp.BaseView;

/**
 * 私信fragment接口类
 */
public class PrivateMsgContract {
    /**
     * showMessages receives only the newly loaded entries; isRefresh tells the view whether they
     * replace or extend what it shows.
     */
    public interface View extends BaseView {
        //显示私信和系统通知的集合
        void showMessages(List<PrivateMsgEntity> datas, boolean isRefresh);

        void hideEmptyView();

        void showEmptyView();
    }

    /**
     * sendRead in PrivateMsgPresenter picks markRead for entities of type 0 and markNoticeRead for
     * all others.
     */
    public interface Model extends BaseModel {

        //获取私信
        Observable<MsgEntitys> fetchMessages(String url, RequestBody requestBody);

        //获取系统通知
        Observable<MsgEntitys> fetchNotices(String url, RequestBody requestBody);

        //发送私信的已读状态
        Observable<MsgRead> markRead(PrivateMsgEntity entity);

        //发送系统通知的已读状态
        Observable<MsgRead> markNoticeRead(PrivateMsgEntity entity);
    }
}
