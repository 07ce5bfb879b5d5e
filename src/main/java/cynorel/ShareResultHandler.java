/*
 * Receives ShareImageCompressTask's signal on this handler's looper thread and calls the presenter
 * with the prepared pictureList and submit parameters. Message 1 uploads the images to
 * SHARE_UPLOAD_URL, and message 2 loads the product by SKU with the supply and shop sids as
 * strings. Any other what value does nothing.
 */
package cynorel;

import android.os.Handler;
import android.os.Message;

import app.di.ApiUrls;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class ShareResultHandler extends Handler {
  public final CynoRelGoods goods;

  public ShareResultHandler(CynoRelGoods goods) {
    this.goods = goods;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 1:
        CynoRelGoods.getPresenter(goods).uploadImageFiles(
            goods.pictureList,
            CynoRelGoods.getSubmitParams(goods),
            ApiUrls.SHARE_UPLOAD_URL
        );
        break;

      case 2:
        CynoRelGoods.getPresenterForView(goods)
            .loadProductBySku(
                goods.pictureList,
                CynoRelGoods.getSubmitParams(goods),
                CynoRelGoods.getProductSku(goods),
                CynoRelGoods.getPublishObj(goods).getSupplySid()+"",
                CynoRelGoods.getPublishObj(goods).getShopSid()+""
            );
        break;
    }
  }
}
