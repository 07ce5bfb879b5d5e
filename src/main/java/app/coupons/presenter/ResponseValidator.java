/*
 * Stateless mapping function shared as one instance. Each response goes through
 * PagePresenter.checkResponse and is returned unchanged when successful; otherwise the thrown
 * exception fails the stream.
 */
package app.coupons.presenter;

import rx.functions.Func1;

import com.beltatro.commonlibrary.entity.IBaseResponse;

public final class ResponseValidator implements Func1 {
    public static final ResponseValidator instance = new ResponseValidator();

    private ResponseValidator() {
    }

    @Override
    public final Object call(final Object value) {
        final IBaseResponse data = (IBaseResponse) value;
        PagePresenter.checkResponse(data);
        return data;
    }
}
