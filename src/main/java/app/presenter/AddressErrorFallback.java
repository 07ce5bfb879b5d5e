/*
 * Supplies the error handler for the address stream: when the address-tree request or its mapping
 * fails, the throwable is handed to the presenter, which emits cached addresses or re-emits the
 * error.
 */
package app.presenter;

import rx.Observable;

import rx.functions.Func1;

import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

public class AddressErrorFallback implements Func1<Throwable, Observable<? extends BaseResponse<List<AddressBean>>>> {

    public final AddressPresenter presenter;

    public AddressErrorFallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<? extends BaseResponse<List<AddressBean>>> call(Throwable throwable) {
        return AddressPresenter.onErrorFallback(presenter, throwable);
    }
}
