/*
 * Shows the tracking history of one order, whose number arrives in the "orderNumber" intent extra.
 * initViews sets up a vertical list and presets the empty view. initData then shows the loading
 * indicator and asks the presenter to load logistics for that number. onLogisticsLoaded hides the
 * indicator and either reveals the empty view or reverses the entries, fills the waybill and
 * carrier headers from the new first entry, and attaches a LogisticsAdapter. The waybill number it
 * stores is what the copy button puts on the clipboard.
 */
package com.beltatro.android_m.vp.main.owner.order;

import owner.ActivityPresenterModule;
import owner.DaggerOwnerComponent;
import owner.OwnerContract;
import owner.OwnerPresenter;

import app.di2.AppComponent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.LogisticsEntity;
import com.beltatro.android_m.entity.OwnerEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.vp.main.owner.order.adapter.LogisticsAdapter;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.Collections;
import java.util.List;

import app.shop.ui.ToastUtils;

public class LogisticsActivity extends TitleBaseActivity<OwnerPresenter> implements OwnerContract.OwnerView {
    /**
     * Read from the intent in initIntentParams and passed unchanged to loadLogistics; it is null
     * if the extra is absent.
     */
    public String orderNumber;
    public LinearLayoutManager layoutManager;
    /**
     * Stays null until a non-empty logistics list has loaded, so until then the copy button does
     * nothing.
     */
    public String courierNo;

    @BindView(R.id.copy_img)
    public ImageView copyImg;
    @BindView(R.id.carrier_number_tv)
    public TextView carrierNumberTV;
    @BindView(R.id.carrier_tv)
    public TextView carrierTV;
    @BindView(R.id.logistics_rv)
    public RecyclerView logisticsRV;

    @BindView(R.id.empty_ll)
    public LinearLayout emptyLL;
    @BindView(R.id.empty_iv)
    public ImageView emptyIV;
    @BindView(R.id.empty_tv)
    public TextView emptyTV;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }
    @Override
    public void initIntentParams(Intent intent) {
        orderNumber = intent.getStringExtra("orderNumber");
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        setHeaderTitle("物流详情");

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        logisticsRV.setLayoutManager(layoutManager);

        // The empty view gets its image and text once here; onLogisticsLoaded only toggles its
        // visibility.
        emptyIV.setImageDrawable(getResources().getDrawable(R.drawable.order_no_logistics));
        emptyTV.setText("暂无物流信息");
    }

    /**
     * Pairs with initData, hiding the loading indicator shown there before it looks at the result.
     * A null list and a zero-size list both take the empty branch.
     */
    public void onLogisticsLoaded(BaseEntity<LogisticsEntity> entity) {
        hideLoading();
        List<LogisticsEntity.LogisticsDetailEntity> list = entity.data.data;
        Log.e("ldd", "loadLogisticsAddressSuccess");

        if (list == null || list.size() <= 0) {
            emptyLL.setVisibility(View.VISIBLE);
        } else {
            // The reversal is done in place on the received list, so index 0 is afterwards the
            // entry that came last. For example, entries [A, B, C] become [C, B, A] and the
            // headers read from C. The adapter also gets the reversed order.
            Collections.reverse(list);//反转
            emptyLL.setVisibility(View.GONE);
            courierNo = list.get(0).getCourierNo();
            carrierNumberTV.setText("运单号："+courierNo);
            int logisticsCompany = list.get(0).getLogisticsCompany();
            // The carrier label is the logistics_company string followed by sto_express when the
            // company code equals 400035, and by sf_express for every other code.
            carrierTV.setText(getString(R.string.logistics_company).concat(getString(logisticsCompany == 400035 ? R.string.sto_express : R.string.sf_express)));
            final LogisticsAdapter adapter = new LogisticsAdapter(list, this);
            logisticsRV.setAdapter(adapter);
        }
    }
    @Override
    public void initData() {
        // The loading indicator shown here is hidden only in onLogisticsLoaded.
        showLoading();
        mPresenter.loadLogistics(orderNumber);
    }
    @Override
    public void showOwner(OwnerEntity entity) {
    }

    @OnClick(R.id.copy_img)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy_img://复制
                // Copies nothing while courierNo is null or empty, so a tap before a successful
                // load shows no toast.
                if (!TextUtils.isEmpty(courierNo)){
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里
                    cm.setPrimaryClip(ClipData.newPlainText("Label", courierNo));
                    showToast("复制成功");
                }
                break;
        }
    }
    /**
     * Inflates a custom layout holding the message. It then configures the toast returned by
     * ToastUtils.getOrCreateDefaultToast as centered and short, using that view, and lets
     * ToastUtils.showDefaultToast display it.
     */
    private void showToast(String message) {
        View toastRoot = getLayoutInflater().inflate(R.layout.toast_iface_brand, null);
        ((TextView) toastRoot.findViewById(R.id.toast_str)).setText(message);
        Toast toast = ToastUtils.getOrCreateDefaultToast();
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastRoot);
        ToastUtils.showDefaultToast();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the application component and a module given this
        // activity, then injects this activity through it.
        DaggerOwnerComponent.builder()
                .initialize(appComponent)
                .activityPresenterModule(new ActivityPresenterModule(this))
                .build().injectLogisticsActivity(this);
    }

    /**
     * The remaining OwnerView callbacks have no work on this screen and are left empty.
     */
    @Override
    public void showLoading2() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showGuide(GuideEntity entity) {

    }

    @Override
    public void showUser(UserEntity userEntity) {

    }

    @Override
    public void showTalents(List<TalentListData> list, boolean hasNext) {

    }

    @Override
    public void hideLoading3() {

    }

    @Override
    public void showParkingInfo(ShopCarParkingInfo info) {

    }

}
