/*
 * Lists a guide's sales records in pages of PAGE_SIZE. Filters come from the intent extras and
 * from the wheel and date popups opened in onClick, whose app.guide listeners write back into the
 * filter views and brandSid through the static accessors. The query button clears the list and
 * calls requestPage(1), and pulling up calls requestPage(page + 1). Each request sends the current
 * filter text to the presenter, and its reply reaches onSalesRecord, which appends rows and
 * decides whether more pages remain. The page field moves forward before a reply arrives and steps
 * back if the reply reports an error.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import app.di2.AppComponent;
import app.guide.ShoppingGuideContract;
import app.guide.GuideComponent;
import app.guide.GuidePresenter;
import app.guide.GuideWheelItem;
import app.guide.SalesEndDateConfirmListener;
import app.guide.SalesEndDatePopupWindow;
import app.guide.SalesRecordBrandListener;
import app.guide.SalesRecordNameListener;
import app.guide.SalesStartDateConfirmListener;
import app.guide.SalesStartDatePopupWindow;
import app.guide.SingleProductModule;
import app.guide.TextPair;
import app.guide.WheelIdItem;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.beltatro.android_m.widget.datewheel.DateSelectPopupWindow;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import tracking.ClickTracker;

/**
 * A shopping guide's sales records: pick the supplier, the brand and the start and end dates, then
 * query; more pages load when the list is pulled up. The extras are the guide's record as the
 * owner screen hands it (guideId, supplyName, supplySid, brandList).
 */
public class SalesRecordActivity extends TitleBaseActivity<GuidePresenter> implements ShoppingGuideContract.GuideApiView, View.OnClickListener {
  public static final int PAGE_SIZE = 20;

  public TextView supplyView, brandView, startDateView, endDateView;
  public EditText skuView;
  public SmartRefreshLayout refreshLayout;
  public GuideSalesRecordAdapter adapter;
  public List<GuideSalesRecordEntity.DataBean.GuideSaleListBean> records = new ArrayList<>();
  public List<GuideEntity.DataBean.ObjBean.BrandListBean> brandList;
  /**
   * brandSid is not read from the intent; it stays null, and is sent as null, until setBrandSid is
   * called.
   */
  public String guideId, supplyName, supplySid, brandSid;
  /**
   * Holds the number of the last page requested, not the last one received: requestPage sets it
   * before the call, and onSalesRecord steps it back on failure.
   */
  public int page = 1;

  @Override public int getLayoutId() {
    return R.layout.activity_sales_record;
  }

  @Override public void setupActivityComponent(AppComponent appComponent) {
    // Builds the guide component with this activity passed to SingleProductModule, then injects
    // this activity.
    GuideComponent.builder().appComponent(appComponent).singleProductModule(new SingleProductModule(this)).build().inject(this);
  }

  @Override public void initIntentParams(Intent intent) {
    guideId = intent.getStringExtra("guideId");
    supplyName = intent.getStringExtra("supplyName");
    supplySid = intent.getStringExtra("supplySid");
    // This is an unchecked cast of the serialized extra; if the extra is absent, brandList is
    // null.
    brandList = (List<GuideEntity.DataBean.ObjBean.BrandListBean>) intent.getSerializableExtra("brandList");
  }

  @Override public void initViews(Bundle savedInstanceState) {
    getTitleHeaderBar().setTitle("销售记录");
    supplyView = findViewById(R.id.sales_record_supply);
    brandView = findViewById(R.id.sales_record_brand);
    startDateView = findViewById(R.id.sales_record_start_date);
    endDateView = findViewById(R.id.sales_record_end_date);
    skuView = findViewById(R.id.sales_record_sku);
    refreshLayout = findViewById(R.id.sales_record_refresh);
    RecyclerView recyclerView = findViewById(R.id.sales_record_list);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    adapter = new GuideSalesRecordAdapter(this, records);
    recyclerView.setAdapter(adapter);
    supplyView.setText(supplyName);
    supplyView.setOnClickListener(this);
    brandView.setOnClickListener(this);
    startDateView.setOnClickListener(this);
    endDateView.setOnClickListener(this);
    findViewById(R.id.sales_record_query).setOnClickListener(this);
    // Pull-down refresh is off, so new searches start only from the query button and the list
    // grows only through load-more.
    refreshLayout.setEnableRefresh(false);
    // Asks for the page after the last one requested; requestPage itself updates the counter.
    refreshLayout.setOnLoadMoreListener(layout -> requestPage(page + 1));
  }

  @Override public void initData() {
  }

