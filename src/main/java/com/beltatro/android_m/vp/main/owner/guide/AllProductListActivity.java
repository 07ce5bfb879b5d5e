/*
 * Builds a guide recommendation screen with three parts: a horizontal row of fixed category
 * labels, a header area (banner, seasonal row and brand row) filled from one index-message
 * request, and a two-column product grid filled page by page. Requests go through the injected
 * GuidePresenter, and answers come back through the GuideApiView callbacks. Of those callbacks,
 * only onAllProductList and onIndexMsg act on their data here. Click, popup, page-change and
 * load-more handling are separate listener classes that receive this activity. The public static
 * accessors expose categoryNames, headerLayout, noData and the private handleCategory and loadPage
 * to code outside the class.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import app.guide.AllProductBrandClickListener;
import app.guide.AllProductCategoryClickListener;
import app.guide.AllProductSeasonalCategoryClickListener;
import app.guide.AllProductItemClickListener;
import app.guide.AllProductListCategoryPopup;
import app.guide.AllProductPageListener;
import app.guide.AllProductRefreshListener;
import app.guide.ShoppingGuideContract;
import app.guide.GuideComponent;
import app.guide.GuidePresenter;
import app.guide.SingleProductModule;
import app.guide.TextPair;
import app.di2.AppComponent;
import app.shop.ui.ActivityNavigator;
import com.beltatro.android_m.track.TrackUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;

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
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class AllProductListActivity extends TitleBaseActivity<GuidePresenter> implements ShoppingGuideContract.GuideApiView{
    public SmartRefreshLayout refreshLayout;
    public GuideAllProductListAdapter productAdapter;
    public RecyclerView productRecyclerView;
    public GridLayoutManager gridLayoutManager;
    /**
     * Page number sent by initData for the first request, starting at 1.
     */
    public int pageNo=1;
    /**
     * Set to true when a successful page comes back with no items. It is never set back to false
     * here, and it is read from outside through isNoData.
     */
    public boolean noData=false;
    /**
     * Collects the items of every successful page in arrival order, so later pages are appended
     * after earlier ones rather than replacing them.
     */
    public ArrayList<GuideAllProductListEntity.DataBean> productList=new ArrayList<>();

    public RecyclerView categoryRecyclerView;
    /**
     * Category labels filled in initViews, in display order. handleCategory switches on these
     * exact strings, so renaming a label here also needs its case changed there.
     */
    public ArrayList<String> categoryNames;
    public LinearLayout headerLayout;

    public Banner banner;
    public RecyclerView seasonalRecyclerView,brandRecyclerView;
    /**
     * Filled only by onIndexMsg, which appends to the list and never clears it.
     */
    public ArrayList<GuideGetIndexMsgEntity.DataBeanX.DataBean.SeasonalPictureBean> seasonalList=new ArrayList<>();
    /**
     * Filled only by onIndexMsg, which appends to the list and never clears it.
     */
    public ArrayList<GuideGetIndexMsgEntity.DataBeanX.DataBean.BrandPictureBean> brandList=new ArrayList<>();

    public int position=0;

    public boolean loadMoreEnabled=true;

    // Static accessors to the activity's state and private methods
    public static ArrayList<String> getCategoryNames(AllProductListActivity activity){
        return activity.categoryNames;
    }

    public static LinearLayout getHeaderLayout(AllProductListActivity activity){
        return activity.headerLayout;
    }

    public static boolean isNoData(AllProductListActivity activity){
        return activity.noData;
    }

    /**
     * Runs handleCategory for the given label. The label must not be null, because a switch on a
     * null String throws NullPointerException.
     */
    public static void openCategory(AllProductListActivity activity,String name){
        activity.handleCategory(name);
    }

    /**
     * Forwards the page number to loadPage. The answer arrives later in onAllProductList.
     */
    public static void requestPage(AllProductListActivity activity,int position){
        activity.loadPage(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_all_product_list;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().setTitle("导购推荐");
        refreshLayout=findViewById(R.id.refreshLayout);
        productRecyclerView=findViewById(R.id.productRecyclerView);
        productRecyclerView.setNestedScrollingEnabled(false);
        // Two columns, scrolling vertically. Each product takes one cell of a row.
        gridLayoutManager=new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false);
        productRecyclerView.setLayoutManager(gridLayoutManager);

        categoryRecyclerView=findViewById(R.id.categoryRecyclerView);
        // Category labels scroll sideways in a single row.
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        headerLayout=findViewById(R.id.headerLayout);

        banner=findViewById(R.id.banner);
        seasonalRecyclerView=findViewById(R.id.seasonalRecyclerView);
        brandRecyclerView=findViewById(R.id.brandRecyclerView);
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(AllProductListActivity.this, LinearLayoutManager.HORIZONTAL,false));

        // Order here is display order. The first label has no case in handleCategory, so choosing
        // it neither searches nor opens a page.
        categoryNames=new ArrayList<>();
        categoryNames.add("首页");
        categoryNames.add("运动");
        categoryNames.add("鞋靴");
        categoryNames.add("男装");
        categoryNames.add("女装");
        categoryNames.add("儿童");
        categoryNames.add("羊绒");
        categoryNames.add("配饰");
        categoryNames.add("皮具");
        categoryNames.add("户外");
        categoryNames.add("300+");
        categoryNames.add("每日上新");
        categoryNames.add("当季新款");
        categoryNames.add("人气单品");
        categoryNames.add("时尚穿搭");
        categoryNames.add("mall卡");
        categoryNames.add("积分抽奖");
        categoryNames.add("门店现货");
        categoryNames.add("积分换购");
        // The same categoryNames list backs the adapter, and the click listener gets both this
        // activity and the adapter.
        GuideAllProductListCategoryAdapter adapter=new GuideAllProductListCategoryAdapter(this,categoryNames);
        categoryRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AllProductCategoryClickListener(this,adapter));


    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the guide component around this view and injects this activity's fields.
        // mPresenter comes from here, and loadPage and initData rely on it being set.
        GuideComponent.builder()
                .appComponent(appComponent)
                .singleProductModule(new SingleProductModule(this))
                .build()
                .inject(this);
    }



    /**
     * 加载数据
     * @param position
     */
    private void loadPage(int position){
        // Passes the page number to the presenter unchanged; the page size is decided by the
        // presenter.
        mPresenter.requestAllProductList(position);
    }

    /**
     * 分类跳转
     * @param name
     */
    private void handleCategory(String name){
            // Ends in one of four ways. The nine labels from 运动 to 户外 become a search keyword.
            // Eight labels open a fixed web page, and 门店现货 opens a separate activity. Any other
            // label, such as the first one, does nothing.
            String sid = null;

            // Each search case sets sid to the label itself. For example, "男装" gives sid "男装",
            // which then goes to SearchActivity as "categorySid".
            switch (name) {
                case "运动":
                    sid = "运动";
                    break;
                case "鞋靴":
                    sid = "鞋靴";
                    break;
                case "男装":
                    sid = "男装";
                    break;
                case "女装":
                    sid = "女装";
                    break;
                case "儿童":
                    sid="儿童";
                    break;
                case "羊绒":
                    sid="羊绒";
                    break;
                case "配饰":
                    sid="配饰";
                    break;
                case "皮具":
                    sid="皮具";
                    break;
                case "户外":
                    sid="户外";
                    break;
                case "300+":
                    // Web-page and activity cases leave sid null. Those choices are therefore not
                    // tracked and do not open search.
                    ActivityNavigator.openWebPage(AllProductListActivity.this, "https://app.mall.example/cms/cmsfile/html/hotbrand_new.html?canRefresh=f");
                    break;
                case "每日上新":
                    ActivityNavigator.openWebPage(AllProductListActivity.this, "https://app.mall.example/cms/cmsfile/html/dailyNew.html");
                    break;
                case "当季新款":
                    ActivityNavigator.openWebPage(AllProductListActivity.this, "https://app.mall.example/cms/sport_shoes.html");

                    break;
                case "人气单品":
                    ActivityNavigator.openWebPage(AllProductListActivity.this, "https://app.mall.example/cms/test.html");
                    break;
                case "时尚穿搭":
                    ActivityNavigator.openWebPage(AllProductListActivity.this, "https://app.mall.example/cms/collocation5-15.html");
                    break;
                case "mall卡":
                    ActivityNavigator.openWebPage(AllProductListActivity.this, "https://app.mall.example/cms/shopincard.html");
                    break;
                case "积分抽奖":
                    ActivityNavigator.openWebPage(AllProductListActivity.this, "https://app.mall.example/cms/activity/171204members3.html");
                    break;
                case "门店现货":
                    ActivityNavigator.openTalentActivity(this);
                    break;
                case "积分换购":
                    ActivityNavigator.openWebPage(AllProductListActivity.this, "https://app.mall.example/cms/FASHION.html");
                    break;
            }

            // Only the nine search cases reach this block.
            if(sid!=null){
                // Records the tap with this screen as the source, a category type, and sid as the
                // keyword, before the search screen is started.
                TrackUtils.track("search_tab_click", TrackMap.create().add("search_source", "商品列表页").add("search_type", "商品分类").add("search_keywords", sid));
                Intent intent = new Intent(AllProductListActivity.this, SearchActivity.class);
                intent.putExtra("categorySid", sid);
                startActivity(intent);
            }

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void initData() {

        // Asks for the first product page, then for the index message. Each answer comes back
        // through its own callback, onAllProductList and onIndexMsg.
        loadPage(pageNo);
        mPresenter.requestIndexMsg();
        // Tapping the header area opens the category popup handled by AllProductListCategoryPopup.
        headerLayout.setOnClickListener(new AllProductListCategoryPopup(this));

        // Pull-down refresh is turned off. The list only grows through load-more, which is handled
        // by AllProductRefreshListener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new AllProductRefreshListener(this));

    }

    @Override
    public Context getContext() {
        return null;
    }






    @Override
    public void onAllProductList(GuideAllProductListEntity entity) {
        Log.e("guideAllProduct",entity.getErrorMessage());
        String message=entity.getErrorMessage();
        if(message.equals("成功")){
            List<GuideAllProductListEntity.DataBean> list=entity.getData();
            // An empty page marks the end of data and leaves both the grid and productList as they
            // were.
            if(list.size()<1){
                noData=true;

            }else{
                // Appends this page and builds a new adapter over the whole list. For example, a
                // first page of 10 and a second page of 10 give an adapter over 20 items. The item
                // click listener is attached again to each new adapter.
                productList.addAll(list);
                productAdapter=new GuideAllProductListAdapter(this,productList);
                productRecyclerView.setAdapter(productAdapter);

                for(int i=0;i<list.size();i++){

                }
                productAdapter.setOnItemClickListener(new AllProductItemClickListener(this));
            }


        }

    }

    @Override
    public void onProductDetail(TextPair pair) {

    }



    @Override
    public void onGuide(GuideEntity entity) {

    }

    @Override
    public void onIndexMsg(GuideGetIndexMsgEntity entity) {
        // Unwraps two levels of data to reach the three picture lists: focus pictures for the
        // banner, seasonal pictures and brand pictures. Each level must be non-null, or the
        // following calls throw.
        GuideGetIndexMsgEntity.DataBeanX data=entity.getData();
        GuideGetIndexMsgEntity.DataBeanX.DataBean dataBean=data.getData();
        List<GuideGetIndexMsgEntity.DataBeanX.DataBean.FocusPictureBean> focusPictureBeans=dataBean.getFocusPicture();//轮播
        List<GuideGetIndexMsgEntity.DataBeanX.DataBean.SeasonalPictureBean> seasonalPictureBeans=dataBean.getSeasonalPicture();//时令
        List<GuideGetIndexMsgEntity.DataBeanX.DataBean.BrandPictureBean> brandPictureBeans=dataBean.getBrandPicture();//品牌滚动

        // Banner image addresses are kept in the same order as the focus pictures, so the banner
        // shows them in server order.
        ArrayList<String> bannerUrls=new ArrayList<>();
        for(int i=0;i<focusPictureBeans.size();i++){
            GuideGetIndexMsgEntity.DataBeanX.DataBean.FocusPictureBean bean=focusPictureBeans.get(i);
            String url=bean.getPictureAddress();
            Log.e("pictureAddress",url);
            bannerUrls.add(url);
        }

        for(int i=0;i<seasonalPictureBeans.size();i++){
            GuideGetIndexMsgEntity.DataBeanX.DataBean.SeasonalPictureBean bean=seasonalPictureBeans.get(i);
            String name=bean.getCategoryName();
            Log.e("seasonalName",name);
        }



        banner.setImageLoader(new GlideImageLoader());
        // The images are set before start(), which begins showing them.
        banner.setImages(bannerUrls);
        banner.setIndicatorGravity(6);
        banner.start();
        // The listener gets this activity so it can respond to page changes.
        banner.setOnPageChangeListener(new AllProductPageListener(this));

        // Appends to seasonalList, so a repeated onIndexMsg would show the same items twice.
        seasonalList.addAll(seasonalPictureBeans);
        // More than three items use a horizontal grid of two rows. For example, 4 items fill two
        // columns of two. Three or fewer stay in one horizontal row.
        if(seasonalList.size()>3){
            seasonalRecyclerView.setLayoutManager(new GridLayoutManager(this,2,GridLayoutManager.HORIZONTAL,false));
        }else{
            seasonalRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        }
        GuideAllProductListSeasonalCategoryAdapter categoryAdapter=new GuideAllProductListSeasonalCategoryAdapter(this,seasonalList);
        seasonalRecyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new AllProductSeasonalCategoryClickListener(this));

        // Brand pictures are appended the same way and shown in one horizontal row.
        brandList.addAll(brandPictureBeans);
        GuideAllProductListBrandCategoryAdapter brandCategoryAdapter=new GuideAllProductListBrandCategoryAdapter(this,brandList);
        brandRecyclerView.setAdapter(brandCategoryAdapter);
        brandCategoryAdapter.setOnItemClickListener(new AllProductBrandClickListener(this));
    }

    @Override
    public void onCouponInfo(GuideCouponInfoEntity entity) {

    }

    @Override
    public void onTicket(GuideGetTicketNewEntity entity) {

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
