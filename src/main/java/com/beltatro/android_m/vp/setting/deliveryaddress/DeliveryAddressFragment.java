/*
 * Lists the user's delivery addresses and either opens one for editing or, when started to pick an
 * address, returns the chosen one to the calling activity. initData reads the intent flags and
 * asks the presenter for the list; showAddressList then fills the adapter and picks the item-click
 * listener by mode. The add button opens DeliveryEditFragment for a new address. The editor
 * reports back through a DeliveryAddressEvent on EventBus, which either patches or appends the
 * listed entry or reloads everything, and the subscription lasts from initViews to onDestroyView.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import org.greenrobot.eventbus.EventBus;

import app.home.list.DeliveryAddressAdapter;

import event.DeliveryAddressEvent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.MultiBooleanEntity;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;

import app.shop.ui.ResourceUtils;

import contract.AddressContract;

import app.deliveryaddress.DaggerDeliveryEditComponent;
import app.deliveryaddress.DeliveryAddressBackCallback;
import app.deliveryaddress.DeliveryAddressEditClickListener;
import app.deliveryaddress.DeliveryAddressItemClickListener;
import app.deliveryaddress.DeliveryAddressPresenter;
import app.deliveryaddress.DeliveryEditContract;
import app.deliveryaddress.DeliveryEditModule;

import app.di2.AppComponent;

public class DeliveryAddressFragment extends AppBaseFragment<DeliveryAddressPresenter> implements DeliveryEditContract.DeliveryEditView, AddressContract.AddressView{

    public DeliveryAddressAdapter adapter;
    public static String DEFAULT_STATUS = "1";
    @BindView(R.id.deliver_address) public ListView mDeliverAddress;
    @BindView(R.id.btn_add_address) public TextView mAddAddress;
    @BindView(R.id.empty_content) public LinearLayout emptyLL;
    @BindView(R.id.empty_iv) public ImageView emptyIV;
    @BindView(R.id.empty_tv) public TextView emptyTV;

    /**
     * Intent extras read in initData. intentAddress is handed to the adapter as its keyword.
     * selectAddress switches to picking mode. noAddress opens the add screen at once and makes
     * back close the activity.
     */
    public String intentAddress;
    /**
     * Set to true when a loaded list is empty and not set back to false in this class. It is
     * passed to the editor, and it makes a freshly saved address return straight to the caller.
     */
    public boolean noDefault;
    public boolean selectAddress;
    public boolean noAddress;
    public static int MAX_ADDRESS_COUNT = 3;

    public static SupportFragment newInstance() {
        return new DeliveryAddressFragment();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this fragment as both views of DeliveryEditModule, then
        // injects this fragment.
        DaggerDeliveryEditComponent
                .builder()
                .deliveryEditModule(new DeliveryEditModule(this).setActivityView(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // This is matched by the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        setTitleRes(R.string.title_delivery_address);
    }

    @Override
    public void initData() {
        intentAddress = getActivity().getIntent().getStringExtra("IntentAddress");
        selectAddress = getActivity().getIntent().getBooleanExtra("selectAddress", false);
        noAddress = getActivity().getIntent().getBooleanExtra("noAddress", false);
        if (noAddress) {
            // performClick runs onClick synchronously. On the first load adapter is still null, so
            // the count limit is skipped and the add screen opens straight away.
            mAddAddress.performClick();
        }
        presenter.fetchAddresses(getContext());
    }

    @Override
    public void showEmptyState() {

    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_address;
    }

    @Override
    public void showSaveResult(boolean success) {

    }

    @Override
    public void showAddressList(List<DeliveryAddressEntity> deliveryAddressEntities) {
        // Null and empty lists both show the empty-state view; the adapter below is still created
        // or updated with the same value.
        if(deliveryAddressEntities == null || deliveryAddressEntities.size() <= 0){

            Log.e("ldd", "renderAddress if");
            noDefault = true;
            emptyLL.setVisibility(View.VISIBLE);
            emptyIV.setImageDrawable(getResources().getDrawable(R.mipmap.img_empty_addresslist));
            emptyTV.setText("您还没有添加任何收货地址哦~");

        }else {
            Log.e("ldd", "renderAddress else");
            emptyLL.setVisibility(View.INVISIBLE);
        }
        //展示地址列表
        // The adapter is created on the first result only. Later results just replace its items,
        // so keyword and listeners set below are not lost.
        if (adapter == null) {
            adapter = new DeliveryAddressAdapter(deliveryAddressEntities, getAppActivity());
            adapter.setPresenter(presenter);
            mDeliverAddress.setAdapter(adapter);
        } else {
            adapter.setItems(deliveryAddressEntities);
        }
        if(selectAddress){
            Log.e("ldd", "selectAddress=" + selectAddress);
            if (noAddress) {
                Log.e("ldd", "itemclick");
                // Only the first entry is used: it is returned under "address" with result code
                // 100, and the activity finishes. An empty list leaves the screen open.
                for (final DeliveryAddressEntity deliveryAddressEntity : deliveryAddressEntities) {
                    Intent intent = new Intent();
                    intent.putExtra("address", deliveryAddressEntity);
                    getAppActivity().setResult(100, intent);
                    getAppActivity().finish();

                    break;
                }
            }else {
                // Picking mode: the adapter marks items against intentAddress, and clicks go to
                // DeliveryAddressItemClickListener, which is given this list.
                adapter.setKeyword(intentAddress);
                adapter.setChangeListener(new DeliveryAddressBackCallback(this));
                mDeliverAddress.setOnItemClickListener(new DeliveryAddressItemClickListener(this, deliveryAddressEntities));
            }
        }else {
            // Normal mode: tapping an item goes to DeliveryAddressEditClickListener with the
            // current list.
            mDeliverAddress.setOnItemClickListener(new DeliveryAddressEditClickListener(this, deliveryAddressEntities));
        }
    }

    @Override
    public void showAddressDialog(List<AddressBean> addressBeanList) {

    }


    //点击添加新地址
    @Override
    @OnClick({
            R.id.btn_add_address
    })
    public void onClick(View view) {
        if (view.getId() == R.id.btn_add_address) {
            //地址最大限制
            if(adapter != null && adapter.getCount() >= 15){
                showMessage(ResourceUtils.getString2(R.string.address_max));
            }else {
                MultiBooleanEntity mul = new MultiBooleanEntity();
                mul.noDefault = noDefault;
                mul.isNoAddress = noAddress;
                SupportFragment fragment = DeliveryEditFragment.newInstanceForCreate(mul);
                // Request code 2. The fragment result only restores this screen's title in
                // onFragmentResult, while list changes arrive as a DeliveryAddressEvent.
                getAppActivity().startForResult(fragment, 2);
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        boolean handled;
        // Back on a screen opened only to add an address closes the whole activity instead of
        // popping a fragment.
        if(noAddress){
            getAppActivity().finish();
            handled = true;
        }else {
            handled = super.onBackPressedSupport();
        }
        return handled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(DeliveryAddressEvent event) {
        Log.e("ldd", "event=" + event.isRefresh());
        hideLoading();
        // A non-refresh event carries one saved address. A refresh event reruns initData, which
        // re-reads the intent extras and fetches the list again.
        if (!event.isRefresh()) {
            DeliveryAddressEntity deliveryAddressEntity = event.getEntity();
            // isNew stays true only when no listed item has the same sid. adapter must already
            // exist and every item needs a non-null sid.
            boolean isNew = true;
            for (final DeliveryAddressEntity d : adapter.getItems()) {
                if (d.sid.equals(deliveryAddressEntity.sid)) {
                    isNew = false;
                    d.setRecipientName(deliveryAddressEntity.getRecipientName());
                    d.setMobile(deliveryAddressEntity.getMobile());
                    d.setProvinceSid(deliveryAddressEntity.getProvinceSid());
                    d.setProvince(deliveryAddressEntity.getProvince());
                    d.setCitySid(deliveryAddressEntity.getCitySid());
                    d.setCity(deliveryAddressEntity.getCity());
                    d.setAddress(deliveryAddressEntity.getAddress());
                    d.setMailCode(deliveryAddressEntity.getMailCode());
                    adapter.notifyDataSetChanged();
                }
            }
            // When picking from a list that was empty, the saved address goes back to the caller
            // with result code 100 and the activity ends, so it is not added to the list here.
            if(selectAddress && noDefault){
                Intent intent = new Intent();
                intent.putExtra("address", deliveryAddressEntity);
                getAppActivity().setResult(100, intent);
                getAppActivity().finish();
            }else {
                if (isNew) {
                    adapter.addItem(deliveryAddressEntity);
                }
            }
        }else {
            initData();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Restores this screen's title, which DeliveryEditFragment replaces with its own while it
        // is shown.
        setTitleRes(R.string.title_delivery_address);
        super.onFragmentResult(requestCode, resultCode, data);
    }
}
