/*
 * Shows one product's detail page and lets the user pick color, size, shop and quantity before
 * adding to the cart or buying. initData reads identifiers from the launching Intent and sends
 * three presenter requests. The presenter answers through the GuideApiView callbacks, which fill
 * the views; the product response also builds the shared color, size, shop and image adapters from
 * the first color. The purchase popup reuses those adapters and lists, so the popup and the page
 * work on one shared state. Listener classes receive this activity and reach its fields through
 * the static accessors at the end.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import tracking.ClickTracker;

import mvp.BasePresenter2;

import app.guide.SingleProductPopupDismissListener;
import app.guide.SingleProductColorItemClickListener;
import app.guide.ShoppingGuideContract;
import app.guide.SizeSelectListener;
import app.guide.ShopSelectListener;
import app.guide.AmountAddListener;
import app.guide.SingleProductModule;
import app.guide.AmountSubListener;
import app.guide.BuyClickListener;
import app.guide.ActionClickListener;
import app.guide.EmptyClickListener;
import app.guide.SpecLayoutClickListener;
import app.guide.SingleProductColorClickListener;
import app.guide.SingleProductSizeClickListener;
import app.guide.DmFilterItemClickListener;
import app.guide.SingleProductAddAmountListener;
import app.guide.SingleProductSubAmountListener;
import app.guide.SingleProductViewClickListener;
import app.guide.GuidePresenter;
import app.guide.GuideComponent;
import app.guide.TextPair;

import app.di2.AppComponent;

import com.bumptech.glide.Glide;

import util.ShareLinkBuilder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.widget.AmountView;
import com.beltatro.android_m.widget.dialog.BaseDialog;
import com.beltatro.android_m.widget.dialog.ShareDetailDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.ToastUtils;

import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.main.MainFragment;

import event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Of the GuideApiView callbacks, only the product, picture, stock, counter and product-detail ones
 * have bodies; the others are left empty.
 */
