/*
 * Stateless zip function that casts the focus-status result and the brand-info result and merges
 * them through the presenter into one brand record.
 */
package search;

import com.beltatro.android_m.entity.BrandInfoEntity;
import com.beltatro.android_m.entity.IsFocusEntity;

import rx.functions.Func2;

public final class FocusBrandMapper implements Func2 {
    /**
     * One shared instance serves every zip.
     */
    public static final FocusBrandMapper INSTANCE = new FocusBrandMapper();

    private FocusBrandMapper() {
    }

    @Override
    public final Object call(Object focus, Object brandInfo) {
        return SearchResultPresenter.applyFocusToBrand((IsFocusEntity) focus, (BrandInfoEntity) brandInfo);
    }
}
