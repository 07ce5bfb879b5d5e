/*
 * Decides what the address stream emits for each server reply, comparing the server's version with
 * the version that was sent.
 */
package app.presenter;

import rx.Observable;

import rx.functions.Func1;

import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.android_m.entity.AddressGroupEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

public class AddressVersionMapper implements Func1<BaseResponse<AddressGroupEntity>, Observable<BaseResponse<List<AddressBean>>>> {

    public final AddressPresenter presenter;
    public final int requestVersion;

    public AddressVersionMapper(AddressPresenter presenter, int requestVersion) {
        this.presenter = presenter;
        this.requestVersion = requestVersion;
    }

    @Override
    public Observable<BaseResponse<List<AddressBean>>> call(BaseResponse<AddressGroupEntity> response) {
        if (response.isSuccess()) {
            int realVersion = response.data.version;
            // Example: stored version 5 and server version 3 gives 5 > 3, so the reply is dropped
            // and the cache is served; server version 5 or 6 is saved.
            if (requestVersion > realVersion) { // 作废机制:服务器返回的版本号小于本地保存的版本号
                return AddressPresenter.onErrorFallback(presenter, null);
            }
        }
        // Failed replies also go here, so their data is passed to the cache save as it arrived.
        return AddressPresenter.cacheAndWrap(presenter, response.data);
    }
}
