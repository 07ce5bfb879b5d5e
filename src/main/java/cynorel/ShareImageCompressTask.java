/*
 * Prepares the share pictures in pictureList, in picUrls order, and then signals
 * ShareResultHandler. When a message is set, the category name and sid go into the submit
 * parameters, large local files are re-saved, network URLs are mapped to local paths, and message
 * 1 is sent. Without a message, every URL is treated as a local file and message 2 is sent.
 */
package cynorel;

import android.graphics.Bitmap;
import android.os.Environment;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

import java.io.File;

public class ShareImageCompressTask implements Runnable {
  public final CynoRelGoods goods;

  public ShareImageCompressTask(CynoRelGoods goods) {
    this.goods = goods;
  }

  public void run() {
    if (CynoRelGoods.getMessage(goods) != null) {
      // 传递商品品类参数
      CynoRelGoods.getSubmitParams(goods).put("categoryName",
          CynoRelGoods.getMessage(goods).getCategoryName());
      CynoRelGoods.getSubmitParams(goods).put("categorySid",
          CynoRelGoods.getMessage(goods).getCategorySid());
      for (String url : goods.picUrls) {
        if (!(url.toLowerCase().startsWith("http://")
            || url.toLowerCase().startsWith("https://"))) {
          // Size is in whole KB by integer division: 409,600 bytes gives 400 and the file is kept,
          // while 410,624 bytes gives 401 and a re-saved copy's path is used. A missing file has
          // length 0.
          long length = new File(url).length() / 1024;
          if (length > 400) {
            Bitmap bitmap = CynoRelGoods.callDecodeBitmap(goods,url);
            url = CynoRelGoods.callSaveBitmap(goods,url, bitmap);
          }
          goods.pictureList.add(url);
        } else {
          // 就是网络图片
          String fileName = url.replaceAll("/", "_") + ".jpg";
          String filePath = Environment.getExternalStorageDirectory() + "/myImage/" + fileName;
          File targetFile = new File(filePath);
          goods.pictureList.add(targetFile.getAbsolutePath());
        }
      }
      goods.handler.sendEmptyMessage(1);
    } else {
      // 按本地地址处理
      for (String url : goods.picUrls) {
        long length = new File(url).length() / 1024;
        if (length > 400) {
          Bitmap bitmap = CynoRelGoods.callDecodeBitmap(goods,url);
          url = CynoRelGoods.callSaveBitmap(goods,url, bitmap);
        }
        goods.pictureList.add(url);
      }
      goods.handler.sendEmptyMessage(2);
    }
  }
}
