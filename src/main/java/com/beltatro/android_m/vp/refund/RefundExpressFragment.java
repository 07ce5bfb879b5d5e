/*
 * Lets the user fill in express details for a refund, in one of two modes chosen by the arguments.
 * By default initData passes the refund to the presenter and loads its details, and showRefundInfo
 * prefills the contact name and phone. The commit button then sends the typed express and express
 * number through submitLogistics. When the arguments carry refund_view_tag 1, the default form and
 * mention text are hidden, layout_re is shown and nothing is loaded. Commit then reads its inputs
 * from layout_f in statusView and sends them through submitDeliveryInfo. showError leaves for
 * OwnerOrderActivity and closes the host with a result code.
 */
package com.beltatro.android_m.vp.refund;

import app.di2.AppComponent;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.pg.PG;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.RefundDetailEntity;
import com.beltatro.android_m.entity.RefundReasonEntity;
import com.beltatro.android_m.entity.RefundReasonNewEntity;
import com.beltatro.android_m.entity.RefundResponseEntity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;

import app.shop.ui.ActivityNavigator;

import app.refund.CancelClickListener;
import app.refund.ConfirmClickListener;
import app.refund.RefundApplyPresenter;
import app.refund.RefundComponent;
import app.refund.RefundContract;
import app.refund.RefundExpressIntentListener;
import app.refund.RefundExpressModule;

/**
 * 快递详情 即退款填写物流信息填写页
 */
public class RefundExpressFragment extends AppBaseFragment<RefundApplyPresenter> implements RefundContract.RefundView {

    @BindView(R.id.express)
    public EditText mExpress;
    @BindView(R.id.express_number)
    public EditText mExpressNumber;
    @BindView(R.id.express_contact)
    public EditText mExpressContact;
    @BindView(R.id.express_contactway)
    public EditText mExpressContactway;

    @BindView(R.id.commit)
    public Button mCommit;

    /**
     * Set in initData from the arguments; onClick does nothing while it is null.
     */
    public RefundDetailEntity refundEntity;

    @BindView(R.id.layout)
    public LinearLayout layout;
    @BindView(R.id.layout_re)
    public LinearLayout layout_re;
    @BindView(R.id.tv_mention)
    public TextView tvMention;

    /**
     * 标记是什么进入快递详情页
     */
    public int viewTag = -1;


