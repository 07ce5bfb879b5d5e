/*
 * Lets a guide narrow their goods by supplier, brand, shop number and shelf state, list the
 * matches, and then act on the one picked. initData turns intent extras into three option lists.
 * Each selector icon in onClick opens a WheelSelectorWindow over an index-keyed copy of one list,
 * and a listener class from app.guide receives the choice. The query button sends the filters
 * through the injected presenter, whose answer arrives in onQueryList and fills the RecyclerView.
 * The shelve and lower-frame buttons read product fields that, in this class, only the static
 * setters write, so they rely on those setters having run first.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import app.guide.EditGoodsBrandListener;
import app.guide.EditGoodsIntentFiller;
import app.guide.EditGoodsStateListener;
import app.guide.EditGoodsSupplyListener;
import app.guide.ShoppingGuideContract;
import app.guide.GuideComponent;
import app.guide.GuidePresenter;
import app.guide.GuideQueryItemClickListener;
import app.guide.GuideWheelItem;
import app.guide.SingleProductModule;
import app.guide.TextPair;
import app.guide.WheelIdItem;
import app.guide.WrapWheelStringItem;

import app.di2.AppComponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.shop.ui.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Screen for filtering a guide's goods by supplier, brand, shop number and shelf state. Of the
 * ShoppingGuideContract.GuideApiView callbacks, only onQueryList acts on its result.
 */
public class EditGoodsActivity extends TitleBaseActivity<GuidePresenter> implements ShoppingGuideContract.GuideApiView {
  @BindView(R.id.guide_edit_supplyname) public TextView guide_edit_supplyname;
  @BindView(R.id.guide_edit_brandsid) public TextView guide_edit_brandsid;
  @BindView(R.id.guide_edit_shopnum) public TextView guide_edit_shopnum;
  @BindView(R.id.guide_edit_state) public TextView guide_edit_state;

  @BindView(R.id.guide_edit_supplyname_img) public ImageView guide_edit_supplyname_img;
  @BindView(R.id.guide_edit_brandsid_img) public ImageView guide_edit_brandsid_img;
  @BindView(R.id.guide_edit_state_img) public ImageView guide_edit_state_img;
  @BindView(R.id.guide_btn_query) public Button guide_btn_query;
  public WheelSelectorWindow<GuideWheelItem> selectorWindow;
  @BindView(R.id.guide_query_recyclerview) public RecyclerView guide_query_recyclerview;
  @BindView(R.id.guide_rela) public RelativeLayout guide_rela;
  @BindView(R.id.guide_btn_lowerFrame) public Button guide_btn_lowerFrame;
  @BindView(R.id.guide_btn_sure) public Button guide_btn_sure;
  @BindView(R.id.guide_edit_progress) public LinearLayout guide_edit_progress;
  //职场供应商名字的输入
  public ArrayList<WheelIdItem> supplyList;
  /**
   * Supplier id from the launch intent, sent unchanged with both the query and the lower-frame
   * request.
   */
  public String supplySid;
  /**
   * Built from serializedBrands in the same order, so wheel index i names the same brand as
   * serializedBrands entry i.
   */
  public ArrayList<GuideWheelItem> brandList;
  public String guideId;
  /**
   * Brand beans from the brandList extra; outside listeners reach them through
   * getSerializedBrands.
   */
  public List<GuideEntity.DataBean.ObjBean.BrandListBean> serializedBrands;
  /**
   * Written only through setSelectedBrandId and sent as the brand filter of the query; it is null
   * until set.
   */
  public String selectedBrandId;
  /**
   * Shop id from the shopSid extra, used by both the query and the lower-frame request.
   */
  public String shopSid;
  /**
   * The fields from here to productSid describe the picked product; in this class only the static
   * setters write them, so the int ones stay 0 and the strings null until then.
   */
  public int originPrice;
  public int currentPrice;
  public int productSupplySid;
  public int productShopSid;
  public String brandSid;
  public String productSku;
  public boolean flag;
  public String shopName;
  public String supplyName;
  public String brandName;
  public String productName;
  public String productSid;

  //上下架的选择
  public ArrayList<WrapWheelStringItem> statusList;
  /**
   * Numeric shelf-state code sent with the query; onClick derives it from the state label and it
   * stays null until a known label is seen.
   */
  public String stateCode = null;

