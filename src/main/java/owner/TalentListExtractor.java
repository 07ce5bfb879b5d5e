/*
 * Rx mapping step that unwraps a talent list response into its page's item list. An unsuccessful
 * response becomes a ResultException with a fixed message, which the stream passes to the
 * subscriber's onError.
 */
package owner;

import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.commonlibrary.exception.ResultException;

import java.util.List;

import rx.functions.Func1;

public class TalentListExtractor implements Func1<TalentListEntity,List<TalentListData>> {

    public final OwnerPresenter presenter;

    public TalentListExtractor(  OwnerPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public List<TalentListData> call(TalentListEntity listEntity) {

        if (!listEntity.isSuccess())
            throw new ResultException("結果出問題了");

        return listEntity.getBody().getPage().getList();
    }

}
