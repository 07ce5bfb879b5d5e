/*
 * Drives the refund screens: it fetches a refund's details and the refund reason lists, validates
 * and submits a refund application, and submits return shipping details, passing each result to
 * the view. One lazily created RefundApplyInfoEntity holds the form state. The view fills it
 * through getApplyInfo, checkIllegal validates it, and uploadRefundInfo reads it to build the
 * request without checking it again. Network calls go through the contract model, except image
 * uploads, which use commonModel; failures go to the injected RxErrorHandler, which onDestroy
 * drops. commitExpressRe chains a carrier/number match check, a confirmation dialog and the
 * submission, and casts the view to RefundExpressFragment.
 */
package com.beltatro.android_m.vp.refund;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.RefundApplyEntity;
import com.beltatro.android_m.entity.RefundApplyInfoEntity;
import com.beltatro.android_m.entity.RefundInfoEntity;
import com.beltatro.android_m.entity.RefundReasonEntity;
import com.beltatro.android_m.entity.RefundReasonNewEntity;
import com.beltatro.android_m.entity.ResponseObj;
import com.beltatro.android_m.entity.SaleAttributeNameVo;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.android_m.entity.UploadIdEntity;
import com.beltatro.android_m.entity.UploadImgEntity;
import com.beltatro.android_m.model.CommonModel;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ResourceUtil;
import com.beltatro.android_m.utils.ToastUtil;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.LogUtil;
import com.beltatro.commonlibrary.utils.RxUtils;
import com.beltatro.commonlibrary.utils.StringUtils;
import com.beltatro.commonlibrary.utils.regex.RegUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class RefundPresenter extends BasePresenter<RefundContract.Model, RefundContract.View> {
    /**
     * Set by member injection after the constructor has run, so it is still null inside the
     * constructor; only uploadImages uses it.
     */
    @Inject
    CommonModel commonModel;

    private String brandInfo;

    private int page = 1;
    private List<SearchResultEntity> results = new ArrayList<>();
    private List<SaleAttributeNameVo> result;
    private Object refundReason;

    /**
     * Form state shared by getApplyInfo, checkIllegal, uploadRefundInfo and commitExpress;
     * whichever of them runs first creates it.
     */
    private RefundApplyInfoEntity applyInfo;
    /**
     * Handed to every MyErrorHandler subscriber; onDestroy sets it to null, so subscribers created
     * after that get a null handler.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public RefundPresenter(RefundContract.Model model, RefundContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Posts refundNo and sendType, and on success passes only the refundOrder part of the response
     * to the view. Threading and lifecycle binding are left to RxUtils.applySchedulers with the
     * view, and failures go only to the shared error handler.
     */
    public void getRefundDetail(String refundNo, String sendType) {
        RequestBody params = ShopinRequestParams.build()
                .add("refundNo", refundNo)
                .add("sendType", sendType)
                .body();

        mModel.getRefundDetail(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<RefundInfoEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(RefundInfoEntity response) {
                        mRootView.renderDetail(response.getRefundOrder());
                    }
                });
    }

    /**
     * Shows loading before the request and hides it in both onNext and onError, so the indicator
     * comes down however the call ends. An error also shows a fixed toast after the shared handler
     * has reported it.
     */
    public void getRefundReason() {
        mRootView.showLoading();
        RequestBody params = ShopinRequestParams.build().body();
        mModel.getRefundReason(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandler<RefundReasonEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtil.showToast("服务器错误，请返回上个界面重新操作");
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(RefundReasonEntity response) {
                        mRootView.renderReasons(response);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as getRefundReason, but the model call takes no request body and the result goes
     * to renderReasonsNew.
     */
    public void getRefundReasonNew() {
        mRootView.showLoading();
        mModel.getRefundReasonNew()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxUtils.bindToLifecycle(mRootView))
              .subscribe(new MyErrorHandler<RefundReasonNewEntity>(mErrorHandler) {
                  @Override
                  public void onError(Throwable t) {
                      super.onError(t);
                      ToastUtil.showToast("服务器错误，请返回上个界面重新操作");
                      mRootView.hideLoading();
                  }

                  @Override
                  public void onNext(RefundReasonNewEntity response) {
                      mRootView.renderReasonsNew(response);
                      mRootView.hideLoading();
                  }
              });
    }



    /**
     * Runs the base cleanup first, then drops this presenter's reference to the error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Creates the shared form state on first call, so the view gets a non-null object to fill.
     */
    public RefundApplyInfoEntity getApplyInfo() {
        if (applyInfo == null) {
            applyInfo = new RefundApplyInfoEntity();
        }

        return applyInfo;
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing that field's
     * message and returning false. For example, an empty contact reports refund_contact_hint
     * before any format check runs. A non-empty contact with disallowed characters reports
     * mention_input. The image list is never checked, so images are optional.
     */
    public boolean checkIllegal() {
        if (applyInfo == null) {
            applyInfo = new RefundApplyInfoEntity();
        }

        UploadIdEntity reason = applyInfo.getRefundReason();
        int num = applyInfo.getQty();
        String contact = applyInfo.getContact();
        String contactWay = applyInfo.getContactWay();
        String description = applyInfo.getComment();
        applyInfo.getImgUrls();
        String aliAccount=applyInfo.getAliAccount();
        if (reason == null) {
            mRootView.showMessage(ResourceUtil.getString(R.string.refund_reason_hint));
            return false;
        }  else if (num <= 0) {
            mRootView.showMessage(ResourceUtil.getString(R.string.refund_amount_hint));
            return false;
        } else if (TextUtils.isEmpty(contact)) {
            mRootView.showMessage(ResourceUtil.getString(R.string.refund_contact_hint));
            return false;
        }else if (aliAccount!=null&& TextUtils.isEmpty(applyInfo.getAliAccount())) {
            mRootView.showMessage(ResourceUtil.getString(R.string.input_alipay_account));
            return false;
        }else if (!RegUtil.getInstance().isCNAndEn(contact)) {
            mRootView.showMessage(ResourceUtil.getString(R.string.mention_input));
            return false;
        } else if (StringUtils.charLength(contact) > 20) {
            mRootView.showMessage(ResourceUtil.getString(R.string.mention_input));
            return false;
        }else if (TextUtils.isEmpty(contactWay)) {
            mRootView.showMessage(ResourceUtil.getString(R.string.refund_contact_way_hint));
            return false;
        } else if (!RegUtil.getInstance().isNumAndSymbol(contactWay)) {
            mRootView.showMessage(ResourceUtil.getString(R.string.mention_input4));
            return false;
        } else if (StringUtils.charLength(contactWay) > 20) {
            mRootView.showMessage(ResourceUtil.getString(R.string.mention_input4));
            return false;
        } else  if (TextUtils.isEmpty(description)) {
            mRootView.showMessage(ResourceUtil.getString(R.string.refund_comment_hint));
            return false;
        }

        return true;
    }

    /**
     * Builds a RefundApplyEntity from applyInfo, its order entity and the logged-in user's
     * memberSid, then submits it. On success the view moves to the refund list with the server's
     * response. The reason is used without a null check, so checkIllegal must pass first or this
     * throws NullPointerException.
     */
    public void uploadRefundInfo() {
        if (applyInfo == null) {
            applyInfo = new RefundApplyInfoEntity();
        }

        UploadIdEntity reason = applyInfo.getRefundReason();
        int num = applyInfo.getQty();
        String contact = applyInfo.getContact();
        String contactWay = applyInfo.getContactWay();
        String description = applyInfo.getComment();
        List<String> images = applyInfo.getImgUrls();
        String url = null;
        // Joins the image URLs into one ';'-separated string; with no images, url stays null.
        if (images != null && images.size() > 0) {
            url = StringUtils.listSplitByChar(images, ';');
            LogUtil.i("images", url);
        }

        RefundApplyEntity params = new RefundApplyEntity();
        params.setDetailNo(applyInfo.getEntity().getDetailNo());
        params.setOrderNo(applyInfo.getEntity().getOrderDetailNo());
        params.setRefundNum(String.valueOf(num));
        params.setSendType(applyInfo.getEntity().getSendType());
        params.setMemberSid(AccountUtils.getUser().getMemberSid());
        params.setRefundPrice(applyInfo.getEntity().getRefundPrice());
        params.setRefundName(contact);
        params.setRefundPhone(contactWay);
        params.setRefundReasonSid(String.valueOf(reason.getId()));
        params.setRefundReasonDesc(reason.getWheelName());
        params.setCustomerMemo(description);
        // Concatenating with an empty string turns the stock type into text whatever its declared
        // type; for example, 3 becomes "3".
        params.setStockTypeSid(applyInfo.getEntity().getStockTypeSid()+"");
        // imagePath is left unset when there are no images, instead of being sent empty.
        if (url != null && url.length() > 0) {
            params.setImagePath(url);
        }

        // Alipay refunds also send the flag "1", the account entered in the form, and the contact
        // name as the Alipay name.
        if(applyInfo.getEntity().isShowAliPay()){
            params.setRefundFlag("1");
            params.setAlipayNum(applyInfo.getAliAccount());
            params.setAlipayName(contact);
        }
        mModel.applyRefund(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<String>(mErrorHandler) {
                    @Override
                    public void onNext(String response) {
                        mRootView.goToReundList(response);
                    }
                });
    }

    /**
     * Validates the carrier and then the tracking number, stopping at the first failure with a
     * message. The carrier must be non-empty and at most 30 by charLength. The number must be
     * non-empty, pass isPassword, and be at most 100 long. It then posts them with orderNo sent as
     * refundNo.
     */
    public void commitExpress(String express, String expressNumber, String orderNo) {
        if (applyInfo == null) {
            applyInfo = new RefundApplyInfoEntity();
        }

        if(TextUtils.isEmpty(express)){
            mRootView.showMessage(ResourceUtil.getString(R.string.refund_express_hint));
            return ;
        }
        if (StringUtils.charLength(express) > 30) {
            mRootView.showMessage(ResourceUtil.getString(R.string.mention_input2));
            return ;
        }

        if (TextUtils.isEmpty(expressNumber)) {
            mRootView.showMessage(ResourceUtil.getString(R.string.refund_express_number_hint));
            return ;
        }

        if (!RegUtil.getInstance().isPassword(expressNumber)) {
            mRootView.showMessage(ResourceUtil.getString(R.string.mention_input3));
            return ;
        }
        if (StringUtils.charLength(expressNumber) > 100) {
            mRootView.showMessage(ResourceUtil.getString(R.string.mention_input3));
            return ;
        }

        getApplyInfo().getEntity().getRefundLimit();

        RequestBody params = ShopinRequestParams.build()
                .add("refundNo", orderNo)
                .add("deliveryCompany", express)
                .add("deliveryNo", expressNumber)
                .body();

        mModel.commitExpress(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<String>(mErrorHandler) {
                    @Override
                    public void onNext(String response) {
                        mRootView.goToReundList("ddd");
                    }
                });
    }

    /**
     * Unlike commitExpress, this checks only for empty fields before asking the server whether the
     * number matches the carrier. Submission happens only after a match and the user's
     * confirmation.
     */
    public void commitExpressRe(String express, String expressNumber, String refundNo) {
        if(TextUtils.isEmpty(express)){
            mRootView.showMessage(ResourceUtil.getString(R.string.refund_express_hint));
            return ;
        }
        if (TextUtils.isEmpty(expressNumber)) {
            mRootView.showMessage(ResourceUtil.getString(R.string.refund_express_number_hint));
            return ;
        }
        // 校验物流单号与物流公司是否匹配
        mRootView.showLoading();
        // The loading indicator stays up across the match check and the confirmation. It is hidden
        // on a mismatch, on a failed or unusable match check, or when the submission returns.
        mModel.trackNoMatch(expressNumber,express)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandler<BaseEntity<ResponseObj>>(mErrorHandler) {
                    // Hides the indicator shown before the match check once the shared handler has
                    // reported the error.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseEntity<ResponseObj> response) {
                        // Only code A00000 with non-null data is acted on. Any other response only
                        // hides the loading indicator.
                        if("A00000".equals(response.code)&&response.data!=null){
                            // The view is cast to RefundExpressFragment here and below, so any
                            // other view type throws ClassCastException. Dialog type 2 carries the
                            // confirm listener that does the submission.
                            boolean isMatch = response.data.isObj();
                            if(isMatch){
                                ((RefundExpressFragment)mRootView).showDialog(2, "确定提交？",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Reports the click to the applog tracker before
                                                // building the request.
                                                Tracker.onClick(dialog, which);
                                                // Sends the same three fields as commitExpress,
                                                // under refundNo, to a different model call.
                                                RequestBody params = ShopinRequestParams.build()
                                                        .add("refundNo", refundNo)
                                                        .add("deliveryCompany", express)
                                                        .add("deliveryNo", expressNumber)
                                                        .body();
                                                mModel.setReturnExpressInfo(params)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .compose(RxUtils.bindToLifecycle(mRootView))
                                                        .subscribe(new MyErrorHandler<BaseEntity>(mErrorHandler) {
                                                            // On success, shows a success string taken from the
                                                            // fragment's resources and closes the screen through
                                                            // finish.
                                                            @Override
                                                            public void onNext(BaseEntity response) {
                                                                mRootView.hideLoading();
                                                                mRootView.showMessage(((RefundExpressFragment)mRootView).getString(R.string.share_commit_success1));
                                                                ((RefundExpressFragment)mRootView).finish();
                                                            }

                                                            // Overrides onError without calling super, so the
                                                            // shared handler never sees these failures; the
                                                            // exception's own message is shown instead.
                                                            @Override
                                                            public void onError(Throwable t) {
                                                                mRootView.hideLoading();
                                                                mRootView.showMessage(t.getMessage());
                                                            }
                                                        });
                                            }
                                        });
                            }
                            else {
                                // On a mismatch, shows the server's memo in a type 1 dialog with
                                // no click listener.
                                mRootView.hideLoading();
                                ((RefundExpressFragment)mRootView).showDialog(1,response.data.getMemo(),null);
                            }
                        } else {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Both overloads pass the view's owner activity and the paths to commonModel and return its
     * Observable for the caller to subscribe to. An ArrayList argument selects this overload at
     * compile time.
     */
    public Observable<BaseEntity<UploadImgEntity>> uploadImages(ArrayList<String> combineImages) {
        return commonModel.uploadImages(mRootView.getOwnerActivity(), combineImages);
    }
    public Observable<BaseEntity<UploadImgEntity>> uploadImages(List<String> combineImages) {
        return commonModel.uploadImages(mRootView.getOwnerActivity(), combineImages);
    }
}
