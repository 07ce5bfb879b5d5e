/*
 * Links the address query to the order-init request in the presenter's loadOrderInit chain. Given
 * the member's address list, it picks an address, rebuilds the presenter's shared orderParam from
 * the stored cart and returns the model's initOrder observable to be flattened in. It reads and
 * writes presenter state only through ConfirmOrderPresenter's static accessors. The presenter's
 * cartItems must therefore be set before call runs, which loadOrderInit does first.
 */
package confirmorder;

import android.text.TextUtils;

import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.Iterator;
import java.util.List;

import rx.Observable;

import rx.functions.Func1;

import rx.schedulers.Schedulers;

import confirmorder.ConfirmOrderContract.ConfirmOrderView;
import confirmorder.ConfirmOrderContract.ConfirmOrderModel;

public class AddressListToOrderInitFunc implements Func1<List<DeliveryAddressEntity>, Observable<BaseEntity<OrderInitAgainEntity>>> {
    public final int orderFlag;
    public final ConfirmOrderPresenter presenter;

    public AddressListToOrderInitFunc(ConfirmOrderPresenter presenter, int orderFlag) {
        this.presenter = presenter;
        this.orderFlag = orderFlag;
    }

    @Override
    public Observable<BaseEntity<OrderInitAgainEntity>> call(List<DeliveryAddressEntity> list) {
        // An empty list leaves selectedAddress as it was and skips the view update, so the request
        // may go out with no address id.
        if (list.size() > 0) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                DeliveryAddressEntity address = (DeliveryAddressEntity) it.next();
                // The first address whose status is "1" wins; for example, statuses ["0", "1",
                // "1"] select the second entry.
                if (TextUtils.equals(address.getStatus(), "1")) {
                    ConfirmOrderPresenter.setSelectedAddress(this.presenter, address);
                    break;
                }
            }
            // Falls back to the first address only when nothing is selected yet, so an address
            // already held by the presenter is kept when no status is "1".
            if (ConfirmOrderPresenter.getSelectedAddress(this.presenter) == null) {
                ConfirmOrderPresenter.setSelectedAddress(this.presenter, list.get(0));
            }
            ((ConfirmOrderView) ConfirmOrderPresenter.getViewForAddressList(this.presenter)).setDeliveryAddress(ConfirmOrderPresenter.getSelectedAddress(this.presenter));
        }
        // Runs before the address id is set; fillOrderParam rewrites the product and member fields
        // but leaves addressId alone.
        ConfirmOrderPresenter.applyCartItems(this.presenter, ConfirmOrderPresenter.getCartItems(this.presenter));
        if (ConfirmOrderPresenter.getSelectedAddress(this.presenter) != null) {
            // Long.valueOf throws NumberFormatException if the sid is empty or not numeric.
            this.presenter.orderParam.setAddressId(Long.valueOf(ConfirmOrderPresenter.getSelectedAddress(this.presenter).getSid()));
        }
        this.presenter.orderParam.setOrderFlag(this.orderFlag);
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread.
        return ((ConfirmOrderModel) ConfirmOrderPresenter.getModel(this.presenter)).initOrder(this.presenter.orderParam).subscribeOn(Schedulers.io()).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
