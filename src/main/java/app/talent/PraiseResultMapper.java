package app.talent;

import android.text.TextUtils;

import com.beltatro.android_m.entity.PraiseResultEntity;
import com.beltatro.commonlibrary.exception.ResultException;

import rx.functions.Func1;

/**
 * Passes a like result on when errorMessage is "成功"; otherwise it becomes a ResultException with
 * the server's desc or a fixed text.
 */
public class PraiseResultMapper implements Func1<PraiseResultEntity, PraiseResultEntity> {
    public final InvitationPresenter presenter;

    public PraiseResultMapper(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public PraiseResultEntity call(PraiseResultEntity result) {
        if (!"成功".equals(result.errorMessage)) {
            throw new ResultException(TextUtils.isEmpty(result.desc) ? "点赞失败,稍后重试" : result.desc);
        }
        return result;
    }
}