  // Static accessors for the listeners in app.guide: the row picked in the query list fills these
  // fields, and EditGoodsIntentFiller hands them to the shelving screen.
  public static List<GuideEntity.DataBean.ObjBean.BrandListBean> getSerializedBrands(EditGoodsActivity activity) {
    return activity.serializedBrands;
  }

  public static void setSelectedBrandId(EditGoodsActivity activity, String selectedBrandId) {
    activity.selectedBrandId = selectedBrandId;
  }

  public static int getOriginPrice(EditGoodsActivity activity) {
    return activity.originPrice;
  }

  public static void setOriginPrice(EditGoodsActivity activity, int originPrice) {
    activity.originPrice = originPrice;
  }

  public static int getCurrentPrice(EditGoodsActivity activity) {
    return activity.currentPrice;
  }

  public static void setCurrentPrice(EditGoodsActivity activity, int currentPrice) {
    activity.currentPrice = currentPrice;
  }

  public static String getProductSid(EditGoodsActivity activity) {
    return activity.productSid;
  }

  public static void setProductSid(EditGoodsActivity activity, String productSid) {
    activity.productSid = productSid;
  }

  public static String getProductName(EditGoodsActivity activity) {
    return activity.productName;
  }

  public static void setProductName(EditGoodsActivity activity, String productName) {
    activity.productName = productName;
  }

  public static int getProductSupplySid(EditGoodsActivity activity) {
    return activity.productSupplySid;
  }

  public static void setProductSupplySid(EditGoodsActivity activity, int productSupplySid) {
    activity.productSupplySid = productSupplySid;
  }

  public static String getBrandSid(EditGoodsActivity activity) {
    return activity.brandSid;
  }

  public static void setBrandSid(EditGoodsActivity activity, String brandSid) {
    activity.brandSid = brandSid;
  }

  public static String getProductSku(EditGoodsActivity activity) {
    return activity.productSku;
  }

  public static void setProductSku(EditGoodsActivity activity, String productSku) {
    activity.productSku = productSku;
  }

  public static int getProductShopSid(EditGoodsActivity activity) {
    return activity.productShopSid;
  }

  public static void setProductShopSid(EditGoodsActivity activity, int productShopSid) {
    activity.productShopSid = productShopSid;
  }

  /**
   * Has no setter: guideId is set once from the intent in initData.
   */
  public static String getGuideId(EditGoodsActivity activity) {
    return activity.guideId;
  }

  public static String getShopName(EditGoodsActivity activity) {
    return activity.shopName;
  }

  public static void setShopName(EditGoodsActivity activity, String shopName) {
    activity.shopName = shopName;
  }

  public static String getSupplyName(EditGoodsActivity activity) {
    return activity.supplyName;
  }

  public static void setSupplyName(EditGoodsActivity activity, String supplyName) {
    activity.supplyName = supplyName;
  }

  public static String getBrandName(EditGoodsActivity activity) {
    return activity.brandName;
  }

  public static void setBrandName(EditGoodsActivity activity, String brandName) {
    activity.brandName = brandName;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_edit_goods;
  }

  @Override public void initIntentParams(Intent intent) {

  }

  /**
   * Reads the launch extras and builds the three option lists the selector wheels show; onClick
   * passes these lists straight to the option-map helpers, so this must have run before any
   * selector is opened.
   */
  @Override public void initData() {
    Intent intent = getIntent();
    guideId = intent.getStringExtra("guideId");
    // A local that shadows the supplyName field: the field is not set here and is filled later
    // only by setSupplyName.
    String supplyName = intent.getStringExtra("supplyName");
    shopSid = intent.getStringExtra("shopSid");
    supplySid = intent.getStringExtra("supplySid");
    intent.getStringExtra("mobile");
    intent.getStringExtra("shopName");
    // The brandList extra is required: the cast is unchecked and the loop below calls size() on
    // the result with no null check.
    serializedBrands = (List<GuideEntity.DataBean.ObjBean.BrandListBean>) intent.getSerializableExtra("brandList");
    brandList = new ArrayList<>();
    for (int i = 0; i < serializedBrands.size(); i++) {
      String brandName = serializedBrands.get(i).getBrandName();
      brandList.add(new GuideWheelItem(brandName));
    }

    //职场供应商的集合
    supplyList = new ArrayList<>();
    supplyList.add(new WheelIdItem(supplyName));
    guide_edit_supplyname.setText(supplyName);

    //设置状态
    statusList = new ArrayList<>();
    // The query branch in onClick compares the state label against these same four strings to pick
    // codes 0 to 3, so a label changed here must change there too.
    statusList.add(new WrapWheelStringItem("未编辑"));
    statusList.add(new WrapWheelStringItem("已上架"));
    statusList.add(new WrapWheelStringItem("编辑再上架"));
    statusList.add(new WrapWheelStringItem("下架"));

  }

