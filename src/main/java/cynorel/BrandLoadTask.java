/*
 * Parses a JSON brand list and shows it in the activity's share-number RecyclerView. A parse
 * failure or a response without data returns before any view is touched. An existing adapter is
 * refilled and reused; otherwise a new one is made. Later row taps go through
 * SkuNumberSelectCallback, which reaches the activity back through this task.
 */
package cynorel;

import android.support.v7.widget.LinearLayoutManager;

import bean.BrandListResponse;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.beltatro.android_m.vp.main.owner.cynorel.BrandRecycleViewAdapter;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandDetailBean;

import java.util.List;

public class BrandLoadTask implements Runnable {
  public final CynoRelGoods goods;
  public final String json;

  public BrandLoadTask(CynoRelGoods goods, String json) {
    this.goods = goods;
    this.json = json;
  }

  public void run() {
    // Gson yields null for null or empty JSON, so the response and its data are checked first.
    BrandListResponse response;
    try {
      response = new Gson().fromJson(json, BrandListResponse.class);
    } catch (JsonParseException e) {
      return;
    }
    if (response == null || response.getData() == null) {
      return;
    }
    List<BrandDetailBean> brandList =
        response.getData().getList();
    // Reusing the adapter keeps the same instance the RecyclerView is given below, so only its
    // data changes.
    if (goods.brandAdapter != null) {
      goods.brandAdapter.setBrands(brandList);
      goods.brandAdapter.notifyDataSetChanged();
    } else {
      goods.brandAdapter = new BrandRecycleViewAdapter(brandList, goods);
    }
    // The layout manager and adapter are set on every run, so a repeated run also replaces the
    // layout manager.
    goods.shareNumberRecycleVIew.setLayoutManager(new LinearLayoutManager(goods));
    goods.shareNumberRecycleVIew.setAdapter(goods.brandAdapter);
    goods.brandAdapter.setDisplayMode(2);
    goods.brandAdapter.setOnItemClickListener(new SkuNumberSelectCallback(this));
  }
}
