/*
 * Shows one brand's coupons in a vertical list and reports each claim result in a dialog. initData
 * reads the "brandRoll" extra and asks the presenter for coupon info. onCouponInfo then fills the
 * list from the first data entry and attaches CouponItemClickListener with that same list.
 * onTicket, the answer to a ticket request, shows the server's message with a success or failure
 * icon. The other GuideApiView callbacks do nothing here.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import app.guide.CouponItemClickListener;
import app.guide.ShoppingGuideContract;
import app.guide.GuideComponent;
import app.guide.GuidePresenter;
import app.guide.SingleProductModule;
import app.guide.TextPair;
import app.di2.AppComponent;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.GuideAllProductListEntity;
import com.beltatro.android_m.entity.GuideCouponInfoEntity;
import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.GuideGetIndexMsgEntity;
import com.beltatro.android_m.entity.GuideGetSpecialCounterEntity;
import com.beltatro.android_m.entity.GuideGetTicketNewEntity;
import com.beltatro.android_m.entity.GuideProductListByParamEntity;
import com.beltatro.android_m.entity.GuidePushGroundingEntity;
import com.beltatro.android_m.entity.GuideQueryListEntity;
import com.beltatro.android_m.entity.GuideSalesRecordEntity;
import com.beltatro.android_m.entity.GuideSingleProductEntity;
import com.beltatro.android_m.entity.GuideSingleProductPicEntity;
import com.beltatro.android_m.entity.GuideStockEntity;

import java.util.List;

public class CouponInfoActivity extends TitleBaseActivity<GuidePresenter> implements ShoppingGuideContract.GuideApiView{
    /**
     * Brand key taken from the "brandRoll" intent extra. It is null when the extra is absent, and
     * it is passed to requestCouponInfo as is.
     */
    public String brandRoll;
    public RecyclerView recyclerView;

    // Static accessor to the activity's presenter
    public static GuidePresenter getPresenter(CouponInfoActivity activity){
        return activity.mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_coupon_info;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().setTitle("品牌优惠券");
        recyclerView=findViewById(R.id.couponInfoRecyclerView);


        // Coupons stack vertically, one per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity's fields, including mPresenter, which initData and getPresenter
        // use.
        GuideComponent.builder()
                .appComponent(appComponent)
                .singleProductModule(new SingleProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the launching intent carries no "brandRoll" extra.
        brandRoll=getIntent().getStringExtra("brandRoll");

        mPresenter.requestCouponInfo(brandRoll);
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onProductDetail(TextPair pair) {

    }

    @Override
    public void onCouponInfo(GuideCouponInfoEntity entity) {
        // Only this exact code fills the list; any other code leaves the screen empty. A null code
        // throws at the equals call.
        if(entity.getCode().equals("A00000")){
            // Uses only the first entry of data. An empty data list throws
            // IndexOutOfBoundsException.
            List<GuideCouponInfoEntity.DataBean.ListBean> list=entity.getData().get(0).getList();
            GuideCouponInfoAdapter adapter=new GuideCouponInfoAdapter(this,list);
            recyclerView.setAdapter(adapter);
            // The listener receives the same list the adapter shows.
            adapter.setOnItemClickListener(new CouponItemClickListener(this,list));
        }

    }

    @Override
    public void onTicket(GuideGetTicketNewEntity entity) {
        Log.e("getTicketNew",entity.getErrorMessage()+"---"+entity.getSuccess());
        // Inflated without a parent, since the dialog builder attaches the view itself.
        View dialogView=View.inflate(this,R.layout.get_coupon_status_item,null);

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setView(dialogView);
        Dialog dialog=builder.create();

        // The icon and text are looked up on dialogView itself, so they can be set after the
        // dialog is shown.
        dialog.show();

        ImageView imageView=dialogView.findViewById(R.id.tipImageView);
        TextView textView=dialogView.findViewById(R.id.tipTextView);
        textView.setText(entity.getErrorMessage());
        // Success arrives as a string. Only "true" shows the success icon; any other value, such
        // as "false", shows the failure icon, and null throws.
        if(entity.getSuccess().equals("true")){
            imageView.setImageResource(R.mipmap.couponsuccess);
        }else{
            imageView.setImageResource(R.mipmap.couponfail);
        }

        // setLayout takes pixels, so the dialog is 300 pixels wide and as tall as its content. The
        // call comes after show(), because the window's layout is applied when the dialog is
        // shown.
        dialog.getWindow().setLayout(300,WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onAllProductList(GuideAllProductListEntity entity) {

    }

    @Override
    public void onGuide(GuideEntity entity) {

    }

    @Override
    public void onIndexMsg(GuideGetIndexMsgEntity entity) {

    }

    @Override
    public void onSpecialCounter(GuideGetSpecialCounterEntity entity) {

    }

    @Override
    public void onProductListByParam(GuideProductListByParamEntity entity) {

    }

    @Override
    public void onPushGrounding(GuidePushGroundingEntity entity) {

    }

    @Override
    public void onQueryList(GuideQueryListEntity entity) {

    }

    @Override
    public void onSalesRecord(GuideSalesRecordEntity entity) {

    }

    @Override
    public void onSingleProduct(GuideSingleProductEntity entity) {

    }

    @Override
    public void onSingleProductPic(GuideSingleProductPicEntity entity) {

    }

    @Override
    public void onStock(GuideStockEntity entity) {

    }
}