public class SingleProductActivity extends TitleBaseActivity<GuidePresenter> implements ShoppingGuideContract.GuideApiView, View.OnClickListener {
    public LinearLayout contentLayout, shopLayout, counterLayout, specLayout, bottomLayout;
    /**
     * Banner image URLs, appended in onSingleProductPic. The list is never cleared, so a later
     * picture response would add to the earlier entries.
     */
    public ArrayList<String> bigPicUrls = new ArrayList<>();
    public Banner banner;
    public GuideSingleProductImgAdapter imgAdapter;
    public GuideSingleProductPopColorAdapter colorAdapter;
    public GuideSingleProductPopSizeAdapter sizeAdapter;
    public GuideSingleProductPopDmAdapter dmAdapter;
    /**
     * popupStockText is bound only in showPurchasePopup. The other text views are bound in
     * findViews.
     */
    public TextView nameText, currentPriceText, originPriceText, offValueText, cabinetNameText, newQuantityText,
            onSaleText, cabinetAddressText, memoText, promoText, remarkText, serviceText, stockText, popupStockText;
    public RecyclerView colorRecycler, sizeRecycler, dmRecycler, colorImgRecycler, imgRecycler;
    public AmountView amountView;
    public Button addToCartButton, buyNowButton;
    public ImageView shareIcon, counterImage, cartIcon, serviceIcon;
    public GuideSingleProductColorImgAdapter colorImgAdapter;
    /**
     * Server list of colors, set in onSingleProduct. It stays null until a successful product
     * response, and showPurchasePopup checks for that.
     */
    public List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean> colorList;
    /**
     * Sizes of the currently used color. setupSelectors and showPurchasePopup refill this list in
     * place and then notify sizeAdapter, which was built on the same list object.
     */
    public List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean> proStanList;
    /**
     * picList is the first color's own picture list from the response. proPicList is a separate
     * ArrayList filled from it and handed to colorImgAdapter.
     */
    public List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProPicListBean> picList, proPicList;
    /**
     * defaultQuantity is reset to "1" whenever selectors are set up, and listeners can read or
     * change it through getQuantity and setQuantity.
     */
    public String productSid, shopSid, supplySid, brandSid, proSku, extraParam, defaultQuantity, memo, logoPicture, weixinLink;
    /**
     * Six fixed labels for the shop grid, filled in initData and handed to dmAdapter in
     * onSingleProduct.
     */
    public ArrayList<String> shopTypeNames;
    /**
     * Detail id of the selected size, kept as a string. It is set from the first size on setup or
     * through setProDetailSid, and is sent with stock requests.
     */
    public String proDetailSid;
    /**
     * Quantity as a string. It starts at "1" and is overwritten from an AmountView's value during
     * setup or through setAmount.
     */
    public String amount = "1";
    /**
     * Fixed defaults that listeners read through accessors; channelCode can also be replaced with
     * setChannelCode.
     */
    public String channelCode = "1008";
    public String saleType = "2";
    public String proPicPath, productName;
    /**
     * purchaseMode is 0 for add-to-cart and 1 for buy-now. onClick sets it, and onProductDetail
     * reads it to choose what follows a successful request.
     */
    public int stockCount, purchaseMode;
    /**
     * Both are read from int extras and default to 0 when absent. cabinetTableSid is sent with the
     * counter request.
     */
    public int sid, cabinetTableSid;
    public String operationPeople;

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_product;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // A missing string extra comes back as null and a missing int extra as 0. Either way the
        // value is passed to the presenter unchanged.
        Intent intent = getIntent();
        proSku = intent.getStringExtra("proSku");
        brandSid = intent.getStringExtra("brandSid");
        supplySid = intent.getStringExtra("supplySid");
        shopSid = intent.getStringExtra("shopSid");
        productSid = intent.getStringExtra("productSid");
        cabinetTableSid = intent.getIntExtra("cabinetTableSid", 0);
        sid = intent.getIntExtra("sid", 0);
        Log.e("singledata", supplySid + "---" + shopSid + "---" + productSid + "---" + brandSid + "---" + proSku + "---" + cabinetTableSid);
        // The labels are filled before any request goes out, so they are ready whenever
        // onSingleProduct builds dmAdapter from this list.
        shopTypeNames = new ArrayList<>();
        shopTypeNames.add("送货上门");
        shopTypeNames.add("优选+");
        shopTypeNames.add("五棵松店");
        shopTypeNames.add("来广营店");
        shopTypeNames.add("回龙观店");
        shopTypeNames.add("草桥店");
        // The three requests are independent. Their answers arrive through onSingleProduct,
        // onSingleProductPic and onSpecialCounter in whatever order the presenter delivers them.
        mPresenter.requestSingleProduct(supplySid, shopSid, productSid);
        mPresenter.requestSingleProductPic(supplySid, shopSid, productSid, brandSid, proSku);
        // The int id is turned into a string by concatenation; for example, an absent extra gives
        // 0 and is sent as "0".
        mPresenter.requestSpecialCounter(cabinetTableSid + "");
        // These views are assigned in findViews, so this relies on initViews having run first.
        // Both buttons and the cart icon dispatch to onClick.
        buyNowButton.setOnClickListener(this);
        addToCartButton.setOnClickListener(this);
        cartIcon.setOnClickListener(this);
        shopLayout.setOnClickListener(new EmptyClickListener(SingleProductActivity.this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().setTitle("商品详情");
        // Replaces the title bar's right view with the home icon and gives it an
        // ActionClickListener that holds this activity.
        getTitleHeaderBar().setCustomizedRightView(R.drawable.icon_home);

        getTitleHeaderBar().setRightOnClickListener(new ActionClickListener(SingleProductActivity.this));

        findViews();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the GuideComponent with a SingleProductModule made on this activity and injects
        // into it. initData calls mPresenter on the assumption that this has already happened.
        GuideComponent.builder()
                .appComponent(appComponent)
                .singleProductModule(new SingleProductModule(this)).build()
                .inject(this);
    }

    /**
     * Binds the page's views only; the popup's views are looked up from the inflated popup layout
     * in showPurchasePopup.
     */
    private void findViews() {
        contentLayout = findViewById(R.id.content_layout);
        banner = findViewById(R.id.banner);
        nameText = findViewById(R.id.name);
        currentPriceText = findViewById(R.id.current_price);
        originPriceText = findViewById(R.id.origin_price);
        offValueText = findViewById(R.id.off_value);
        imgRecycler = findViewById(R.id.recycler);
        imgRecycler.setHasFixedSize(true);
        // With nested scrolling off, the vertical image list does not scroll on its own, and its
        // rows move with the surrounding page.
        imgRecycler.setNestedScrollingEnabled(false);
        imgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        shareIcon = findViewById(R.id.share_icon);
        cartIcon = findViewById(R.id.cart_icon);
        bottomLayout = findViewById(R.id.bottom_layout);
        serviceIcon = findViewById(R.id.service_icon);
        serviceText = findViewById(R.id.service_text);
        addToCartButton = findViewById(R.id.add_to_cart_button);
        buyNowButton = findViewById(R.id.buy_now_button);
        colorRecycler = findViewById(R.id.color_recycler);
        // Colors are laid out in 4 columns, sizes in one horizontal row, and shop labels in 3
        // columns. The popup repeats the same layout.
        colorRecycler.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        sizeRecycler = findViewById(R.id.size_recycler);
        sizeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dmRecycler = findViewById(R.id.dm_recycler);
        dmRecycler.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        colorImgRecycler = findViewById(R.id.color_img_recycler);
        colorImgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stockText = findViewById(R.id.stock);
        amountView = findViewById(R.id.amount_view);
        specLayout = findViewById(R.id.spec_layout);
        counterImage = findViewById(R.id.counter_image);
        cabinetNameText = findViewById(R.id.counter_name);
        newQuantityText = findViewById(R.id.new_quantity);
        onSaleText = findViewById(R.id.on_sale);
        cabinetAddressText = findViewById(R.id.cabinet_address);
        shopLayout = findViewById(R.id.select_shop);
        memoText = findViewById(R.id.memo_text);
        promoText = findViewById(R.id.rebate_text);
        counterLayout = findViewById(R.id.counter_layout);
        remarkText = findViewById(R.id.remark);
    }

    @Override
    public void onSingleProduct(GuideSingleProductEntity singleProductEntity) {
        // Only a response with code "A00000" binds data. Any other code shows its error message in
        // a toast and skips all setup, but specLayout still gets its listener below.
        if (singleProductEntity.getCode().equals("A00000")) {
            // On the sold-out message, a toast appears and contentLayout is not made visible here,
            // yet the rest of this branch still binds the product data.
            if (singleProductEntity.getErrorMessage().equals("该商品已售完")) {
                Toast.makeText(this, singleProductEntity.getErrorMessage(), Toast.LENGTH_SHORT).show();
            } else {
                contentLayout.setVisibility(View.VISIBLE);
            }
            GuideSingleProductEntity.DataBean.BodyBean data = singleProductEntity.getData().getBody();
            weixinLink = data.getWeixinLink();
            colorList = data.getColorList();
            Log.e("colorListsize", colorList.size() + "----");
            for (int s = 0; s < colorList.size(); s++) {
                Log.e("colorList", colorList.get(s).getProColorName());
            }
            productName = data.getProductName();
            nameText.setText(data.getProductName());
            // Prices are shown with a fixed ".00" suffix; for example, a current price of 199 is
            // shown as "¥199.00".
            currentPriceText.setText("¥" + data.getCurrentPrice() + ".00");
            originPriceText.setText("吊牌价： ¥" + data.getOriginPrice() + ".00");
            // Strike-through is added to the paint flags already set.
            originPriceText.getPaint().setFlags(originPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            offValueText.setText(data.getOffValue() + "");
            logoPicture = data.getBrandInfo().getLogoPict();
            Log.e("logoPict0", logoPicture + "---");
            // From here on, the method assumes the first color has at least one picture and at
            // least one size, since index 0 is read without a check.
            picList = colorList.get(0).getProPicList();
            // The first picture's directory and file name are joined, so "a/" and "b.jpg" give
            // "a/b.jpg". showShareDialog later uses this path for the share image.
            proPicPath = picList.get(0).getProPictDir() + picList.get(0).getProPictName();
            imgAdapter = new GuideSingleProductImgAdapter(this, picList);
            imgRecycler.setAdapter(imgAdapter);
            // proStanList and proPicList are new lists filled from the first color, so the size
            // and color-image adapters start on that color.
            proStanList = new ArrayList<>();
            colorAdapter = new GuideSingleProductPopColorAdapter(this, colorList);
            proStanList.addAll(colorList.get(0).getProStanList());
            proPicList = new ArrayList<>();
            proPicList.addAll(colorList.get(0).getProPicList());
            // Asks for stock of the first size. setupSelectors asks again for the same size, so
            // onStock can run twice for one product response.
            mPresenter.requestStock(proStanList.get(0).getProDetailSid() + "", supplySid);
            sizeAdapter = new GuideSingleProductPopSizeAdapter(this, proStanList);
            dmAdapter = new GuideSingleProductPopDmAdapter(this, shopTypeNames);
            colorRecycler.setAdapter(colorAdapter);
            sizeRecycler.setAdapter(sizeAdapter);
            dmRecycler.setAdapter(dmAdapter);
            colorImgAdapter = new GuideSingleProductColorImgAdapter(this, proPicList);
            colorImgRecycler.setAdapter(colorImgAdapter);
            Log.e("promotions", singleProductEntity.getData().getPromotions() + "---");
            // Must run after the adapters above exist, because it sets listeners on them and
            // refreshes sizeAdapter.
            setupSelectors();
        } else {
            Toast.makeText(this, singleProductEntity.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
        // Runs on both branches, so tapping the spec area is wired even when the product request
        // failed.
        specLayout.setOnClickListener(new SpecLayoutClickListener(SingleProductActivity.this));
    }

    @Override
    public void onSingleProductPic(GuideSingleProductPicEntity singleProductPicEntity) {
        // The picture response is not checked for a result code, unlike the product and stock
        // responses.
        List<GuideSingleProductPicEntity.DataBean.PictureBean> picture = singleProductPicEntity.getData().getPicture();
        GuideSingleProductPicEntity.DataBean.ProductBean product = singleProductPicEntity.getData().getProduct();
        for (int i = 0; i < picture.size(); i++) {
            Log.e("BigPicture", picture.get(i).getBigPicture());
            // Each big-picture path is appended to the fixed image host prefix; the same prefix is
            // used for the logo and the share image.
            bigPicUrls.add("http://images.store.example/images" + picture.get(i).getBigPicture());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bigPicUrls);
        banner.setIndicatorGravity(6);
        // Images and loader must be set before start(), which begins showing the collected URLs.
        banner.start();
        // Kept only so listeners can read it through getOperationPeople.
        operationPeople = product.getOperationPeople();
    }

    @Override
    public void onStock(GuideStockEntity stockEntity) {
        // Any code other than "A00000" leaves both stock texts as they were.
        if (stockEntity.getCode().equals("A00000")) {
            stockCount = stockEntity.getData();
            Log.e("test_stock", stockCount + "");
            // Both branches produce the same text pattern; a count of 0 gives "库存0件", and a count
            // of 5 gives "库存5件".
            if (stockCount == 0) {
                stockText.setText("库存0件");
                // The popup's stock text exists only once the popup has been shown
                if (popupStockText != null) {
                    popupStockText.setText("库存0件");
                }
            } else {
                stockText.setText("库存" + stockCount + "件");
                if (popupStockText != null) {
                    popupStockText.setText("库存" + stockCount + "件");
                }
            }
        }
    }

    @Override
    public void onSpecialCounter(GuideGetSpecialCounterEntity entity) {
        // The counter response is not checked for a result code before its fields are shown.
        GuideGetSpecialCounterEntity.DataBean data = entity.getData();
        onSaleText.setText(data.getOnSale() + "件");
        newQuantityText.setText(data.getNewQuantity() + "");
        cabinetNameText.setText(data.getCabinet().getName());
        cabinetAddressText.setText(data.getCabinet().getAddress());
        // The memo comes from the first cabinet-brand entry only, so this assumes that list is
        // non-empty.
        memo = entity.getData().getListCabinetBrand().get(0).getMemo();
        memoText.setText(memo);
        Log.e("sp_newquantity", data.getNewQuantity() + "----" + data.getOnSale() + "----" + data.getCabinet().getName() + "----");
        // The click listener is attached only after the counter data has been shown.
        counterLayout.setOnClickListener(new SingleProductViewClickListener(SingleProductActivity.this));
    }

    @Override
    public void onTicket(GuideGetTicketNewEntity ticketEntity) {

    }

    @Override
    public void onIndexMsg(GuideGetIndexMsgEntity entity) {

    }

    @Override
    public void onAllProductList(GuideAllProductListEntity entity) {

    }

    @Override
    public void onQueryList(GuideQueryListEntity queryListEntity) {

    }

    @Override
    public void onGuide(GuideEntity guideEntity) {

    }

    @Override
    public void onPushGrounding(GuidePushGroundingEntity entity) {

    }

    @Override
    public void onCouponInfo(GuideCouponInfoEntity entity) {

    }

    @Override
    public void onProductDetail(TextPair pair) {
        // The pair's name carries the result code and its value carries the message shown on
        // failure.
        if (pair.getName().equals("A00000")) {
            // In buy-now mode (1), a success leads on to a cart-items request. In add-to-cart mode
            // (0), it only shows the added-to-cart toast.
            if (purchaseMode == 1) {
                mPresenter.requestCartItems();
            } else {
                ToastUtils.showToast("商品加入购物车");
            }
        } else {
            ToastUtils.showToast(pair.getValue());
        }
    }

    @Override
    public void onProductListByParam(GuideProductListByParamEntity entity) {

    }

    @Override
    public void onSalesRecord(GuideSalesRecordEntity entity) {

    }

    /**
     * Sets the page-level selectors to the first color and its first size. It requests stock for
     * that size, labels the shop grid from the first shop, and resets the quantity.
     * showPurchasePopup repeats most of these steps with popup-specific listeners.
     */
    private void setupSelectors() {
        //从颜色列表中获取尺寸数据
        colorAdapter.setOnItemClickListener(new SingleProductColorClickListener(SingleProductActivity.this));
        List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean> firstColorSizes
                = colorList.get(0).getProStanList();
        // Clear then addAll keeps the same list object that sizeAdapter uses, so
        // notifyDataSetChanged shows the new sizes.
        proStanList.clear();
        proStanList.addAll(firstColorSizes);
        sizeAdapter.notifyDataSetChanged();
        //从尺寸列表中获取商品详情ID
        sizeAdapter.setOnItemClickListener(new SingleProductSizeClickListener(SingleProductActivity.this));
        // The int detail id becomes a string; for example, 1234 becomes "1234", which is then sent
        // with the stock request.
        proDetailSid = "" + proStanList.get(0).getProDetailSid();
        mPresenter.requestStock(proDetailSid, supplySid);
        //获取店铺信息(列表，默认展示第一家)
        List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean.ShopListBean> shops
                = proStanList.get(0).getShopList();
        // Only the first shop in the first size's shop list is applied to both calls. With an
        // empty shop list, neither call is made.
        for (int j = 0; j < shops.size(); j++) {
            String shopName = shops.get(j).getShopName();
            dmAdapter.setHomeDeliveryLabel(shopName);
            dmAdapter.setOnItemClickListener(new DmFilterItemClickListener(SingleProductActivity.this, shopName));
            break;
        }
        defaultQuantity = "1";
        // These listeners hold this activity; the page's AmountView is used here, and the popup
        // wires its own AmountView separately.
        amountView.setAddClickListener(new SingleProductAddAmountListener(SingleProductActivity.this));
        amountView.setSubClickListener(new SingleProductSubAmountListener(SingleProductActivity.this));
        // The page AmountView's value is read once and turned into a string, so an amount of 1
        // gives "1".
        amount = amountView.getAmount() + "";
    }

    /**
     * btnSelected is the purchaseMode set in onClick (0 or 1) and is passed to BuyClickListener
     * for the popup's confirm button.
     */
    private void showPurchasePopup(int btnSelected) {
        // The choices come from onSingleProduct; until a product has loaded there is nothing to pick.
        if (colorList == null) {
            ToastUtils.showToast("请稍候再试");
            return;
        }
        View view = View.inflate(this, R.layout.double_popup_double_layout, null);
        // The popup is full width and as tall as its content.
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable, outside touch and focus enabled, touching outside the popup
        // or pressing back dismisses it, which then calls the dismiss listener.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOnDismissListener(new SingleProductPopupDismissListener(SingleProductActivity.this));
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Dims the activity window behind the popup to 0.3 alpha; nothing in this method restores
        // it.
        lp.alpha = 0.3f;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(lp);

        //初始化PopupWindow布局
        ImageView logoImage = view.findViewById(R.id.logo_image);
        // logoPicture comes from onSingleProduct, which has already run if colorList is non-null.
        Glide.with(SingleProductActivity.this).load("http://images.store.example/images" + logoPicture).into(logoImage);
        TextView currentPrice = view.findViewById(R.id.pop_current_price);
        // The price text is copied from the page's view, so it shows whatever that view holds at
        // this moment.
        currentPrice.setText(currentPriceText.getText().toString());
        RecyclerView dmRecycler = view.findViewById(R.id.pop_dm_recycler);
        // Stored in a field so that onStock can update the popup as well. After several popups,
        // the field points at the most recently inflated one.
        popupStockText = view.findViewById(R.id.pop_stock);
        // This local AmountView is the popup's and hides the page's amountView field inside this
        // method; the amount read below comes from it.
        AmountView amountView = view.findViewById(R.id.pop_amount_view);
        Button addButton = view.findViewById(R.id.add_btn);
        RecyclerView colorRecycler = view.findViewById(R.id.pop_color_recycler);
        RecyclerView sizeRecycler = view.findViewById(R.id.pop_size_recycler);
        colorRecycler.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        sizeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The page's adapters are reused, so the popup lists show the same data objects as the
        // page.
        colorRecycler.setAdapter(colorAdapter);
        sizeRecycler.setAdapter(sizeAdapter);
        dmRecycler.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        dmRecycler.setAdapter(dmAdapter);

        // Replaces the listener that setupSelectors put on the shared color adapter, so the
        // popup-specific listener is the one in place after this.
        colorAdapter.setOnItemClickListener(new SingleProductColorItemClickListener(SingleProductActivity.this));
        //从颜色列表中获取尺寸数据
        List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean> firstColorSizes
                = colorList.get(0).getProStanList();
        // Opening the popup resets the sizes to the first color's, whatever color was picked
        // before.
        proStanList.clear();
        proStanList.addAll(firstColorSizes);
        sizeAdapter.notifyDataSetChanged();
        //从尺寸列表中获取商品详情ID
        sizeAdapter.setOnItemClickListener(new SizeSelectListener(SingleProductActivity.this));
        // The selection is reset to the first size as well, and its stock is requested again so
        // both stock texts refresh.
        proDetailSid = "" + proStanList.get(0).getProDetailSid();
        mPresenter.requestStock(proDetailSid, supplySid);
        //获取店铺信息(列表，默认展示第一家)
        List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean.ShopListBean> shops
                = proStanList.get(0).getShopList();
        // Unlike setupSelectors, this loop has no break, so every shop sets the label and listener
        // in turn and the last one wins. For shops A then B, both end up using B; an empty list
        // changes neither.
        for (int j = 0; j < shops.size(); j++) {
            String shopName = shops.get(j).getShopName();
            dmAdapter.setHomeDeliveryLabel(shopName);
            dmAdapter.setOnItemClickListener(new ShopSelectListener(SingleProductActivity.this, shopName));
        }
        // The quantity is reset to "1", and amount is taken from the popup's AmountView, not the
        // page's.
        defaultQuantity = "1";
        amountView.setAddClickListener(new AmountAddListener(SingleProductActivity.this, amountView));
        amountView.setSubClickListener(new AmountSubListener(SingleProductActivity.this, amountView));
        amount = amountView.getAmount() + "";
        // The confirm button learns from btnSelected whether it acts as add-to-cart or buy-now.
        addButton.setOnClickListener(new BuyClickListener(SingleProductActivity.this, btnSelected));
        // The popup is anchored to the bottom of the screen with no offset.
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Every click is reported to ClickTracker before dispatch. The cart icon goes back to the
        // main screen on its cart tab.
        ClickTracker.onClick(v);
        switch (v.getId()) {
            case R.id.add_to_cart_button:
                // purchaseMode is stored before the popup opens so that onProductDetail can later
                // tell which button started the request.
                purchaseMode = 0;
                showPurchasePopup(purchaseMode);
                break;
            case R.id.buy_now_button:
                purchaseMode = 1;
                showPurchasePopup(purchaseMode);
                break;
            case R.id.cart_icon:
                EventBus.getDefault().post(new MessageEvent(MainFragment.TAB_CART));
                ActivityNavigator.startActivity(this, MainActivity.class);
                break;
        }
    }

    /**
     * Builds share data from the product image path, the share link and the product name. The copy
     * link is built by ShareLinkBuilder from the URL plus title, price and image fragments. price
     * is not assigned in this method.
     */
    private void showShareDialog() {
        TalentShareEntity talentShareEntity = new TalentShareEntity();
        TalentShareEntity.ShareEntity shareEntity = talentShareEntity.new ShareEntity();
        shareEntity.rarPicture = "http://images.store.example/images" + proPicPath;
        shareEntity.url = weixinLink;
        shareEntity.title = productName;
        shareEntity.copyLink = ShareLinkBuilder.build(shareEntity.url,
                "&title=" + shareEntity.title,
                "&price=" + shareEntity.price,
                "&imgSrc=" + shareEntity.rarPicture);
        // proPicPath stays null until a successful product response, so before that a toast
        // appears and no dialog opens.
        if (proPicPath == null) {
            ToastUtils.showToast("请稍候再试");
            return;
        }
        BaseDialog baseDialog = new ShareDetailDialog(SingleProductActivity.this, shareEntity);
        // The dialog is shown with the share dialog style, then set to close when touched outside.
        baseDialog.show(R.style.WShareDialogStyle);
        baseDialog.setCanceledOnTouchOutside(true);
    }

    // Static accessors for the activity's state
    public static void shareProduct(SingleProductActivity activity) {
        // Gives listener classes a way to open the private share dialog.
        activity.showShareDialog();
    }

    public static GuideSingleProductPopColorAdapter getColorAdapter(SingleProductActivity activity) {
        return activity.colorAdapter;
    }

    public static GuideSingleProductPopDmAdapter getDmAdapter(SingleProductActivity activity) {
        return activity.dmAdapter;
    }

    public static ArrayList<String> getShopTypeNames(SingleProductActivity activity) {
        return activity.shopTypeNames;
    }

    /**
     * Returns null until setupSelectors or showPurchasePopup has set the default of "1".
     */
    public static String getQuantity(SingleProductActivity activity) {
        return activity.defaultQuantity;
    }

    public static String getChannelCode(SingleProductActivity activity) {
        return activity.channelCode;
    }

    public static String getShopSid(SingleProductActivity activity) {
        return activity.shopSid;
    }

    /**
     * getPresenter and the getPresenterFor* accessors all return the same mPresenter.
     */
    public static GuidePresenter getPresenter(SingleProductActivity activity) {
        return activity.mPresenter;
    }

    public static AmountView getAmountView(SingleProductActivity activity) {
        return activity.amountView;
    }

    /**
     * Returns "1" until setup or setAmount replaces it.
     */
    public static String getAmount(SingleProductActivity activity) {
        return activity.amount;
    }

    public static GuidePresenter getPresenterForSku(SingleProductActivity activity) {
        return activity.mPresenter;
    }

    public static GuidePresenter getPresenterForPicture(SingleProductActivity activity) {
        return activity.mPresenter;
    }

    public static List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean> getColorList(SingleProductActivity activity) {
        // Returns null before a successful product response.
        return activity.colorList;
    }

    public static String getProductSid(SingleProductActivity activity) {
        return activity.productSid;
    }

    /**
     * Returns null until the picture response has arrived.
     */
    public static String getOperationPeople(SingleProductActivity activity) {
        return activity.operationPeople;
    }

    public static String getSaleType(SingleProductActivity activity) {
        return activity.saleType;
    }

    public static String getProductName(SingleProductActivity activity) {
        return activity.productName;
    }

    public static GuidePresenter getPresenterForDetail(SingleProductActivity activity) {
        return activity.mPresenter;
    }

    public static GuidePresenter getPresenterForStock(SingleProductActivity activity) {
        return activity.mPresenter;
    }

    public static List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean> getProStanList(SingleProductActivity activity) {
        // Returns the same list object that sizeAdapter was built on, so changes made through it
        // are seen by that adapter after a notify.
        return activity.proStanList;
    }

    public static List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProPicListBean> getProPicList(SingleProductActivity activity) {
        // Returns the list that colorImgAdapter was built on, so edits through it show up there
        // after a notify.
        return activity.proPicList;
    }

    public static GuideSingleProductPopSizeAdapter getSizeAdapter(SingleProductActivity activity) {
        return activity.sizeAdapter;
    }

    public static GuideSingleProductColorImgAdapter getColorImgAdapter(SingleProductActivity activity) {
        return activity.colorImgAdapter;
    }

    public static String getProDetailSid(SingleProductActivity activity) {
        // Returns null until a size has been chosen during setup or through setProDetailSid.
        return activity.proDetailSid;
    }

    public static String getSupplySid(SingleProductActivity activity) {
        return activity.supplySid;
    }

    public static GuidePresenter getPresenterForCart(SingleProductActivity activity) {
        return activity.mPresenter;
    }

    public static String setQuantity(SingleProductActivity activity, String defaultQuantity) {
        // Each setter stores the value and returns it unchanged; for example,
        // setQuantity(activity, "3") makes getQuantity return "3".
        activity.defaultQuantity = defaultQuantity;
        return defaultQuantity;
    }

    public static String setChannelCode(SingleProductActivity activity, String channelCode) {
        activity.channelCode = channelCode;
        return channelCode;
    }

    public static String setAmount(SingleProductActivity activity, String amount) {
        // Replaces the quantity string that getAmount hands to listeners.
        activity.amount = amount;
        return amount;
    }

    public static String setProDetailSid(SingleProductActivity activity, String proDetailSid) {
        // Later stock requests from listeners can take this id through getProDetailSid.
        activity.proDetailSid = proDetailSid;
        return proDetailSid;
    }
}
