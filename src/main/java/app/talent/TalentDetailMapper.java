/*
 * Func1 that unwraps a detail response into its TalentListData. A failed response throws a
 * ResultException with the server's desc, or a fixed text when desc is empty, which RxJava passes
 * to the subscriber's onError.
 */
package app.talent;

import android.text.TextUtils;

import com.beltatro.android_m.entity.TalentDetailEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.commonlibrary.exception.ResultException;

import rx.functions.Func1;

public class TalentDetailMapper implements Func1<TalentDetailEntity, TalentListData> {
    public final InvitationPresenter presenter;

    public TalentDetailMapper(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public TalentListData call(TalentDetailEntity detailEntity) {
        // This reads the success field directly, where the comment mappers call isSuccess().
        if (!detailEntity.success) {
            if (!TextUtils.isEmpty(detailEntity.desc)) {
                throw new ResultException(detailEntity.desc);
            } else {
                throw new ResultException("获取详情失败,稍后重试");
            }
        }
        return detailEntity.body.entity;
    }
}
