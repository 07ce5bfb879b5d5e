/*
 * Runs the guide's goods-editing screen end to end: a query without a brand is refused, a brand
 * picked in a popup fills the brand field, the query lists that brand's goods, and taking the
 * first row off the shelf changes its shelf record while a second attempt is refused. lastWindow
 * reaches the popup, which sits in a window of its own, and PushGroundingActivityTest uses it too.
 * toastAfter clears earlier toasts, runs a tap and drains the looper until a toast appears.
 * shelfStatus reads a product's status straight from the backend's shelf list.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.GuideEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditGoodsActivityTest {

  /** The window added last: the popup just shown. */
  @SuppressWarnings("unchecked")
  static View lastWindow() throws Exception {
    // WindowManagerGlobal is hidden from the SDK, so its singleton and its list of root views are
    // reached through reflection; the last entry is taken as the newest window, and an empty list
    // throws.
    Class<?> global = Class.forName("android.view.WindowManagerGlobal");
    List<View> views = (List<View>) global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null));
    return views.get(views.size() - 1);
  }

  private static String toastAfter(Runnable action) throws InterruptedException {
    ShadowToast.reset();
    action.run();
    // At least one idle: ButterKnife takes taps again only after its posted reset.
    for (int i = 0; i == 0 || i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Null when no toast was shown within the rounds.
    return ShadowToast.getTextOfLatestToast();
  }

  private static String shelfStatus(BackendServer server, String productSid) {
    // Throws if no shelf entry has that productSid or it has no status.
    return server.state.find(server.state.list("guideShelf"), "productSid", productSid).get("status").getAsString();
  }

  @Test
  public void queriesTheBrandsGoodsAndTakesOneOffTheShelf() throws Exception {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    // One brand is handed in, so confirming the brand popup selects it without scrolling.
    GuideEntity.DataBean.ObjBean.BrandListBean brand = new GuideEntity.DataBean.ObjBean.BrandListBean();
    brand.brandName = "简木";
    brand.brandSid = "11";
    ArrayList<GuideEntity.DataBean.ObjBean.BrandListBean> brands = new ArrayList<>();
    brands.add(brand);
    // The guide G001's supplier, mall and brands, as the guide's login hands them over.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditGoodsActivity.class)
        .putExtra("guideId", "G001").putExtra("supplyName", "简木服饰有限公司").putExtra("supplySid", "201")
        .putExtra("shopSid", "101").putExtra("brandList", brands);
    EditGoodsActivity activity = Robolectric.buildActivity(EditGoodsActivity.class, intent).setup().get();

    // The query is refused before any request while the brand field is empty.
    assertEquals("请选择品牌", toastAfter(activity.guide_btn_query::performClick));

    activity.guide_edit_brandsid_img.performClick();
    // Lets the popup the image tap opened finish showing before its confirm button is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    lastWindow().findViewById(R.id.confirm_btn).performClick();
    assertEquals("简木", activity.guide_edit_brandsid.getText().toString());
    // Runs the posted ButterKnife reset so the query tap below is accepted.
    shadowOf(Looper.getMainLooper()).idle();
    activity.guide_btn_query.performClick();
    RecyclerView rows = activity.guide_query_recyclerview;
    // The adapter appears only when the query reply arrives; up to 100 rounds of 20 ms.
    for (int i = 0; i < 100 && rows.getAdapter() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Brand 11 of supplier 201 at mall 101: 1001, 1002 and 1004.
    assertEquals(3, rows.getAdapter().getItemCount());
    RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
    rows.getAdapter().bindViewHolder(row, 0);
    // Tapping the bound row selects that product for the shelf buttons.
    row.itemView.performClick();

    assertEquals("下架成功", toastAfter(activity.guide_btn_lowerFrame::performClick));
    // The off-shelf request leaves status "3" on product 1001's shelf record.
    assertEquals("3", shelfStatus(server, "1001"));
    // The same product again is refused as not on the shelf, so the first request changed the
    // status the screen checks.
    assertEquals("该商品未上架", toastAfter(activity.guide_btn_lowerFrame::performClick));
  }
}
