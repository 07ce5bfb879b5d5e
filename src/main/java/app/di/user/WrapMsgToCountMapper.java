/*
 * Maps a WrapMsg to the count entity in its body data when isSuccess() holds, and otherwise throws
 * ResultException with a fixed message.
 */
package app.di.user;

import com.beltatro.android_m.entity.WrapMsg;
import com.beltatro.android_m.entity.WrapMsgCountEntity;
import com.beltatro.commonlibrary.exception.ResultException;

import rx.functions.Func1;

public class WrapMsgToCountMapper implements Func1<WrapMsg,WrapMsgCountEntity> {
    public final IntegralPresenter presenter;

    public WrapMsgToCountMapper(IntegralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public WrapMsgCountEntity call(WrapMsg wrapMsg) {
        if(wrapMsg.isSuccess()){
            return wrapMsg.getBody().getData();
        }else {
            // When used inside an Rx operator such as map, this exception reaches the subscriber's
            // onError instead of onNext.
            throw new ResultException("关注失败,稍后重试");
        }
    }
}
