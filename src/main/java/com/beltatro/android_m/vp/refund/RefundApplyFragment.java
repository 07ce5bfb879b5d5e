/*
 * Collects a refund application form. initViews reads the entity from the arguments and prepares
 * the photo grid. Based on the entity's shipment flag, it asks the presenter for express companies
 * or refund reasons, which return through showRefundReasons or showRefundReasonsNew into
 * presenter.getApplyInfo(). Wheel popups for reason and quantity hand the choice to listener
 * objects built around this fragment. Commit copies the fields into the same apply info, validates
 * them, and may demand a photo before confirming. uploadPhotos uploads local images and then
 * submits, sharing selectedPhotos with the grid adapter.
 */
package com.beltatro.android_m.vp.refund;

import app.home.list.PicPickerAdapter;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.ResourceUtils;
import app.shop.ui.ThrottledToast;
import app.di2.AppComponent;
import rx.Observable;
import app.refund.ImageUploadSubscriber;
import app.refund.RefundAmountPopupListener;
import app.refund.RefundApplyPresenter;
import app.refund.RefundComponent;
import app.refund.RefundContract;
import refund.RefundDialogCancelListener;
import app.refund.RefundDialogConfirmListener;
import app.refund.RefundExpressIntentListener;
import app.refund.RefundExpressModule;
import app.refund.RefundImageItemClickListener;
import app.refund.RefundImageRemoveListener;
import refund.RefundPhotoAlbumListener;
import refund.RefundPhotoCameraListener;
import app.refund.RefundReasonPopupListener;
import app.refund.RefundSecondReasonPopupListener;
import app.refund.UploadImageSrcMapper;
import util.RxTransformers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.pg.PG;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.RefundDetailEntity;
import com.beltatro.android_m.entity.RefundReasonEntity;
import com.beltatro.android_m.entity.RefundReasonNewEntity;
import com.beltatro.android_m.entity.RefundResponseEntity;
import com.beltatro.android_m.entity.UploadIdEntity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.popupwindow.SelectPicturePopupWindow;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class RefundApplyFragment extends AppBaseFragment<RefundApplyPresenter> implements RefundContract.RefundView {

    @BindView(R.id.et_thyy)
    public EditText mThyy;
    @BindView(R.id.et_thsl)
    public EditText mThsl;
    @BindView(R.id.et_contact)
    public EditText mContact;
    @BindView(R.id.et_contact_way)
    public EditText mContactWay;
    @BindView(R.id.et_express_no)
    public EditText mExpressNo;
    @BindView(R.id.gridview)
    public GridView mGridView;
    @BindView(R.id.item_mention_left)
    public TextView mItemMentionLeft;
    @BindView(R.id.item_mention_middle)
    public TextView mItemMentionMiddle;
    @BindView(R.id.item_mention_right)
    public TextView mItemMentionRight;
    @BindView(R.id.btn_commit)
    public Button mCommit;
    @BindView(R.id.edt_refunde_remark)
    public EditText mRefundeRemark;
    @BindView(R.id.refund_aliaccount_et)
    public EditText mAliAccount;
    @BindView(R.id.item_refund_aliaccount)
    public RelativeLayout mAliAccountC;
    @BindView(R.id.item_refund_type)
    public RelativeLayout mRefundTC;
    @BindView(R.id.tv_refund_dsc)
    public TextView tvRefundDsc ;

    /**
     * Built once in setupPhotoGrid over the selectedPhotos list itself, so appending to that list
     * and calling notifyDataSetChanged updates the grid.
     */
    public PicPickerAdapter photoAdapter;
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    public NormalDialog confirmDialog;
    /**
     * Shared by showReasonPicker and showNewReasonPicker and created only once, so whichever
     * picker opens first fixes both its items and its listener.
     */
    public WheelSelectorWindow<UploadIdEntity> reasonWindow;
    public WheelSelectorWindow<UploadIdEntity> quantityWindow;
    //已经上传过的图片
    public ArrayList<String> uploadedUrls = new ArrayList<>();
    public static final int PHOTO_MODE_SINGLE = 1;
    public static final int PHOTO_MODE_MULTI = 2;

    public boolean canUpload = true;
    /**
     * Request code for the camera result, matched in onActivityResult.
     */
    public static final int REQUEST_CAMERA = 1458;
    /**
     * The adapter's max count, set in setupPhotoGrid. updateMentionVisibility uses it to place the
     * hint.
     */
    public int maxPhotos = 3;
    /**
     * Set in initViews from the "refund" argument; initData and the click handlers dereference it.
     */
    public RefundDetailEntity refundDetail;

    /**
     * Arguments are attached only for a non-null entity. The entity is converted with
     * PG.convertParcelable and stored under "refund", the key initViews reads back.
     */
    public static RefundApplyFragment newInstance(RefundDetailEntity refundDetail) {
        RefundApplyFragment fragment = new RefundApplyFragment();
        if (refundDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("refund", PG.convertParcelable(refundDetail));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public Activity getHostActivity() {
        return getAppActivity();
    }

    /**
     * Every error reported by the presenter closes this screen. It opens OwnerOrderActivity with
     * an intent prepared by RefundExpressIntentListener, gives the host result code 98, and
     * finishes it.
     */
    @Override
    public void showError(String message) {
        ActivityNavigator.startActivityWithIntent(getAppActivity(), OwnerOrderActivity.class, new RefundExpressIntentListener(this));
        getAppActivity().setResult(98);
        getAppActivity().finish();
    }

    @Override
    public void showRefundInfo(RefundResponseEntity refundResponseEntity) {
    }

    @Override
    public void showRefundReasons(RefundReasonEntity refundReason) {
        // The reasons are only stored here; showReasonPicker reads them when the user opens the
        // picker.
        presenter.getApplyInfo().setRefundReasonEntity(refundReason);
    }

    @Override
    public void showRefundReasonsNew(RefundReasonNewEntity refundReason) {
        // Stored for showNewReasonPicker, which is used when the shipment flag is "0".
        presenter.getApplyInfo().setRefundReasonNewEntity(refundReason);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        RefundComponent
                .builder()
                .appComponent(appComponent)
                .refundExpressModule(new RefundExpressModule(this))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    public void initData() {
        // Copying the entity into the apply info lets presenter validation and submission see it.
        // refundDetail must already be set by initViews.
        presenter.getApplyInfo().setEntity(refundDetail);
        Log.e("ldd", "refund entity = " + refundDetail.getStockTypeSid());
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // Uses the same key newInstance writes.
        refundDetail = getArguments().getParcelable("refund");
        setupPhotoGrid();
        // The AliPay account and refund type rows are shown only when the entity asks for them;
        // otherwise they keep their layout visibility.
        if (refundDetail != null && refundDetail.isShowAliPay()) {
            //是否需要支付宝退款,退款类型
            mRefundTC.setVisibility(View.VISIBLE);
            mAliAccountC.setVisibility(View.VISIBLE);
        }
        // With a shipment flag of "0", express companies are loaded. With "1" and isAfterReceive,
        // refund reasons are loaded. Any other combination loads neither up front, and the reason
        // pickers request the data when opened.
        if (refundDetail.getIsShipments().equals("0")) {
            presenter.loadExpressCompanies();
        } else if (refundDetail.getIsShipments().equals("1") && refundDetail.isAfterReceive()) {
            presenter.loadRefundReasons();
        }
        // Putting the literal first means a null state simply hides the description instead of
        // throwing.
        if ("3".equals(refundDetail.state) || "4".equals(refundDetail.state)) {
            tvRefundDsc.setVisibility(View.VISIBLE);
        } else {
            tvRefundDsc.setVisibility(View.GONE);
        }
    }

    /**
     * The first call creates the adapter over selectedPhotos with the max count. Later calls only
     * hand it the paths again. The item click listener is replaced on every call.
     */
    private void setupPhotoGrid() {
        if (photoAdapter == null) {
            photoAdapter = new PicPickerAdapter(getContext(), selectedPhotos);
            photoAdapter.setListener(new RefundImageRemoveListener(this));
            photoAdapter.setMaxCount(maxPhotos);
            mGridView.setAdapter(photoAdapter);
        } else {
            photoAdapter.setPaths(selectedPhotos);
        }
        mGridView.setOnItemClickListener(new RefundImageItemClickListener(this));
    }

    private void showNewReasonPicker() {
        // Keys are list positions, and a TreeMap iterates them in ascending order, so the wheel
        // shows reasons in the order the server returned them.
        Map<Integer, UploadIdEntity> reasonsSortList = new TreeMap<>();
        RefundReasonNewEntity refundReason = presenter.getApplyInfo().getRefundReasonNewEntity();
        if (null != refundReason && null != refundReason.getData()) {
            for (int i = 0; i < refundReason.getData().size(); i++) {
                reasonsSortList.put(i, new UploadIdEntity(refundReason.getData().get(i).getDictItemName(), refundReason.getData().get(i).getDictItemCode()));
            }
        }

        // With no reasons yet, it shows a toast and repeats the request initViews makes for
        // shipment flag "0", then returns; the user must tap again once data arrives.
        if (reasonsSortList.size() == 0) {
            ThrottledToast.showThrottledToast(getContext(), "获取退货原因失败,正在重新获取");
            presenter.loadExpressCompanies();
            return;
        }
        if (null == reasonWindow) {
            reasonWindow = new WheelSelectorWindow<>(getActivity(), reasonsSortList);
            reasonWindow.setLisetener(new RefundSecondReasonPopupListener(this));
        }
        // Anchored to the activity's content view at the bottom, centred horizontally.
        reasonWindow.showAtLocation((View) getActivity().findViewById(R.id.activity_content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    private void showReasonPicker() {
        Map<Integer, UploadIdEntity> reasonsSortList = new TreeMap<>();
        RefundReasonEntity refundReason = presenter.getApplyInfo().getRefundReasonEntity();
        if (null != refundReason && null != refundReason.getData()) {
            for (int i = 0; i < refundReason.getData().size(); i++) {
                reasonsSortList.put(i, new UploadIdEntity(refundReason.getData().get(i).getDictItemName(), refundReason.getData().get(i).getDictItemCode()));
            }
        }
        // Empty data triggers a toast and a fresh loadRefundReasons; the picker opens only on a
        // later tap.
        if (reasonsSortList.size() == 0) {
            ThrottledToast.showThrottledToast(getContext(), "获取退货原因失败,正在重新获取");
            presenter.loadRefundReasons();
            return;
        }

        if (null == reasonWindow) {
            reasonWindow = new WheelSelectorWindow<>(getActivity(), reasonsSortList);
            reasonWindow.setLisetener(new RefundReasonPopupListener(this));
        }
        reasonWindow.showAtLocation((View) getActivity().findViewById(R.id.activity_content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showQuantityPicker() {
        // Quantities run from 1 to the entity's refund limit; a limit of 3 gives keys 1, 2 and 3,
        // and a limit of 0 or less gives an empty wheel.
        int refundLimit = presenter.getApplyInfo().getEntity().getRefundLimit();
        Map<Integer, UploadIdEntity> qtySortList = new TreeMap<>();
        for (int i = 1; i <= refundLimit; i++) {
            qtySortList.put(i, new UploadIdEntity(String.valueOf(i)));
        }

        // The window is built once, so it keeps the list from the first limit it saw.
        if (null == quantityWindow) {
            quantityWindow = new WheelSelectorWindow<>(getActivity(), qtySortList);
            quantityWindow.setLisetener(new RefundAmountPopupListener(this));
        }
        quantityWindow.showAtLocation((View) getActivity().findViewById(R.id.activity_content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The dialog object is reused and restyled on each call; the left button cancels and the right
     * button confirms through listeners re-attached after show().
     */
    private void showConfirmDialog() {
        if (confirmDialog == null)
            confirmDialog = new NormalDialog(getContext());
        confirmDialog.isTitleShow(false)
                .contentGravity(Gravity.CENTER)
                .contentTextColor(ResourceUtils.getColor(R.color.black_70))
                .content(getString(R.string.refund_confirm_msg))
                .btnTextColor(ResourceUtils.getColor(R.color.red_dc001b), ResourceUtils.getColor(R.color.red_dc001b))
                .btnText(ResourceUtils.getString2(R.string.cancel), ResourceUtils.getString2(R.string.confirm))
                .cornerRadius(5)
                .show();
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setOnBtnLeftClick(new RefundDialogCancelListener(this));
        confirmDialog.setOnBtnRightClick(new RefundDialogConfirmListener(this));
    }

    @Override
    @OnClick({R.id.item_refund_reason, R.id.item_refund_amount, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_refund_reason:
                // The reason source follows the same shipment flag used in initViews: "0" uses the
                // new reason list, anything else uses the older one.
                if (refundDetail.getIsShipments().equals("0")) {
                    showNewReasonPicker();
                } else {
                    showReasonPicker();
                }

                break;
            case R.id.item_refund_amount:
                showQuantityPicker();
                break;
            case R.id.btn_commit:
                // The form must be copied into the apply info before validateApplyInfo checks it.
                collectFormData();
                boolean isValid = presenter.validateApplyInfo();
                if (isValid) {
                    // reasons that require at least one photo
                    String photoRequiredReasons = "外包装破损;商品少件、缺配件/赠品;发错尺码、颜色、款号;发错品牌、订单号;质量问题;商品脏残、破损;颜色/款号/图案与商品描述不符;材质/面料与商品描述不符;";
                    // Appending ";" matches the reason against the semicolon-separated list, so
                    // "质量问题" becomes "质量问题;" and is found, which requires a photo when none is
                    // selected.
                    String reason = mThyy.getText().toString().trim() + ";";
                    if (selectedPhotos.size() == 0 && photoRequiredReasons.contains(reason)) {
                        showMessage(ResourceUtils.getString2(R.string.refund_photos_title));
                    } else {
                        invokeConfirmDialog();
                    }
                }
                break;
        }
    }

    private void invokeConfirmDialog() {
        showConfirmDialog();
    }

    /**
     * A blank or non-numeric quantity becomes 0, so "2 " gives 2 and "abc" gives 0. Contact,
     * contact way and remark are copied trimmed.
     */
    private void collectFormData() {
        String quantityText = mThsl.getText().toString().trim();
        try {
            int qty = TextUtils.isEmpty(quantityText) ? 0 : Integer.valueOf(quantityText);
            presenter.getApplyInfo().setQty(qty);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            presenter.getApplyInfo().setQty(0);

        }

        String contact = mContact.getText().toString().trim();
        String contactWay = mContactWay.getText().toString().trim();
        String refundRemark = mRefundeRemark.getText().toString().trim();
        presenter.getApplyInfo().setContact(contact);
        presenter.getApplyInfo().setContactWay(contactWay);
        presenter.getApplyInfo().setComment(refundRemark);
        //判断是否需要支付宝
        if (refundDetail.isShowAliPay()) {
            String aliAccount = mAliAccount.getText().toString().trim();
            if (!TextUtils.isEmpty(aliAccount)) {
                presenter.getApplyInfo().setAliAccount(aliAccount);
            } else {
                presenter.getApplyInfo().setAliAccount("");
            }
        }
    }

    /**
     * The popup is anchored to the commit button. Its right button starts the camera flow and its
     * left button the album flow.
     */
    public void showPicturePopup() {
        SelectPicturePopupWindow picturePopupWindow = new SelectPicturePopupWindow(getActivity());
        picturePopupWindow.setOnBtnRightClick(new RefundPhotoCameraListener(this));
        picturePopupWindow.setOnBtnLeftClick(new RefundPhotoAlbumListener(this));
        picturePopupWindow.show(mCommit);
    }

    public void uploadPhotos() {
        ArrayList<String> needUploads = new ArrayList<>();
        // selectedPhotos 选中的图片,uploadedUrls 已经上传过的图片
        for (String filePath : selectedPhotos){
            if(filePath.startsWith("http://")){
                uploadedUrls.add(filePath);
            }else{
                needUploads.add(filePath);
            }
        }
        if(needUploads.size() > 0){
            Observable observable = presenter.uploadImages(needUploads);
            // A null observable from the presenter means there is nothing to upload, so the user
            // sees a message and the loading state is cleared.
            if (observable == null) {
                showMessageRes(R.string.upload_empty);
                hideLoading();
                return;
            }
            // toList waits for every upload and emits a single list. UploadImageSrcMapper then
            // maps it, and ImageUploadSubscriber also receives the local paths.
            observable.compose(RxTransformers.transformer(this, false))
                    .toList()
                   .map(new UploadImageSrcMapper(this))
                    .subscribe(new ImageUploadSubscriber(this, AppLike.getAppComponent().getLifecycleProvider(),needUploads));
        }else {
            if(uploadedUrls.size() > 0){
               presenter.getApplyInfo().setImgUrls(uploadedUrls);
            }
            presenter.submitRefundApply();
        }
    }

    /**
     * The hint sits under the next empty slot. With maxPhotos 3, 0 photos show the left hint, 1
     * the middle and 2 the right; 3 or more hide all three.
     */
    public void updateMentionVisibility() {
        if (selectedPhotos.size() < maxPhotos) {
            int offset = selectedPhotos.size() % maxPhotos + 1;
            if (offset == 1) { // filled photos count == 0
                mItemMentionLeft.setVisibility(View.VISIBLE);
                mItemMentionMiddle.setVisibility(View.INVISIBLE);
                mItemMentionRight.setVisibility(View.INVISIBLE);
            } else if (offset == 2) { // filled photos count == 1
                mItemMentionLeft.setVisibility(View.INVISIBLE);
                mItemMentionMiddle.setVisibility(View.VISIBLE);
                mItemMentionRight.setVisibility(View.INVISIBLE);
            } else { // filled photos count == 2
                mItemMentionLeft.setVisibility(View.INVISIBLE);
                mItemMentionMiddle.setVisibility(View.INVISIBLE);
                mItemMentionRight.setVisibility(View.VISIBLE);
            }
        } else {
            mItemMentionLeft.setVisibility(View.INVISIBLE);
            mItemMentionMiddle.setVisibility(View.INVISIBLE);
            mItemMentionRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 9162 or REQUEST_CAMERA are handled. For 9162
        // with data, the paths come from the "SELECTED_PHOTOS" extra; otherwise the single
        // photoPath is used.
        if (resultCode == Activity.RESULT_OK && (requestCode == 9162 || requestCode == REQUEST_CAMERA)) {
            ArrayList<String> photos = null;
            if (data != null && requestCode == 9162) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            } else if (photoPath != null) {
                photos = new ArrayList<>();
                photos.add(photoPath);
            }
            if (photos != null) {
                if (requestCode == 2) {
                    selectedPhotos.clear();
                }
                // New paths are appended to the list the adapter shares; the grid and hint are
                // refreshed only once the adapter exists.
                selectedPhotos.addAll(photos);
                if (photoAdapter != null) {
                    photoAdapter.notifyDataSetChanged();
                    updateMentionVisibility();
                }
            }
        }
    }

    /**
     * Path used as the single result for a camera capture in onActivityResult.
     */
    public String photoPath;
    public File photoFile;

    /**
     * Inserts an empty image row into MediaStore and returns the content Uri the resolver gives
     * back.
     */
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) { // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
            return getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new ContentValues());
        } else {
            return getContext().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                    new ContentValues());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
