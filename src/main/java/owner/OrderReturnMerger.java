/*
 * Rx mapping step that works only when the filter type is "isReturn". It copies refund details
 * from the response's returns onto matching order items, then exposes the merged items as the
 * list. The entity is changed in place and the same object is returned. Any other filter, a code
 * other than "A00000", or missing data, returns, orderMap or returns the entity untouched.
 */
package owner;

import com.beltatro.android_m.entity.ownerorder.DataDetailEntity;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.entity.ownerorder.OrderReturnEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.Iterator;

import rx.functions.Func1;

public class OrderReturnMerger implements Func1<BaseEntity<DataDetailEntity<OrderItemEntity>>,BaseEntity<DataDetailEntity<OrderItemEntity>>> {


    public final OwnerPresenter presenter;
    /**
     * Merging runs only when this equals "isReturn".
     */
    public final String filterType;
    public OrderReturnMerger(OwnerPresenter presenter, String filterType){
        this.presenter = presenter;
        this.filterType = filterType;
    }

    /**
     * 将退款信息合并到订单项中
     */
    @Override
    public BaseEntity<DataDetailEntity<OrderItemEntity>> call(BaseEntity<DataDetailEntity<OrderItemEntity>> entity) {
        //订单退款合并
        if (!filterType.equals("isReturn"))
            return entity;
        if (!"A00000".equals(entity.code))
            return entity;

        DataDetailEntity<OrderItemEntity> dataDetailEntity = entity.data;
        if (dataDetailEntity == null ||
                dataDetailEntity.returns == null ||
                dataDetailEntity.orderMap == null) {
            return entity;
        }

        // 遍历查找
        Iterator<OrderItemEntity> iterator = dataDetailEntity.orderMap.iterator();
        while (iterator.hasNext()) {
            OrderItemEntity orderItemEntity = iterator.next();
            for (OrderReturnEntity returnEntity : entity.data.returns) {
                if (orderItemEntity.getRefundNo().equals(returnEntity.getRefundNo())) {
                    orderItemEntity.setOrderSource(returnEntity.getRefundSource());
                    orderItemEntity.setRefundStatusDesc(returnEntity.getRefundStatusDesc());
                    orderItemEntity.setRefundStatus(returnEntity.getRefundStatus());
                }
            }
        }

        // list is replaced by orderMap, so code that reads list afterwards sees the merged items.
        entity.data.list = entity.data.orderMap;
        return entity;
    }
}