    /**
     * 快递详情构造函数1
     * @param refund 退款详情实体
     * @return 快递详情碎片
     */
    public static RefundExpressFragment newInstance(RefundDetailEntity refund) {
        RefundExpressFragment fragment = new RefundExpressFragment();
        if( refund != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("refund", PG.convertParcelable(refund));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * 快递详情 构造函数2
     * @param refund 退款详情实体
     * @param tag 标记
     * @return 快递详情碎片
     */
    public static RefundExpressFragment newInstanceWithViewTag(RefundDetailEntity refund, int tag) {
        RefundExpressFragment fragment = new RefundExpressFragment();
        // The tag is stored only together with a non-null refund. With a null refund no arguments
        // are set, as in newInstance.
        if( refund != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("refund", PG.convertParcelable(refund));
            bundle.putInt("refund_view_tag", tag);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund_express;
    }


    @Override
    public void injectComponent(AppComponent appComponent) {
        RefundComponent.builder().appComponent(appComponent).refundExpressModule(new RefundExpressModule(this)).build().inject(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        setTitleRes(R.string.title_express);
    }

    @Override
    public Activity getHostActivity() {
        return getAppActivity();
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        refundEntity = args.getParcelable("refund");
        if ( refundEntity!=null ) {
            // A tag of exactly 1 switches to the second form and records 1 in viewTag, which
            // otherwise stays -1 and decides onClick's path. A missing or different tag falls
            // through to the same detail loading as fragments made by newInstance.
            if( args.containsKey("refund_view_tag") && args.getInt("refund_view_tag") == 1 ) {
                layout.setVisibility(View.GONE);
                tvMention.setVisibility(View.GONE);
                layout_re.setVisibility(View.VISIBLE);
                viewTag = args.getInt("refund_view_tag");
            } else {
                // Same load order as the detail screen: the entity goes onto the presenter's apply
                // info, then a detail request is made by refund number and send type.
                presenter.getApplyInfo().setEntity(refundEntity);
                presenter.loadRefundDetail(refundEntity.getRefundNo(), refundEntity.getSendType());
            }
        }
    }

    public void finish(){
        getActivity().finish();
    }

    @Override
    public void showError(String message) {
        // Any error sent to this view opens OwnerOrderActivity with a RefundExpressIntentListener
        // built on this fragment. It then sets result code 98 on the host and finishes it, so the
        // caller receives 98 as the activity result.
        ActivityNavigator.startActivityWithIntent(getAppActivity(), OwnerOrderActivity.class, new RefundExpressIntentListener(this));
        getAppActivity().setResult(98);
        getAppActivity().finish();
    }

    @Override
    public void showRefundReasons(RefundReasonEntity refundReason) {
    }

    @Override
    public void showRefundReasonsNew(RefundReasonNewEntity refundReason) {
    }

    @Override
    public void showRefundInfo(RefundResponseEntity refundInfo) {
        // Only the contact name and phone are prefilled from the refund info; the express and
        // express number inputs are left for the user.
        mExpressContact.setText(refundInfo.getRefundInfo().getRefundName());
        mExpressContactway.setText(refundInfo.getRefundInfo().getRefundPhone());
    }

    /**
     * A btnNum of 2 adds a cancel button backed by CancelClickListener; any other value shows only
     * the confirm button. A null listener makes the confirm button use a ConfirmClickListener on
     * this fragment. The dialog is not cancelable, so back presses and outside touches do not
     * close it; only its buttons do.
     */
    public void  showDialog(int btnNum, String message, DialogInterface.OnClickListener positiveBtnListenerParam) {

        AlertDialog.Builder builder  = new AlertDialog.Builder(getActivity());
        builder.setTitle(message);
        builder.setCancelable(false);

        DialogInterface.OnClickListener positiveBtnListener = positiveBtnListenerParam;
        if(positiveBtnListenerParam == null) {
            positiveBtnListener = new ConfirmClickListener(this);
        }
        // 设置确定按钮
        builder.setPositiveButton("确定", positiveBtnListener);
        // 设置取消按钮
        if(btnNum == 2)
            builder.setNegativeButton("取消", new CancelClickListener(this));

        // 生产对话框
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The binding class attaches a RefundExpressClickListener to the commit view. This handler
     * does nothing until initData has set refundEntity.
     */
    @OnClick(R.id.commit)  // ********************************** 提交物流信息按钮 点击
    public void onClick() {
        if(refundEntity != null) {
            if(viewTag == 1) {
                // In tag-1 mode the inputs are looked up inside layout_f of statusView instead of
                // using the bound mExpress and mExpressNumber fields. Both values are trimmed and
                // sent with the refund number to submitDeliveryInfo.
                View deliveryForm = statusView.findViewById(R.id.layout_f);

                EditText expressInput = (EditText) deliveryForm.findViewById(R.id.express);
                EditText expressNumberInput = (EditText) deliveryForm.findViewById(R.id.express_number);


                String express = expressInput.getText().toString().trim();
                String expressNumber = expressNumberInput.getText().toString().trim();
                presenter.submitDeliveryInfo(express,expressNumber,refundEntity.getRefundNo());
            }else {
                // Default mode sends the trimmed bound fields to submitLogistics. Empty input is
                // passed on as an empty string, since nothing is checked here.
                String express = mExpress.getText().toString().trim();
                String expressNumber = mExpressNumber.getText().toString().trim();
                presenter.submitLogistics(express,expressNumber,refundEntity.getRefundNo());
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
