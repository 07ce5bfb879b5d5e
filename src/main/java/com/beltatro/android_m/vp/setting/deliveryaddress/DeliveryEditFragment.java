/*
 * Form for creating or editing one delivery address. initViews picks the mode from the "data"
 * argument and starts loading area data for the district picker; initData then fills the form from
 * editingAddress or shows the empty new-address state. The save path validates the inputs and
 * shows a confirmation dialog whose confirm button goes to DeliveryEditConfirmListener with the
 * entered name, phone and detail. submitAddress builds the entity from those values and the shared
 * region fields and hands it to the presenter. showEmptyState posts a DeliveryAddressEvent for the
 * list screen and then sends a back press to the activity.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import org.greenrobot.eventbus.EventBus;

import event.DeliveryAddressEvent;

import validation.Validator;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.pg.PG;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.MultiBooleanEntity;
import com.beltatro.android_m.widget.AddressDialog;
import com.beltatro.android_m.widget.PersonalEditItemView;
import com.beltatro.android_m.widget.PersonalItemView;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.districtpicker.WrapAddressEntity;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import app.shop.ui.AreaCache;
import app.shop.ui.ResourceUtils;
import app.shop.ui.ToastUtils;
import app.shop.ui.UserSession;

import contract.AddressContract;

import app.deliveryaddress.DaggerDeliveryEditComponent;
import app.deliveryaddress.DeliveryAddressPresenter;
import app.deliveryaddress.DeliveryEditCancelListener;
import app.deliveryaddress.DeliveryEditConfirmListener;
import app.deliveryaddress.DeliveryEditContract;
import app.deliveryaddress.DeliveryEditDeleteConfirmListener;
import app.deliveryaddress.DeliveryEditDistrictSelectListener;
import app.deliveryaddress.DeliveryEditModule;
import app.deliveryaddress.DeliveryEditSaveCallback;
import app.deliveryaddress.DeliveryEditSaveResultCallback;
import app.deliveryaddress.DialogDismissClickListener;
import app.deliveryaddress.DistrictPickerSubscriber;

import app.di2.AppComponent;

@SuppressLint("NonConstantResourceId")
public class DeliveryEditFragment extends AppBaseFragment<DeliveryAddressPresenter> implements DeliveryEditContract.DeliveryEditView, AddressContract.AddressView{

    /**
     * Current region choice as names and sids. initData copies them from editingAddress,
     * showAddressDialog preselects them, the save checks require provinceSid and citySid, and
     * submitAddress copies all six into the saved entity.
     */
    public String city;
    public String province;
    public String citySid;
    public String countySid;
    public String provinceSid;
    public String county;
    @BindView(R.id.edit_name) public PersonalEditItemView mReceiverName;
    @BindView(R.id.edit_phone) public PersonalEditItemView mReceiverPhone;
    @BindView(R.id.select_district) public PersonalItemView mDistrict;
    @BindView(R.id.edit_detail_address) public PersonalEditItemView mAddress;
    @BindView(R.id.check_box) public CheckBox checkBox;
    @BindView(R.id.delivery_edit_content) public LinearLayout mContent;
    @BindView(R.id.btn_container_save) public TextView mSaveAddress;
    @BindView(R.id.btn_container_delete) public TextView mDeleteContainer;
    @BindView(R.id.container) public RelativeLayout mAddressContainer;

    /**
     * Non-null only in edit mode. It also sets the title, whether the delete button shows, and
     * which sid and status the saved entity gets.
     */
    public DeliveryAddressEntity editingAddress;
    public NormalDialog saveDialog;
    public WrapAddressEntity wrapAddress;

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Same graph as the list screen, with this fragment as both views of DeliveryEditModule.
        DaggerDeliveryEditComponent
                .builder()
                .deliveryEditModule(new DeliveryEditModule(this).setActivityView(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
        // setupListeners reads appComponent, so injection has to run before initViews. It is
        // cleared again in onDestroyView.
        this.appComponent = appComponent;
    }
    public AppComponent appComponent;
    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // This is matched by the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // Arguments may be absent, as with newInstance. Any parcelable that is not a
        // DeliveryAddressEntity, or none at all, leaves editingAddress null and the form in create
        // mode.
        Parcelable parcelable = arguments != null ? arguments.getParcelable("data") : null;
        if(parcelable instanceof DeliveryAddressEntity){
            editingAddress = (DeliveryAddressEntity) parcelable;
        }
        if (editingAddress != null) {
            setTitleRes(R.string.title_delivery_edit);
        } else {
            setTitleRes(R.string.title_delivery_address_new);
        }
        setupListeners();
    }

    private void setupListeners() {
        mSaveAddress.setOnClickListener(this);
        // Area data for the district picker is requested now, and the subscriber gets appComponent's
        // schedulers.
        AreaCache.requestAreas(getContext(), new DistrictPickerSubscriber(this, appComponent.getLifecycleProvider()));
    }

    @Override
    public void initData() {
        if(editingAddress != null) {
            // Only non-empty values are written, so an empty field keeps whatever the view already
            // shows.
            if (!TextUtils.isEmpty(editingAddress.getRecipientName())) {
                mReceiverName.setDescription(editingAddress.getRecipientName());
            }
            if (!TextUtils.isEmpty(editingAddress.getMobile())) {
                mReceiverPhone.setDescription(editingAddress.getMobile());
            }
            if (!TextUtils.isEmpty(editingAddress.getAddress())) {
                mAddress.setDescription(editingAddress.getAddress());
            }

            // region joins the non-empty parts with "-". Example: province "P", city "C" and an
            // empty county give "P-C".
            StringBuilder region = new StringBuilder();
            if (!TextUtils.isEmpty(editingAddress.getProvince())) {
                region.append(editingAddress.getProvince());
                province = editingAddress.getProvince();
                provinceSid = editingAddress.getProvinceSid();
            }
            if (!TextUtils.isEmpty(editingAddress.getCity())) {
                region.append("-").append(editingAddress.getCity());
                city = editingAddress.getCity();
                citySid = editingAddress.getCitySid();
            }
            if (!TextUtils.isEmpty(editingAddress.getCounty())) {
                region.append("-").append(editingAddress.getCounty());
                county = editingAddress.getCounty();
                countySid = editingAddress.getCountySid();
            }
            // getStatus must be non-null here. Only "1" ticks the default box; any other value
            // leaves the box as it was.
            if (editingAddress.getStatus().equals("1")) {

                checkBox.setChecked(true);
            }
            // A non-empty region is shown in the dark colour; otherwise the grey prompt asking for
            // a district is shown.
            if (!TextUtils.isEmpty(region.toString())) {
                mDistrict.setDescriptionTextColor(getResources().getColor(R.color.black_f2));
                mDistrict.setDescription(region.toString());
            } else {
                mDistrict.setDescriptionTextColor(getResources().getColor(R.color.gray_ae));
                mDistrict.setDescription("请选择收货人所在地区");
            }
            if(!TextUtils.isEmpty(editingAddress.getProvinceSid()) && !TextUtils.isEmpty(editingAddress.getCitySid())){
                provinceSid = editingAddress.getProvinceSid();
                citySid = editingAddress.getCitySid();
            }
        }else {
            setTitleText(this.getString(2131755317));
            // A new address has nothing to delete, so the delete button is hidden.
            mDeleteContainer.setVisibility(View.GONE);
            mDistrict.setDescriptionTextColor(getResources().getColor(R.color.gray_ae));
            mDistrict.setDescription("请选择收货人所在地区");
        }
    }

    @Override
    public void showAddressList(List<DeliveryAddressEntity> deliveryAddressEntities) {

    }

    @Override
    public void showAddressDialog(List<AddressBean> addressBeanList) {
        // The dialog opens with the current sids preselected, and the chosen district comes back
        // through DeliveryEditDistrictSelectListener.
        AddressDialog
                .getInstance(addressBeanList)
                .setDefault(provinceSid, citySid, countySid)
                .setCommitListener(new DeliveryEditDistrictSelectListener(this))
                .show(getChildFragmentManager());
    }

    @Override
    @OnClick({
            R.id.btn_container_save,
            R.id.select_district,
            R.id.btn_container_delete,
            R.id.check_box
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_district:
                // Asks the presenter to load the addresses; showAddressDialog is the view method
                // that takes such a list and opens the picker.
                presenter.loadAddresses();
                break;
            case R.id.btn_container_save:
                String name = mReceiverName.getText();
                String phone = mReceiverPhone.getText();
                String address = mAddress.getText().toString();
                // Edit mode only: when the stored address is flagged by isNeedUpdate or
                // needUpdate, a county must be chosen before any other check runs.
                if(editingAddress != null){
                    if (editingAddress.isNeedUpdate || editingAddress.needUpdate) {
                        if(countySid == null){
                            ToastUtils.showToast(getString(R.string.warning_delivery_district));
                            return;
                        }
                    }
                }
                // The checks run in a fixed order, and the first failure shows one toast and
                // returns. First come an empty name, phone, province, city (an empty sid or "0"
                // counts as unset) and detail. Then come name format, a name longer than 10
                // characters, phone format, and a detail length outside 5 to 60. Example: a
                // 4-character detail with everything else valid gives warning_error_address.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getString(R.string.warning_delivery_not_complete));
                    return;
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(getString(R.string.warning_delivery_not_complete));
                    return;
                } else if ((TextUtils.isEmpty(provinceSid)) || TextUtils.equals("0",provinceSid)) {
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.warning_delivery_not_complete));
                    return;
                }  else if ((TextUtils.isEmpty(citySid)) || TextUtils.equals("0",citySid)) {
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.warning_delivery_not_complete));
                    return;
                }else if (TextUtils.isEmpty(address)) {
                    ToastUtils.showToast(getString(R.string.warning_delivery_not_complete));
                    return;
                } else if(!Validator.getInstance().isValidName(name)){
                    ToastUtils.showToast(getString(R.string.warning_invalid_delivery_name));
                    return;
                } else if(name.length() > 10){
                    ToastUtils.showToast(getString(R.string.warning_invalid_delivery_name_length));
                    return;
                } else if(!Validator.getInstance().isValidPhone(phone)){
                    ToastUtils.showToast(getString(R.string.warning_invalid_delivery_phone));
                    return;
                } else if (address.length() < 5 || address.length() > 60) {
                    ToastUtils.showToast(getString(R.string.warning_error_address));
                    return;
                }
                // Nothing is saved yet. The dialog cannot be dismissed by touching outside it, and
                // its confirm button receives the name, phone and detail read at this tap.
                saveDialog = new NormalDialog(getContext());
                saveDialog.isTitleShow(false)
                        .contentGravity(Gravity.CENTER)
                        .contentTextColor(ResourceUtils.getColor( R.color.black_33))
                        .content(ResourceUtils.getString2(R.string.delivery_save_tip))
                        .btnTextColor(ResourceUtils.getColor( R.color.blue_bounding), ResourceUtils.getColor(R.color.blue_bounding))
                        .btnText(getString(R.string.cancel), getString(R.string.ok))
                        .cornerRadius(4)
                        .show();
                saveDialog.setCanceledOnTouchOutside(false);
                saveDialog.setOnBtnLeftClick(new DeliveryEditCancelListener(this));
                saveDialog.setOnBtnRightClick(new DeliveryEditConfirmListener(this, name, phone, address));
                break;
            case R.id.btn_container_delete:
                // The delete confirmation is built the same way with width scale 0.6. Cancel goes
                // to DialogDismissClickListener and confirm to DeliveryEditDeleteConfirmListener,
                // and both are given this dialog.
                final NormalDialog dialog = new NormalDialog(getContext());
                dialog.isTitleShow(false)
                        .contentGravity(Gravity.CENTER)
                        .contentTextColor(ResourceUtils.getColor( R.color.black_33))
                        .content(ResourceUtils.getString2(R.string.warning_delete_address))
                        .btnTextColor(ResourceUtils.getColor( R.color.blue_bounding), ResourceUtils.getColor(R.color.blue_bounding))
                        .btnText(ResourceUtils.getString2(R.string.cancel), ResourceUtils.getString2(R.string.ok))
                        .cornerRadius(4)
                        .widthScale(0.6f)
                        .show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnBtnLeftClick(new DialogDismissClickListener(this, dialog));
                dialog.setOnBtnRightClick(new DeliveryEditDeleteConfirmListener(this, dialog));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        this.appComponent = null;
    }

    /**
     * Calls the presenter only while the default box is ticked, and does nothing otherwise. The
     * result goes to DeliveryEditSaveCallback together with the same entity.
     */
    public void updateAddress(DeliveryAddressEntity deliveryAddress) {
        if (checkBox.isChecked()) {
            presenter.editAddress(deliveryAddress, new DeliveryEditSaveCallback(this, deliveryAddress));
        }
    }

    @Override
    public void showEmptyState() {
        // In create mode editingAddress is null, so the event carries no address. The list
        // fragment handles the event in onEventMainThread while its view exists, and then a back
        // press is sent to the hosting activity.
        EventBus.getDefault().post(new DeliveryAddressEvent(editingAddress));
        getAppActivity().onBackPressedSupport();
    }

    @Override
    public void showSaveResult(boolean success) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 1 with a non-null bundle replaces the detail address with its "result"
        // string; other results only reach the base class.
        if (requestCode == 1 && data != null) {
            String address = data.getString("result");
            mAddress.setDescription(address);
        }
    }

    /**
     * 新建 fragment
     */
    public static SupportFragment newInstanceForCreate(MultiBooleanEntity multiBooleanEntity) {
        // The flags travel under "data" as a Parcelable made by PG, which is the key initViews
        // reads.
        Parcelable data = PG.convertParcelable(multiBooleanEntity);
        DeliveryEditFragment fragment = new DeliveryEditFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * 新建 fragment
     */
    public static SupportFragment newInstance() {
        // Sets no arguments, so initViews sees null and opens in create mode.
        return new DeliveryEditFragment();
    }
    /**
     * 编辑 fragment
     */
    public static SupportFragment newInstanceForEdit(DeliveryAddressEntity deliveryAddressEntity) {
        // Stored under the same "data" key; edit mode depends on initViews finding a
        // DeliveryAddressEntity there.
        Parcelable data = PG.convertParcelable(deliveryAddressEntity);
        DeliveryEditFragment fragment = new DeliveryEditFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_edit;
    }


    /**
     * Builds a new entity rather than changing editingAddress. It holds the entered text, the six
     * region fields and the current user's memberSid, plus sid and status in edit mode only.
     * UserSession.getCurrentUser must be non-null. The presenter saves the entity and reports to
     * DeliveryEditSaveResultCallback.
     */
    public void submitAddress(String name, String phone, String address) {
        DeliveryAddressEntity deliveryAddressEntity = new DeliveryAddressEntity();
        deliveryAddressEntity.setAddress(address);
        deliveryAddressEntity.setRecipientName(name);
        deliveryAddressEntity.setMobile(phone);
        if (editingAddress != null) {
            deliveryAddressEntity.setSid(editingAddress.getSid());
            deliveryAddressEntity.setStatus(editingAddress.getStatus());
        }
        deliveryAddressEntity.setProvinceSid(provinceSid);
        deliveryAddressEntity.setProvince(province);
        deliveryAddressEntity.setCitySid(citySid);
        deliveryAddressEntity.setCity(city);
        deliveryAddressEntity.setCounty(county);
        deliveryAddressEntity.setCountySid(countySid);
        deliveryAddressEntity.setMemberSid(UserSession.getCurrentUser().getMemberSid());
        presenter.saveAddress(deliveryAddressEntity, new DeliveryEditSaveResultCallback(this));
    }
}
