package app.webbridge;

import android.util.Log;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppLike;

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
    截取前5位小点改成下划线*/
    String versionName = "v" + AppVersionUtils.getVersionName(AppLike.getContext())
        .replace(".", "_")
        .substring(0, 5);
    Log.d(tag, "handle: 版本号" + versionName);
    return versionName;
  }
}
