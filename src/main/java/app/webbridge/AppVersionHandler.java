/*
 * Bridge handler that answers a web page with the app version name turned into a tag of the form
 * v1_2_3.
 */
package app.webbridge;

import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppLike;

import java.util.Arrays;

import util.AppVersionUtils;

/**
 * 获取软件版本号
 */
public class AppVersionHandler extends BaseBridgeHandler {
  public AppVersionHandler(AppBaseActivity activity) {
    super(activity);
  }

  @Override public Object handle(String data) {
    /*vx_x_x"
    取前三段，小点改成下划线*/
    String[] parts = AppVersionUtils.getVersionName(AppLike.getContext()).split("\\.");
    String versionName = "v" + TextUtils.join("_", Arrays.copyOf(parts, Math.min(3, parts.length)));
    Log.d(tag, "handle: 版本号" + versionName);
    return versionName;
  }
}
