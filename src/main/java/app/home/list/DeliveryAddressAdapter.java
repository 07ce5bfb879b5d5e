/*
 * Binds delivery address entries into a list that uses one layout, filling in recipient, phone, an
 * update tag, a default marker and the joined address. Each row's edit button gets a
 * DeliveryEditClickListener, which reads the row's entity from the button tag and reaches the
 * hosting activity through getActivityRef. The activity is held only through a weak reference.
 * changeListener and keyword are only stored here.
 */
package app.home.list;

import cn.iwgang.simplifyspan.SimplifySpanBuild;

import util.ShareLinkBuilder;

import app.adapter.BaseListAdapter;
import app.adapter.ViewHolder;
import app.deliveryaddress.DeliveryAddressPresenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class DeliveryAddressAdapter extends BaseListAdapter<DeliveryAddressEntity,DeliveryAddressPresenter> {
    public OnChangeListener changeListener;
    public String keyword;
    /**
     * A weak reference does not keep the activity alive; get() returns null once the activity has
     * been collected, and convert and the edit listener both call get().
     */
    public WeakReference<AppBaseActivity> activityRef;

    public DeliveryAddressAdapter(List<DeliveryAddressEntity> dataList, AppBaseActivity activity) {
        super(dataList);
        this.activityRef = new WeakReference<AppBaseActivity>(activity);
    }

    //accessor used by the edit click listener
    public static WeakReference getActivityRef(DeliveryAddressAdapter adapter) {
        return adapter.activityRef;
    }

    @Override
    public int getViewType(DeliveryAddressEntity item, int position, int type) {
        return R.layout.list_item_delivery_address;
    }

    @Override
    public int getViewTypeCount() {
        // Matches getItemViewType, which returns 0 for every position, so all rows share the
        // single delivery address layout.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void convert(ViewHolder holder, DeliveryAddressEntity item, int position, int type) {
        holder.setText(R.id.recipientName, item.getRecipientName());
        holder.setText(R.id.recipientPhone, item.getMobile());
        // The update tag is hidden only when both isNeedUpdate and needUpdate are false; either
        // flag set shows it.
        holder.setVisibility(R.id.tag_update, !item.isNeedUpdate && !item.needUpdate ? View.GONE : View.VISIBLE);
        SimplifySpanBuild builder = new SimplifySpanBuild(activityRef.get(), (TextView) holder.findView(R.id.recipientAddress));
        if (TextUtils.equals(DeliveryAddressFragment.DEFAULT_STATUS, item.getStatus())) {
            holder.setVisibility(R.id.isDefault, View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so rows with and without the
            // default marker line up the same way.
            holder.setVisibility(R.id.isDefault, View.INVISIBLE);
        }
        // The county part carries its own trailing dash, so an empty county adds no extra
        // separator: province A, city B, no county and address C give A-B-C, while county D gives
        // A-B-D-C.
        builder.appendNormalText(ShareLinkBuilder.concat(item.getProvince(), "-", item.getCity(), "-", TextUtils.isEmpty(item.getCounty()) ? "" : item.getCounty() + "-", item.getAddress()));
        holder.setText(R.id.recipientAddress, builder.build());
        // The entity is stored as the edit view's tag so DeliveryEditClickListener can read it
        // back from the clicked view; the tag is set before the listener is attached.
        holder.findView(R.id.edit).setTag(item);
        holder.setOnClick(R.id.edit, new DeliveryEditClickListener(this));
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public interface OnChangeListener {
        void onChanged();
    }
}