  /**
   * Keys each item by its list index, so the four states become keys 0 to 3; the TreeMap keeps
   * them in ascending key order.
   */
  private Map<Integer, WrapWheelStringItem> stateOptionMap(List<WrapWheelStringItem> stateList) {
    final TreeMap<Integer, WrapWheelStringItem> optionMap = new TreeMap<>();
    for (int i = 0; i < stateList.size(); i++) {
      optionMap.put(i, stateList.get(i));
    }
    return optionMap;
  }

  /**
   * Same index keying as stateOptionMap, so key i is brandList entry i and thus serializedBrands
   * entry i.
   */
  private Map<Integer, GuideWheelItem> brandOptionMap(List<GuideWheelItem> brandList) {
    final TreeMap<Integer, GuideWheelItem> optionMap = new TreeMap<>();
    for (int i = 0; i < brandList.size(); i++) {
      optionMap.put(i, brandList.get(i));
    }
    return optionMap;
  }

  /**
   * With the single-entry supplyList this yields just one key, 0.
   */
  private Map<Integer, WheelIdItem> supplyOptionMap(List<WheelIdItem> supplyList) {
    final TreeMap<Integer, WheelIdItem> optionMap = new TreeMap<>();
    for (int i = 0; i < supplyList.size(); i++) {
      optionMap.put(i, supplyList.get(i));
    }
    return optionMap;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void initViews(Bundle savedInstanceState) {
    // The layout manager is set once here; onQueryList only swaps in a new adapter.
    getTitleHeaderBar().setTitle("编辑商品");
    LinearLayoutManager layoutManager = new LinearLayoutManager(EditGoodsActivity.this, LinearLayoutManager.VERTICAL, false);
    guide_query_recyclerview.setLayoutManager(layoutManager);
  }

  @Override public void setupActivityComponent(AppComponent appComponent) {
    // Builds the guide component with this activity passed to SingleProductModule, then injects
    // into this activity.
    GuideComponent.builder().appComponent(appComponent).singleProductModule(new SingleProductModule(this)).build().inject(this);
  }

  @OnClick({ R.id.guide_edit_supplyname_img, R.id.guide_edit_brandsid_img, R.id.guide_edit_state_img, R.id.guide_btn_query, R.id.guide_btn_sure,
      R.id.guide_btn_lowerFrame }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.guide_edit_supplyname_img: {
        // Each selector builds a fresh popup from the current list and anchors it to the bottom
        // centre of guide_rela; the listener class receives the choice.
        BasePopupwindow popupwindow = new WheelSelectorWindow<>(this, supplyOptionMap(supplyList));
        popupwindow.setLisetener(new EditGoodsSupplyListener(this));
        popupwindow.showAtLocation(guide_rela, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        break;
      }
      case R.id.guide_edit_brandsid_img: {
        BasePopupwindow popupwindow = new WheelSelectorWindow<>(this, brandOptionMap(brandList));
        popupwindow.setLisetener(new EditGoodsBrandListener(this));
        popupwindow.showAtLocation(guide_rela, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        break;
      }
      case R.id.guide_edit_state_img: {
        BasePopupwindow popupwindow = new WheelSelectorWindow<>(this, stateOptionMap(statusList));
        popupwindow.setLisetener(new EditGoodsStateListener(this));
        popupwindow.showAtLocation(guide_rela, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        break;
      }
      case R.id.guide_btn_query:
        //发送请求
        String stateLabel = guide_edit_state.getText().toString();
        if (stateLabel.equals("未编辑")) {
          stateCode = "0";
        } else if (stateLabel.equals("已上架")) {
          stateCode = "1";
        } else if (stateLabel.equals("编辑再上架")) {
          stateCode = "2";
        } else if (stateLabel.equals("下架")) {
          stateCode = "3";
        }
        // Brand is the only required filter: an empty brand label stops here with a toast, before
        // the progress view is shown.
        String brand = guide_edit_brandsid.getText().toString();
        if (brand.equals("")) {
          Toast.makeText(this, "请选择品牌", Toast.LENGTH_SHORT).show();
          return;
        }
        // The progress view stays visible until onQueryList hides it, which it does in each of its
        // branches.
        guide_edit_progress.setVisibility(View.VISIBLE);
        // The shop number is sent as typed, with no check; supplier and shop ids come from the
        // intent.
        mPresenter.requestGuideList(supplySid, shopSid, stateCode, guide_edit_shopnum.getText().toString(), selectedBrandId);
        break;
      case R.id.guide_btn_sure:
        //上架商品
        ActivityNavigator.startActivityWithIntent(this, PushGroundingActivity.class, new EditGoodsIntentFiller(this));
        break;
      case R.id.guide_btn_lowerFrame:
        // Sends the product fields filled by the static setters; before any row is picked the
        // string ones are still null.
        mPresenter.requestLowerFrame(productSid, supplySid, brandSid, productSku, shopSid, guideId, shopName, productName, supplyName, brandName);
        break;
      default:
        break;
    }
  }

  @Override public void onGuide(GuideEntity guideEntity) {

  }

  @Override public void onTicket(GuideGetTicketNewEntity guideTicketNewEntity) {

  }

  @Override public void onCouponInfo(GuideCouponInfoEntity guideCouponInfoEntity) {

  }

  @Override public void onProductListByParam(GuideProductListByParamEntity productListByParamEntity) {

  }

  @Override public void onSingleProductPic(GuideSingleProductPicEntity guideSingleProductPicEntity) {

  }

  @Override public void onSingleProduct(GuideSingleProductEntity guide) {

  }

  /**
   * Rows are shown only when the code is A00000 and the total is above zero; each other case hides
   * the progress view and shows the same no-data toast. Each successful call builds a new adapter
   * over the returned rows, replacing the previous result.
   */
  @Override public void onQueryList(GuideQueryListEntity entity) {
    if (entity.getCode().equals("A00000")) {
      if (entity.getData().getTotal() > 0) {
        List<GuideQueryListEntity.DataBean.RowsBean> rows = entity.getData().getRows();
        Log.e("guideList", rows.size() + "---");
        guide_edit_progress.setVisibility(View.GONE);
        guide_query_recyclerview.setVisibility(View.VISIBLE);
        GuideQueryRecyclerAdapter adapter = new GuideQueryRecyclerAdapter(rows, EditGoodsActivity.this);
        guide_query_recyclerview.setAdapter(adapter);
        guide_query_recyclerview.setNestedScrollingEnabled(false);
        for (int i = 0; i < rows.size(); i++) {
          Log.e("mproName", rows.get(i).getProName());
        }
        // Set after setAdapter, with the same adapter and rows list the RecyclerView now shows.
        adapter.setOnItemClickListener(new GuideQueryItemClickListener(this, adapter, rows));
      } else {
        guide_edit_progress.setVisibility(View.GONE);
        Toast.makeText(this, "抱歉，没有数据", Toast.LENGTH_LONG).show();

      }
    }else {
      guide_edit_progress.setVisibility(View.GONE);
      Toast.makeText(this, "抱歉，没有数据", Toast.LENGTH_LONG).show();
    }
  }

  @Override public void onSpecialCounter(GuideGetSpecialCounterEntity guide) {

  }

  @Override public void onSalesRecord(GuideSalesRecordEntity guideSalesRecordEntity) {

  }

  @Override public void onStock(GuideStockEntity guide) {

  }

  @Override public void onAllProductList(GuideAllProductListEntity guide) {

  }

  @Override public void onIndexMsg(GuideGetIndexMsgEntity indexMsgEntity) {

  }

  @Override public void onProductDetail(TextPair textPair) {

  }

  @Override public void onPushGrounding(GuidePushGroundingEntity pushGroundingEntity) {

  }

  @Override public Context getContext() {
    return null;
  }
}
