package event;

import com.beltatro.android_m.entity.DeliveryAddressEntity;

/**
 * Posted by the address form when it is left. With refresh the list is loaded again; without it
 * the list puts the carried address in place.
 */
public class DeliveryAddressEvent {

    public DeliveryAddressEntity entity;
    public boolean refresh;

    public DeliveryAddressEvent(DeliveryAddressEntity entity) {
        this.entity = entity;
    }

    public DeliveryAddressEntity getEntity() {
        return entity;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
