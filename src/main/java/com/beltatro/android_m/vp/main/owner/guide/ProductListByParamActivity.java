/*
 * Shows one brand counter. It displays the counter's name, new and on-sale counts, address and
 * introduction, a fixed image banner, and a two-column grid of the counter's products requested
 * ten per page. initData reads cabinetTableSid and sid from the launching Intent, then asks the
 * presenter for the counter details and the first product page. Replies arrive through
 * onSpecialCounter and onProductListByParam, the only view callbacks here with a body. Listener
 * classes from app.guide handle coupon-title taps, load-more and product taps, and reach this
 * activity's state through the static accessors.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import app.guide.ShoppingGuideContract;
import app.guide.GuideComponent;
import app.guide.GuidePresenter;
import app.guide.ProductParamCouponClickListener;
import app.guide.ProductParamItemClickListener;
import app.guide.ProductParamLoadMoreListener;
import app.guide.SingleProductModule;
import app.guide.TextPair;

import app.di2.AppComponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ProductListByParamActivity extends TitleBaseActivity<GuidePresenter> implements ShoppingGuideContract.GuideApiView {

    public ImageView imageView;
    public LinearLayout titleLayout;
    public TextView tagView;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public Banner banner;
    public String cabinetTableSid;
    public String sid;
    public TextView cabinetNameView;
    public TextView newQuantityView;
    public TextView onSaleView;
    public TextView addressView;
    public TextView brandIntroView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Set to true once a product page comes back empty, and readable from outside through
     * isNoMoreData. Nothing in this class sets it back to false.
     */
    public boolean noMoreData = false;
    /**
     * Starts at 1 and is sent as text with page size 10 in initData. Nothing in this class changes
     * it.
     */
    public int page = 1;
    /**
     * Collects every product received so far. Each non-empty page is appended, and this class
     * never clears the list.
     */
    public ArrayList<GuideProductListByParamEntity.DataBean> productList = new ArrayList<>();
    public ArrayList<String> bannerUrls;
    /**
     * Holds the first brand's roll from the counter reply. It stays null until onSpecialCounter
     * has run.
     */
    public String brandRoll;

    // Static accessors for the listeners in app.guide
    public static GuidePresenter getPresenter(ProductListByParamActivity activity) {
        // mPresenter is inherited from TitleBaseActivity and is exposed here for classes in
        // another package.
        return activity.mPresenter;
    }

    public static String getSid(ProductListByParamActivity activity) {
        // Returns null until initData has read the Intent extras, or when the Intent has no sid
        // extra.
        return activity.sid;
    }

    public static boolean isNoMoreData(ProductListByParamActivity activity) {
        return activity.noMoreData;
    }

    public static String getBrandRoll(ProductListByParamActivity activity) {
        // Returns null if called before the counter reply has arrived.
        return activity.brandRoll;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds GuideComponent from the app component and a SingleProductModule that wraps this
        // activity, then injects into this activity.
        GuideComponent.builder()
                .appComponent(appComponent)
                .singleProductModule(new SingleProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return 2131492919;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().setTitle("品牌专柜");
        imageView = findViewById(R.id.iv_guide_self_bg);

        titleLayout = (LinearLayout) findViewById(R.id.ll_self_gis);
        tagView = (TextView) findViewById(R.id.tv_tag_name);
        recyclerView = (RecyclerView) findViewById(R.id.rv_product_list_by_param);
        // Two columns, vertical scrolling, not reversed.
        layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        banner = findViewById(R.id.banner_guide_self);
        cabinetNameView = findViewById(R.id.tv_cabinet_name);
        newQuantityView = findViewById(R.id.tv_number_of_new_products);
        onSaleView = findViewById(R.id.tv_num_of_products_for_sale);
        addressView = findViewById(R.id.tv_cabinet_address);
        brandIntroView = findViewById(R.id.tv_brand_intro);
        refreshLayout = findViewById(R.id.refreshLayout_product_list);
        // Nested scrolling is turned off for the grid, so it does not dispatch nested scroll
        // events to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Both extras are null when the launching Intent lacks them. They are passed to the
        // presenter without a check.
        cabinetTableSid = intent.getStringExtra("cabinetTableSid");
        sid = intent.getStringExtra("sid");

        // The counter request and the product request are both sent before any reply. Their
        // callbacks fill separate views, so the order in which they arrive does not matter.
        mPresenter.requestSpecialCounter(cabinetTableSid);

        // The page and size are sent as strings, here "1" and "10".
        mPresenter.requestProductListByParam(sid, page + "", 10 + "");

        titleLayout.setOnClickListener(new ProductParamCouponClickListener(this));

        // Pull-to-refresh is switched off, so only the load-more listener below reacts to the
        // user's gestures.
        refreshLayout.setEnableRefresh(false);
        //加载更多
        refreshLayout.setOnLoadMoreListener(new ProductParamLoadMoreListener(this));

        // The banner shows a fixed list of four images rather than pictures from the counter
        // reply.
        bannerUrls = new ArrayList<>();
        bannerUrls.add("https://cdn.example/images/appBack/Pic/1546598304254.jpg");
        bannerUrls.add("https://cdn.example/images/appBack/Pic/1546598319767.jpg");
        bannerUrls.add("https://cdn.example/images/appBack/Pic/1546598577233.jpg");
        bannerUrls.add("https://cdn.example/images/appBack/Pic/1546599162130.jpg");

        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerUrls);
        banner.setIndicatorGravity(6);
        // start() is called after the image loader and the URL list are set, so the banner begins
        // with bannerUrls.
        banner.start();

    }

    @Override
    public void onCouponInfo(GuideCouponInfoEntity entity) {

    }

    @Override
    public void onGuide(GuideEntity entity) {

    }

    @Override
    public void onStock(GuideStockEntity entity) {

    }

    @Override
    public void onTicket(GuideGetTicketNewEntity entity) {

    }

    @Override
    public void onIndexMsg(GuideGetIndexMsgEntity entity) {

    }

    @Override
    public void onSingleProduct(GuideSingleProductEntity entity) {

    }

    @Override
    public void onSingleProductPic(GuideSingleProductPicEntity entity) {

    }

    @Override
    public void onProductDetail(TextPair entity) {

    }

    @Override
    public void onSpecialCounter(GuideGetSpecialCounterEntity entity) {
        GuideGetSpecialCounterEntity.DataBean data = entity.getData();
        data.getListPicture();
        cabinetNameView.setText(data.getCabinet().getName());//专柜名称
        newQuantityView.setText(data.getNewQuantity());//新品数量
        // Builds text such as 在售商品12个 from an on-sale count of 12.
        onSaleView.setText("在售商品" + data.getOnSale() + "个");//在售商品个数
        addressView.setText(data.getCabinet().getAddress());//专柜地址
        brandIntroView.setText(data.getCabinet().getBrandIntroduction());//专柜介绍
        // Only the first brand in the list is used, and its roll is what getBrandRoll returns.
        brandRoll = data.getListCabinetBrand().get(0).getBrandRoll();
        Log.e("brandRoll", brandRoll + "===");
    }

    @Override
    public void onAllProductList(GuideAllProductListEntity entity) {

    }

    @Override
    public void onProductListByParam(GuideProductListByParamEntity entity) {
        List<GuideProductListByParamEntity.DataBean> data = entity.getData();
        // An empty page only sets noMoreData. The list and the current adapter stay as they were.
        if (data.size() < 1) {
            noMoreData = true;
        } else {
            // New items are appended to the earlier pages. A fresh adapter over the whole list is
            // then installed and given the item click listener, so two pages of 10 give a 20-item
            // grid.
            productList.addAll(data);
            GuideProductListByParamAdapter adapter = new GuideProductListByParamAdapter(this, productList);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ProductParamItemClickListener(this));
        }

    }

    @Override
    public void onPushGrounding(GuidePushGroundingEntity entity) {

    }

    @Override
    public void onQueryList(GuideQueryListEntity entity) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onSalesRecord(GuideSalesRecordEntity entity) {

    }
}
