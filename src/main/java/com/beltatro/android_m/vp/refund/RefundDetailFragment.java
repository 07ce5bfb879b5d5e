/*
 * Shows a read-only summary of one refund. newInstance stores the refund entity in the arguments
 * under "refund". initData reads it back, sets it on the presenter's apply info and asks the
 * presenter to load that refund's details. showRefundInfo is the RefundView callback that carries
 * the loaded response; it fills the six bound rows: number, summed price, apply time, result,
 * status and remark. The error and reason callbacks here leave the screen unchanged.
 */
package com.beltatro.android_m.vp.refund;

import app.di2.AppComponent;

import util.PriceFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.baoyz.pg.PG;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.RefundDetailEntity;
import com.beltatro.android_m.entity.RefundReasonEntity;
import com.beltatro.android_m.entity.RefundReasonNewEntity;
import com.beltatro.android_m.entity.RefundResponseEntity;
import com.beltatro.android_m.widget.PersonalItemView;

import java.util.List;

import app.refund.RefundApplyPresenter;
import app.refund.RefundComponent;
import app.refund.RefundContract;
import app.refund.RefundExpressModule;

/**
 * 退款详情碎片
 */
public class RefundDetailFragment extends AppBaseFragment<RefundApplyPresenter> implements RefundContract.RefundView {

    /**
     * Each row is a PersonalItemView whose description text is set in showRefundInfo. The binding
     * class assigns these fields and sets them back to null on unbind.
     */
    @BindView(R.id.apply_time)
    public PersonalItemView mApplyTime;
    @BindView(R.id.justice_result)
    public PersonalItemView mJusticeResult;
    @BindView(R.id.num)
    public PersonalItemView mNum;
    @BindView(R.id.price)
    public PersonalItemView mPrice;
    @BindView(R.id.remark)
    public PersonalItemView mRemark;
    @BindView(R.id.status)
    public PersonalItemView mStatus;

    /**
     * 退款详情碎片构造函数
     * @param refund 退款详情实体
     * @return 退款详情碎片
     */
    public static RefundDetailFragment newInstance(RefundDetailEntity refund) {
        RefundDetailFragment fragment = new RefundDetailFragment();
        // With a null refund the fragment gets no arguments at all, not an empty bundle.
        if( refund != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("refund", PG.convertParcelable(refund));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund_detail;
    }


    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds a RefundComponent around a RefundExpressModule that receives this fragment as its
        // view, then injects into this fragment. RefundExpressFragment uses the same wiring.
        RefundComponent.builder().appComponent(appComponent).refundExpressModule(new RefundExpressModule(this)).build().inject(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

    }

    @Override
    public Activity getHostActivity() {
        return getAppActivity();
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        RefundDetailEntity refund = args.getParcelable("refund");
        if ( refund!=null ) {
            // Stores the entity on the presenter's apply info first. It then requests the details
            // with the refund number and send type taken from that same entity.
            presenter.getApplyInfo().setEntity(refund);
            presenter.loadRefundDetail(refund.getRefundNo(), refund.getSendType());
        }
    }


    @Override
    public void showError(String message) {
    }

    @Override
    public void showRefundReasons(RefundReasonEntity refundReason) {
    }

    @Override
    public void showRefundReasonsNew(RefundReasonNewEntity refundReasonNew) {
    }

    /**
     * The price row shows the sum of every detail's refund price, each converted with
     * Double.valueOf. For example, details of 12.5 and 7.5 give 20.0, which PriceFormatter then
     * formats. An empty detail list gives 0.
     */
    @Override
    public void showRefundInfo(RefundResponseEntity refundInfo) {
        List<RefundDetailEntity> entities = refundInfo.getRefundDetails();
        double value = 0;
        for (RefundDetailEntity entity : entities) {
            value += Double.valueOf(entity.getRefundPrice());
        }
        // The number row is set only when the refund info block exists; otherwise it keeps its
        // earlier text.
        if (refundInfo.getRefundInfo() != null) {
            mNum.setDescription(refundInfo.getRefundInfo().getRefundNo());
        }
        mPrice.setDescription(PriceFormatter.format(value));
        // Apply time, result and status come from the refund block, not from the refund info block
        // used for the number and remark.
        mApplyTime.setDescription(refundInfo.getRefund().getApplyTime());
        mJusticeResult.setDescription(refundInfo.getRefund().getRefundTypeDesc());
        mStatus.setDescription(refundInfo.getRefund().getRefundStatusDesc());
        // The remark falls back to the no_reason string when the info block is absent or its
        // customer memo is empty. The null check comes first, so getCustomerMemo is never called
        // on a missing block.
        if (refundInfo.getRefundInfo() != null && !refundInfo.getRefundInfo().getCustomerMemo().equals("")){
            mRemark.setDescription(refundInfo.getRefundInfo().getCustomerMemo());
        } else {
            mRemark.setDescription(this.getString(R.string.no_reason));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
