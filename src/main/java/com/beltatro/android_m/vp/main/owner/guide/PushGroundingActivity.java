/*
 * Shelf-listing screen for one product. It shows the name, brand, SKU, tag price and a prefilled
 * price from intent extras, lets the guide build a photo list, and submits the price, product
 * fields and photo files through the injected GuidePresenter. Photos enter through
 * onActivityResult and are kept in selectedPaths, which the grid adapter displays; static helpers
 * give listener classes access to that list, the adapter, the camera file and the chooser popup.
 * The presenter's answer arrives in onPushGrounding, and the other view callbacks do nothing.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import app.di2.AppComponent;
import app.guide.CameraClickListener;
import app.guide.ShoppingGuideContract;
import app.guide.GuideComponent;
import app.guide.GuidePresenter;
import app.guide.PhotoPickerClickListener;
import app.guide.PushGroundingPhotoItemClickListener;
import app.guide.PushGroundingPhotoRemoveListener;
import app.guide.SingleProductModule;
import app.guide.TextPair;
import app.home.list.PicPickerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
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
import com.beltatro.android_m.widget.popupwindow.SelectPicturePopupWindow;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import me.iwf.photopicker.PhotoPickerActivity;

/**
 * Puts the goods picked on EditGoodsActivity on the shelf: the guide sets the price and adds up
 * to nine photos from the album or the camera, then sends them with the goods' record. The extras
 * are the ones EditGoodsIntentFiller writes.
 */
public class PushGroundingActivity extends TitleBaseActivity<GuidePresenter> implements ShoppingGuideContract.GuideApiView {
  @BindView(R.id.push_grounding_name) public TextView nameView;
  @BindView(R.id.push_grounding_brand) public TextView brandView;
  @BindView(R.id.push_grounding_oprice) public TextView originPriceView;
  @BindView(R.id.push_grounding_price) public EditText priceView;
  @BindView(R.id.push_grounding_photos) public GridView photoGrid;
  @BindView(R.id.push_grounding_submit) public Button submitButton;
  @BindView(R.id.push_grounding_cancel) public Button cancelButton;

  /**
   * Displays selectedPaths; setPaths has to be called after the list changes, as onActivityResult
   * does.
   */
  public PicPickerAdapter gridAdapter;
  /**
   * Local paths of the chosen photos in display order; each becomes a File on submit.
   */
  public ArrayList<String> selectedPaths = new ArrayList<>();
  /**
   * The folder the camera writes into, and the file of the last capture.
   */
  public File photoFile;
  /**
   * Set from outside before a capture; the capture branch of onActivityResult adds it to the list,
   * and it is not cleared afterwards.
   */
  public String cameraPath;
  /**
   * All read from extras in initIntentParams; a missing extra stays null and is sent as is, except
   * editType.
   */
  public String productSid, productName, supplySid, brandSid, productSku, shopSid, guideId, shopName, supplyName, brandName, editType;

  @Override public int getLayoutId() {
    return R.layout.activity_push_grounding;
  }

  @Override public void setupActivityComponent(AppComponent appComponent) {
    // Injection supplies mPresenter, which onclick uses on submit; the module receives this
    // activity as its view.
    GuideComponent.builder().appComponent(appComponent).singleProductModule(new SingleProductModule(this)).build().inject(this);
  }

  @Override public void initIntentParams(Intent intent) {
    productSid = intent.getStringExtra("productSid");
    productName = intent.getStringExtra("productName");
    supplySid = intent.getStringExtra("supplySid");
    brandSid = intent.getStringExtra("brandSid");
    productSku = intent.getStringExtra("productSku");
    shopSid = intent.getStringExtra("shopSid");
    guideId = intent.getStringExtra("guideId");
    shopName = intent.getStringExtra("shopName");
    supplyName = intent.getStringExtra("supplyName");
    brandName = intent.getStringExtra("brandName");
    // Null when the goods were queried without a shelf state; the form part must not be null.
    editType = TextUtils.isEmpty(intent.getStringExtra("editType")) ? "" : intent.getStringExtra("editType");
  }

