/*
 * Middle step of loadData's chain. It receives the fetchMessages response, stores its list on the
 * presenter, and returns the fetchNotices request built from the body given at construction. That
 * response then goes on to MsgListMapper.
 */
package privatemsg;

import rx.Observable;

import rx.functions.Func1;

import com.beltatro.android_m.entity.MsgEntitys;
import com.beltatro.android_m.widget.clipimage.utils.Log;

import java.util.ArrayList;

import okhttp3.RequestBody;

import app.di.ApiUrls;

/**
 * 保存私信结果后请求系统通知
 */
public class MsgRequestFunc implements Func1<MsgEntitys, Observable<MsgEntitys>> {
    public final PrivateMsgPresenter presenter;
    public final RequestBody body;

    public MsgRequestFunc(PrivateMsgPresenter privateMsgPresenter, RequestBody messageBody) {
        this.presenter = privateMsgPresenter;
        this.body = messageBody;
    }

    @Override
    public Observable<MsgEntitys> call(MsgEntitys resmsg) {
        Log.e("ldd", "requestBody=" + body);
        // The list is stored on success; otherwise the notices are emptied, so MsgListMapper merges
        // none from an earlier page.
        if (resmsg.isSuccess()) {
            PrivateMsgPresenter.setNotices(presenter, resmsg.getBody().getPage().getList());
        } else {
            PrivateMsgPresenter.setNotices(presenter, new ArrayList<>());
        }
        Log.e("ldd", "requestBody=" + body);

        // getModel returns BaseModel, so the cast to Model is needed to reach fetchNotices.
        return ((PrivateMsgContract.Model) PrivateMsgPresenter.getModel(presenter)).fetchNotices(ApiUrls.NOTICE_LIST, body);
    }
}
