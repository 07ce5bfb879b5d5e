/*
 * Drives the refund screens: it loads refund details, reasons and express companies, checks and
 * submits refund applications and logistics data, and uploads images through the injected
 * MainPresenter. Form state lives in one lazily created RefundApplyInfoEntity, which popup
 * listeners and upload subscribers fill through getApplyInfo before validateApplyInfo and
 * submitRefundApply read it. Each request goes through mModel, and its result goes to a subscriber
 * class that receives this presenter and rxManager. Input checks stop at the first failure, show
 * one message on the view and send nothing.
 */
package app.refund;

import android.text.TextUtils;

import app.di.RequestParams;
import app.helper.InputValidator;
import app.presenter.MainPresenter;
import lifecycle.LifecycleProvider;
import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;
import util.RxTransformers;
import util.Logger;
import util.ShareLinkBuilder;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.RefundApplyEntity;
import com.beltatro.android_m.entity.RefundApplyInfoEntity;
import com.beltatro.android_m.entity.SaleAttributeNameVo;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.android_m.entity.UploadIdEntity;
import com.beltatro.android_m.entity.UploadImgEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mvp.BasePresenter2;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class RefundApplyPresenter extends BasePresenter2<RefundContract.RefundModel, RefundContract.RefundView> {

    public int pageIndex = 1;

    public List<SearchResultEntity> searchResults = new ArrayList<>();
    public List<SaleAttributeNameVo> saleAttributes;
    public RefundApplyInfoEntity applyInfo;
    public String selectedType;
    public Object extra;

    @Inject
    public MainPresenter imageUploader;

    /**
     * Lifecycle provider handed to each subscriber created here. onDestroy sets it to null, so a
     * request started afterwards passes null to its subscriber.
     */
    public LifecycleProvider rxManager;

    @Inject
    public RefundApplyPresenter(RefundContract.RefundModel model, RefundContract.RefundView rootView, LifecycleProvider rxManager) {
        super(model, rootView);
        this.rxManager = rxManager;
    }

    // 订阅者不在 BasePresenter2 的包内，经此取得视图
    public RefundContract.RefundView getRootView() {
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxManager = null;
    }

    /**
     * 加载退货详情
     */
    public void loadRefundDetail(String refundNo, String sendType) {
        RequestBody body = RequestParams.builder()
                .put("refundNo", refundNo)
                .put("sendType", sendType)
                .toJsonRequestBody();

        // Scheduling and view binding come from RxTransformers.applySchedulers here, and
        // showLoading is not called before the request.
        mModel.getRefundInfo(body).compose(RxTransformers.applySchedulers(mRootView)).subscribe(new RefundInfoSubscriber(this, rxManager));
    }

    /**
     * Checks the company first, then the number. Loading is shown and the request is sent only
     * when both are filled.
     */
    public void submitDeliveryInfo(String deliveryName, String deliveryNo, String refundNo) {
        if (TextUtils.isEmpty(deliveryName)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.express_company_not_null));
            return;
        }
        if (TextUtils.isEmpty(deliveryNo)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.express_number_not_null));
            return;
        }

        mRootView.showLoading();

        // The request carries only the number and the company, in that order. refundNo travels to
        // RefundCheckSubscriber together with both entered values.
        mModel.cancelRefund(deliveryNo, deliveryName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxTransformers.bindToLifecycle(mRootView)).subscribe(new RefundCheckSubscriber(this, rxManager, refundNo, deliveryName, deliveryNo));
    }

    /**
     * Returns true only when every check passes. The checks run in a fixed order, so for a form
     * missing both the reason and the contact the user sees only the reason message.
     */
    public boolean validateApplyInfo() {
        if (applyInfo == null) applyInfo = new RefundApplyInfoEntity();
        UploadIdEntity refundReason = applyInfo.getRefundReason();
        int qty = applyInfo.getQty();
        String contact = applyInfo.getContact();
        String phone = applyInfo.getContactWay();
        String repair = applyInfo.getComment();
        List<String> imgUrls = applyInfo.getImgUrls();

        if (refundReason == null) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.reason_of_return_null));
            return false;
        }

        if (qty <= 0) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.num_of_return_null));
            return false;
        }

        if (TextUtils.isEmpty(contact)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.contact_not_null_hint));
            return false;
        }

        // A null Alipay account passes, because it means the field does not apply. Only a non-null
        // empty string fails.
        if (applyInfo.getAliAccount() != null && TextUtils.isEmpty(applyInfo.getAliAccount())) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.alipay_not_null_hint));
            return false;
        }

        // The contact must pass the validator and measure at most 20 by
        // ShareLinkBuilder.getLength, and both failures show the same hint. The phone below goes
        // through the same two steps.
        if (!InputValidator.getInstance().isValidContact(contact)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.contact_hint3));
            return false;
        }

        if (ShareLinkBuilder.getLength(contact) > 20) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.contact_hint3));
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.contact_way_null_hint));
            return false;
        }

        if (!InputValidator.getInstance().isValidContactWay(phone)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.contact_way_hint2));
            return false;
        }

        if (ShareLinkBuilder.getLength(phone) > 20) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.contact_way_hint2));
            return false;
        }

        if (TextUtils.isEmpty(repair)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.maintenance_describe_not_null));
            return false;
        }

        return true;
    }

    /**
     * Creates the entity on first use, so listeners can store values before any load has filled
     * it. Every caller then shares the same instance.
     */
    public RefundApplyInfoEntity getApplyInfo() {
        if (applyInfo == null) applyInfo = new RefundApplyInfoEntity();

        return applyInfo;
    }

    public void loadRefundReasons() {
        mRootView.showLoading();
        // The reasons request sends a JSON body built from no parameters.
        final RequestBody body = RequestParams.builder().toJsonRequestBody();

        mModel.getRefundReasons(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new RefundReasonSubscriber(this, rxManager));
    }

    public void loadExpressCompanies() {
        mRootView.showLoading();

        mModel.getRefundReasonsNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new RefundReasonNewSubscriber(this, rxManager));
    }

    /**
     * Builds the refund request from the apply info and performs no checks of its own.
     * getRefundReason and getEntity must be non-null here, or a NullPointerException is thrown.
     */
    public void submitRefundApply() {
        if (applyInfo == null) applyInfo = new RefundApplyInfoEntity();

        UploadIdEntity refundReason = applyInfo.getRefundReason();
        int qty = applyInfo.getQty();
        String contact = applyInfo.getContact();
        String phone = applyInfo.getContactWay();
        String repair = applyInfo.getComment();
        List<String> imgUrls = applyInfo.getImgUrls();
        String imgReqs = null;
        // Images are joined into one string with ';' only when the list has entries. Otherwise
        // imgReqs stays null and the image path below is left unset.
        if (imgUrls != null && imgUrls.size() > 0) {
            imgReqs = ShareLinkBuilder.join(imgUrls, ';');
            Logger.log("images", imgReqs);
        }

        RefundApplyEntity entity = new RefundApplyEntity();
        entity.setDetailNo(applyInfo.getEntity().getDetailNo());
        entity.setOrderNo(applyInfo.getEntity().getOrderDetailNo());
        entity.setRefundNum(String.valueOf(qty));
        entity.setSendType(applyInfo.getEntity().getSendType());
        entity.setMemberSid(UserSession.getCurrentUser().getMemberSid());
        entity.setRefundPrice(applyInfo.getEntity().getRefundPrice());
        entity.setRefundName(contact);
        entity.setRefundPhone(phone);
        // The reason id is sent as text, and its wheel label is sent as the description.
        entity.setRefundReasonSid(String.valueOf(refundReason.getId()));
        entity.setRefundReasonDesc(refundReason.getWheelName());
        entity.setCustomerMemo(repair);
        // Concatenating with an empty string turns the stock type value into its text form,
        // whatever its type.
        entity.setStockTypeSid("" + applyInfo.getEntity().getStockTypeSid());

        if (imgReqs != null && imgReqs.length() > 0) {
            entity.setImagePath(imgReqs);
        }

        // Alipay fields are added only when the order entity asks for Alipay. The payee name
        // reuses the contact name, and the flag is the string "1".
        if (applyInfo.getEntity().isShowAliPay()) {
            entity.setRefundFlag("1");
            entity.setAlipayNum(applyInfo.getAliAccount());
            entity.setAlipayName(contact);
        }

        mModel.applyRefund(entity).compose(RxTransformers.applySchedulers(mRootView)).subscribe(new RefundMessageSubscriber(this, rxManager));
    }

    /**
     * Validates the company name first: it must be non-empty with a length of at most 30. Then it
     * validates the number: non-empty, accepted by isValidDeliveryNo, and a length of at most 100.
     * It stops at the first failure and, unlike submitDeliveryInfo, shows no loading first.
     */
    public void submitLogistics(String expressComapnyNo, String expressNo, String refundNo) {
        if (applyInfo == null) applyInfo = new RefundApplyInfoEntity();

        if(TextUtils.isEmpty(expressComapnyNo)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.express_company_not_null));
            return;
        }
        if (ShareLinkBuilder.getLength(expressComapnyNo) > 30) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.express_company_hint2));
            return;
        }
        if(TextUtils.isEmpty(expressNo)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.express_number_not_null));
            return;
        }
        if (!InputValidator.getInstance().isValidDeliveryNo(expressNo)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.express_number_hint2));
            return;
        }
        if (ShareLinkBuilder.getLength(expressNo) > 100) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.express_number_hint2));
            return;
        }

        getApplyInfo().getEntity().getRefundLimit();

        final RequestBody body = RequestParams.builder()
                .put("refundNo", refundNo)
                .put("deliveryCompany", expressComapnyNo)
                .put("deliveryNo", expressNo).toJsonRequestBody();

        mModel.submitRefund(body).compose(RxTransformers.applySchedulers(mRootView)).subscribe(new RefundDebugSubscriber(this, rxManager));
    }


    /**
     * Both upload methods pass the paths and the view's host activity to
     * MainPresenter.uploadImages. They return its observable without subscribing, so the caller
     * must subscribe.
     */
    public Observable<BaseEntity<UploadImgEntity>> uploadImages(List<String> paths) {
        return imageUploader.uploadImages(mRootView.getHostActivity(), paths);
    }


    public Observable<BaseEntity<UploadImgEntity>> uploadImageList(ArrayList<String> paths) {
        return imageUploader.uploadImages(mRootView.getHostActivity(), paths);
    }
}