  @Override public void onClick(View v) {
    ClickTracker.onClick(v);
    switch (v.getId()) {
      case R.id.sales_record_supply: {
        // The supplier wheel only ever has one entry, the supplier name from the intent, stored at
        // key 0.
        Map<Integer, WheelIdItem> supplies = new TreeMap<>();
        supplies.put(0, new WheelIdItem(supplyName));
        WheelSelectorWindow<WheelIdItem> window = new WheelSelectorWindow<>(this, supplies);
        window.setLisetener(new SalesRecordNameListener(this));
        window.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        break;
      }
      case R.id.sales_record_brand: {
        Map<Integer, GuideWheelItem> brands = new TreeMap<>();
        // Keys are positions in brandList, so a selected key indexes the same list that
        // getBrandList hands to the listener.
        for (int i = 0; i < brandList.size(); i++) {
          brands.put(i, new GuideWheelItem(brandList.get(i).getBrandName()));
        }
        WheelSelectorWindow<GuideWheelItem> window = new WheelSelectorWindow<>(this, brands);
        window.setLisetener(new SalesRecordBrandListener(this));
        window.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        break;
      }
      case R.id.sales_record_start_date: {
        // The confirm listener is given both this activity and the popup it was attached to.
        DateSelectPopupWindow window = new SalesStartDatePopupWindow(this, this, new LinearLayout(this));
        window.setOnsmhqmallBtnClickLister(new SalesStartDateConfirmListener(this, window));
        window.show();
        break;
      }
      case R.id.sales_record_end_date: {
        DateSelectPopupWindow window = new SalesEndDatePopupWindow(this, this, new LinearLayout(this));
        window.setOnsmhqmallBtnClickLister(new SalesEndDateConfirmListener(this, window));
        window.show();
        break;
      }
      case R.id.sales_record_query:
        // Clearing first makes the new first page replace the old results, because onSalesRecord
        // always appends.
        records.clear();
        adapter.notifyDataSetChanged();
        requestPage(1);
        break;
      default:
        break;
    }
  }

  /**
   * Sends every filter as a string: page and size are converted, the dates are whatever the date
   * views show (empty if none was picked), and the SKU text is trimmed.
   */
  private void requestPage(int page) {
    this.page = page;
    mPresenter.requestSalesRecord(page + "", PAGE_SIZE + "", startDateView.getText().toString(), endDateView.getText().toString(),
        supplySid, brandSid, guideId, skuView.getText().toString().trim());
  }

  @Override public void onSalesRecord(GuideSalesRecordEntity entity) {
    // The load-more indicator is stopped first, so it ends on error replies as well as on success.
    refreshLayout.finishLoadMore();
    if (!"A00000".equals(entity.getCode())) {
      showMessage(entity.getErrorMessage());
      // Undoes the page advance so the next pull retries the same page. For example, a failed page
      // 3 leaves page at 2, and a failed page 1 stays at 1 because of the max.
      page = Math.max(1, page - 1);
      return;
    }
    List<GuideSalesRecordEntity.DataBean.GuideSaleListBean> list = entity.getData().getGuideSaleList();
    // The no-data message appears only for a first page; an empty later page just adds nothing.
    if (list.isEmpty() && page == 1) {
      showMessage("抱歉，没有数据");
    }
    records.addAll(list);
    adapter.notifyDataSetChanged();
    // Load-more stays on while fewer rows are held than the server's total. With a total of 45,
    // two pages hold 40, and 40 < 45 keeps it on; the third page brings 45 and turns it off.
    refreshLayout.setEnableLoadMore(records.size() < entity.getData().getTotal());
  }

  @Override public Context getContext() {
    return this;
  }

  // Static accessors for the listeners and popups in app.guide
  public static TextView getSupplyView(SalesRecordActivity activity) {
    return activity.supplyView;
  }

  public static TextView getBrandView(SalesRecordActivity activity) {
    return activity.brandView;
  }

  public static TextView getStartDateView(SalesRecordActivity activity) {
    return activity.startDateView;
  }

  public static TextView getEndDateView(SalesRecordActivity activity) {
    return activity.endDateView;
  }

  public static List<GuideEntity.DataBean.ObjBean.BrandListBean> getBrandList(SalesRecordActivity activity) {
    return activity.brandList;
  }

  public static void setBrandSid(SalesRecordActivity activity, String brandSid) {
    activity.brandSid = brandSid;
  }

  /**
   * This and the callbacks below belong to GuideApiView but have no role on this screen, so their
   * bodies are empty.
   */
  @Override public void onProductDetail(TextPair entity) {
  }

  @Override public void onQueryList(GuideQueryListEntity entity) {
  }

  @Override public void onCouponInfo(GuideCouponInfoEntity entity) {
  }

  @Override public void onIndexMsg(GuideGetIndexMsgEntity entity) {
  }

  @Override public void onSpecialCounter(GuideGetSpecialCounterEntity entity) {
  }

  @Override public void onAllProductList(GuideAllProductListEntity entity) {
  }

  @Override public void onProductListByParam(GuideProductListByParamEntity entity) {
  }

  @Override public void onSingleProduct(GuideSingleProductEntity entity) {
  }

  @Override public void onSingleProductPic(GuideSingleProductPicEntity entity) {
  }

  @Override public void onGuide(GuideEntity entity) {
  }

  @Override public void onStock(GuideStockEntity entity) {
  }

  @Override public void onTicket(GuideGetTicketNewEntity entity) {
  }

  @Override public void onPushGrounding(GuidePushGroundingEntity entity) {
  }
}
