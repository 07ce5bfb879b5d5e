/*
 * Unwraps a talent list reply into the list of TalentListData held in its page. When isSuccess is
 * false, a ResultException carrying desc is thrown, so the Rx chain ends in onError rather than
 * onNext.
 */
package app.talent;

import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.commonlibrary.exception.ResultException;

import java.util.List;

import rx.functions.Func1;

public class TalentListMapper implements Func1<TalentListEntity, List<TalentListData>> {
    public final InvitationPresenter presenter;

    public TalentListMapper(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<TalentListData> call(TalentListEntity resp) {
        if (!resp.isSuccess()) {
            throw new ResultException(resp.desc);
        }
        return resp.getBody().getPage().getList();
    }
}