  @Override public void initViews(Bundle savedInstanceState) {
    getTitleHeaderBar().setTitle("商品上架");
    nameView.setText(productName);
    // Brand and SKU share one line separated by two spaces; a null brand shows as the text "null".
    brandView.setText(brandName + "  " + productSku);
    // The tag price and the initial price are read straight from the intent for display; the
    // submitted price is whatever the edit field holds at submit time.
    originPriceView.setText("吊牌价：¥" + getIntent().getStringExtra("oprice"));
    priceView.setText(getIntent().getStringExtra("price"));
    gridAdapter = new PicPickerAdapter(this, selectedPaths);
    gridAdapter.setListener(new PushGroundingPhotoRemoveListener(this));
    photoGrid.setAdapter(gridAdapter);
    photoGrid.setOnItemClickListener(new PushGroundingPhotoItemClickListener(this));
  }

  @Override public void initData() {
  }

  @OnClick({ R.id.push_grounding_submit, R.id.push_grounding_cancel }) public void onclick(View view) {
    switch (view.getId()) {
      case R.id.push_grounding_submit:
        // Whitespace is trimmed and only an empty price is refused; no numeric check happens here.
        String price = priceView.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
          showMessage("请输入价格");
          return;
        }
        // At least one photo is required; album picks, captures and pager results all feed this
        // list.
        if (selectedPaths.isEmpty()) {
          showMessage("请添加商品图片");
          return;
        }
        // Paths become File objects in the same order the grid shows them.
        List<File> files = new ArrayList<>();
        for (String path : selectedPaths) {
          files.add(new File(path));
        }
        // Every argument is a String except the files, so the order must match the presenter's
        // parameters exactly; a swapped pair would still compile.
        mPresenter.submitGroundingProduct(price, productSid, productName, supplySid, brandSid, productSku, shopSid, guideId, shopName,
            supplyName, brandName, editType, files);
        break;
      case R.id.push_grounding_cancel:
        // Cancel finishes without setting a result, so the caller receives RESULT_CANCELED.
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Album photos come back under the picker's key, a capture is the file the camera wrote, and the
   * pager hands back the photos left after deleting.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick changes nothing and also skips the adapter refresh.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    // Album picks are appended to the current list; two existing photos plus three picked give
    // five.
    if (requestCode == 9162 && data != null) {
      selectedPaths.addAll(data.getStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS));
    } else if (requestCode == 1458 && cameraPath != null) {
      selectedPaths.add(cameraPath);
    } else if (requestCode == 2 && data != null) {
      // Clearing first makes the returned list the whole new selection, not an addition to the old
      // one.
      selectedPaths.clear();
      selectedPaths.addAll(data.getStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS));
    }
    // Runs after every OK result, including unknown request codes, so the grid is redrawn from
    // selectedPaths.
    gridAdapter.setPaths(selectedPaths);
  }

  @Override public void onPushGrounding(GuidePushGroundingEntity entity) {
    // The server's message is shown for every answer; only the code "A00000" sets RESULT_OK and
    // closes the screen, while any other code leaves the form open for another try.
    showMessage(entity.getErrorMessage());
    if ("A00000".equals(entity.getCode())) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override public Context getContext() {
    return this;
  }

  // Static accessors for the listeners in app.guide
  public static ArrayList<String> getSelectedPaths(PushGroundingActivity activity) {
    return activity.selectedPaths;
  }

  public static PicPickerAdapter getGridAdapter(PushGroundingActivity activity) {
    return activity.gridAdapter;
  }

  public static File getPhotoFile(PushGroundingActivity activity) {
    return activity.photoFile;
  }

  public static void setPhotoFile(PushGroundingActivity activity, File photoFile) {
    activity.photoFile = photoFile;
  }

  public static void setCameraPath(PushGroundingActivity activity, String cameraPath) {
    activity.cameraPath = cameraPath;
  }

  /**
   * The album (left) or the camera (right).
   */
  public static void openPictureChooser(PushGroundingActivity activity) {
    // The popup is anchored to the photo grid, and each button gets a listener built around this
    // activity.
    SelectPicturePopupWindow window = new SelectPicturePopupWindow(activity);
    window.setOnBtnLeftClick(new PhotoPickerClickListener(activity));
    window.setOnBtnRightClick(new CameraClickListener(activity));
    window.show(activity.photoGrid);
  }

  /**
   * This and the following view callbacks are not used by this screen and do nothing.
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

  @Override public void onSalesRecord(GuideSalesRecordEntity entity) {
  }
}
