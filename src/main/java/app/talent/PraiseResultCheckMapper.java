/*
 * Rx step that passes a like result on only when errorMessage equals "成功", and throws
 * ResultException otherwise.
 */
package app.talent;

import android.text.TextUtils;

import com.beltatro.android_m.entity.PraiseResultEntity;
import com.beltatro.commonlibrary.exception.ResultException;

import rx.functions.Func1;

/**
 * The second check of a like result, the same as PraiseResultMapper.
 */
public class PraiseResultCheckMapper implements Func1<PraiseResultEntity, PraiseResultEntity> {
    public final InvitationPresenter presenter;

    public PraiseResultCheckMapper(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public PraiseResultEntity call(PraiseResultEntity result) {
        // The comparison starts from the literal, so a null errorMessage counts as a failure
        // instead of throwing NullPointerException.
        if (!"成功".equals(result.errorMessage)) {
            // A null or empty desc falls back to the fixed text.
            throw new ResultException(TextUtils.isEmpty(result.desc) ? "点赞失败,稍后重试" : result.desc);
        }
        return result;
    }
}
