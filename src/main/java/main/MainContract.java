/*
 * Declares the main screen's data calls as rx Observables: a supply sid looked up by product sid
 * and price, a barcode lookup, the wrapped address data and the mall list.
 */
package main;

import mvp.BaseModel;

import rx.Observable;

import com.beltatro.android_m.entity.BarCodeEntity;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.entity.SupplySidEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.districtpicker.WrapAddressApiEntity;

import java.util.List;

/**
 * 主页面的Model接口，由MainPresenter实现
 */
public interface MainContract {

    interface Model extends BaseModel {
        Observable<BaseEntity<SupplySidEntity>> getSupplySid(String productSid, String price);

        Observable<BarCodeEntity> getBarCode(String barCode);

        Observable<WrapAddressApiEntity> getWrapAddress();

        Observable<BaseEntity<List<Mall>>> getMalls();
    }
}
