/*
 * Turns one cache reply into an observable of the address entity, and calls the presenter only
 * when the cached entity lacks provinces.
 */
package app.shop.ui;

import com.beltatro.districtpicker.WrapAddressApiEntity;

import app.presenter.MainPresenter;
import io.rx_cache.Reply;
import rx.Observable;
import rx.functions.Func1;

/**
 * Hands on the cached provinces; a cached reply without provinces is asked for again.
 */
public class RequestFunc implements Func1<Reply<WrapAddressApiEntity>, Observable<WrapAddressApiEntity>> {

    public final MainPresenter presenter;

    public RequestFunc(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<WrapAddressApiEntity> call(Reply<WrapAddressApiEntity> reply) {
        WrapAddressApiEntity cached = reply.getData();
        // A missing data object and a null province list both lead to a new request; an empty list
        // counts as present and is passed on.
        if (cached.data == null || cached.data.getProvinceList() == null) {
            return presenter.getWrapAddress();
        }
        return Observable.just(cached);
    }
}
