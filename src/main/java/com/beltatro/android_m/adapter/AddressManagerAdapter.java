/*
 * Binds delivery-address entities to a single row layout. Each row shows the recipient's name,
 * phone, an invalid-address label, a default-address label and a hyphen-joined address. The edit
 * button carries its row's entity in the view tag, and its click opens the edit fragment for a
 * result through the weakly held activity. The selected id and the removal listener are only
 * stored through their setters.
 */
package com.beltatro.android_m.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressPresenter;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.commonlibrary.adapter.LIBBaseAdapter;
import com.beltatro.commonlibrary.adapter.LIBViewHolder;
import com.beltatro.commonlibrary.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 收货地址管理适配器
 */
public class AddressManagerAdapter extends LIBBaseAdapter<DeliveryAddressEntity, DeliveryAddressPresenter> {

    public interface OnReceiveAddressHasRemovedListener {
        void receiveAddressHasRemovedListener();
    }

    /**
     * Held weakly so the adapter does not keep the activity alive. Both convert and the edit click
     * call get() without a null check, so they must run while the activity exists.
     */
    private WeakReference<AppBaseActivity> mActivity;
    private String selectId;
    private OnReceiveAddressHasRemovedListener listener;

    public AddressManagerAdapter(List<DeliveryAddressEntity> data, AppBaseActivity activity) {
        super(data);
        mActivity = new WeakReference<>(activity);
    }

    /**
     * There is only one row type, so the type returned must stay below the count of 1 given by
     * getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getLayoutId(DeliveryAddressEntity data, int position, int itemViewType) {
        return R.layout.item_deliver_address;
    }

    @Override
    public void convert(LIBViewHolder holder, DeliveryAddressEntity data, int position, int itemViewType) {
        holder.setText(R.id.tv_receiver_name, data.getRecipientName());
        holder.setText(R.id.tv_receiver_phone, data.getMobile());
        // The invalid label shows when either of the two update flags is set.
        holder.setVisibility(R.id.tv_address_invalid, data.isNeedUpdate || data.needUpdate ? View.VISIBLE : View.GONE);

        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild(mActivity.get(), (TextView) holder.getView(R.id.tv_receiver_address));

        // The non-default branch uses INVISIBLE rather than GONE, so the label keeps its space and
        // rows line up the same either way.
        if (TextUtils.equals(DeliveryAddressFragment.DEFAULT_RECEIVER_TAG, data.getStatus())) {
            holder.setVisibility(R.id.tv_receiver_normal, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_receiver_normal, View.INVISIBLE);
        }

        // The county segment carries its own trailing hyphen and is dropped when empty. For
        // example, parts A, B, C and D give "A-B-C-D", while an empty county gives "A-B-D".
        simplifySpanBuild.appendNormalText(
                StringUtils.concat(
                        data.getProvince(),
                        "-",
                        data.getCity(),
                        "-",
                        TextUtils.isEmpty(data.getCounty()) ? "" : data.getCounty() + "-",
                        data.getAddress()));

        holder.setText(R.id.tv_receiver_address, simplifySpanBuild.build());

        /**
         * 编辑
         */
        holder.getView(R.id.tv_address_edit).setTag(data);

        holder.getView(R.id.tv_address_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                DeliveryAddressEntity data = (DeliveryAddressEntity) v.getTag();
                // Opens the edit screen with the entity and DETAIL as the request code, so the
                // result comes back through the activity's fragment-result flow.
                mActivity.get().startForResult(DeliveryEditFragment.newInstance(data), DeliveryAddressFragment.DETAIL);
            }
        });

    }

    public void setSelectId(String checkId) {
        selectId = checkId;
    }


    public void setOnReceiveAddressHasRemovedListener(OnReceiveAddressHasRemovedListener listener) {
        this.listener = listener;
    }
}
