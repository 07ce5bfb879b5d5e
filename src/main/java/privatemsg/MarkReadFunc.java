/*
 * Lets a successful MsgRead pass through unchanged; a failed one throws ResultException, which
 * RxJava's map delivers to MarkReadSubscriber.onError.
 */
package privatemsg;

import rx.functions.Func1;

import com.beltatro.android_m.entity.MsgRead;
import com.beltatro.commonlibrary.exception.ResultException;

/**
 * 检查已读状态请求的结果
 */
public class MarkReadFunc implements Func1<MsgRead, MsgRead> {
    public final PrivateMsgPresenter presenter;

    public MarkReadFunc(PrivateMsgPresenter privateMsgPresenter) {
        this.presenter = privateMsgPresenter;
    }

    @Override
    public MsgRead call(MsgRead msgRead) {
        if (!msgRead.isSuccess()) {
            throw new ResultException("请求失败,稍后重试");
        }
        return msgRead;
    }
}
