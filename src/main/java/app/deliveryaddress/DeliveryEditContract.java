/*
 * Pairs the view and model interfaces of the delivery-address feature. The model returns RxJava
 * Observables that wrap BaseEntity results. The view shows a save outcome, a list of addresses or
 * an empty state.
 */
package app.deliveryaddress;

import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView;

import rx.Observable;

public interface DeliveryEditContract {
  interface DeliveryEditView extends BaseView {

    void showSaveResult(boolean success);

    void showAddressList(List<DeliveryAddressEntity> data);

    void showEmptyState();
  }

  interface DeliveryEditModel extends BaseModel {

    /**
     * Saving yields the stored entity, while update and delete yield only a String payload.
     */
    Observable<BaseEntity<DeliveryAddressEntity>> saveAddress(DeliveryAddressEntity deliveryAddress);

    Observable<BaseEntity<String>> updateAddress(DeliveryAddressEntity deliveryAddress);

    Observable<BaseEntity<String>> deleteAddress(String addressId, String memberId);

    /**
     * The list is queried per member id; an empty result has its own view method, showEmptyState.
     */
    Observable<BaseEntity<List<DeliveryAddressEntity>>> queryAddressList(String memberId);
  }
}
