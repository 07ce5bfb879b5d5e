/*
 * Bridge handler that reads canRefresh from the page's JSON and installs a CanRefreshCallback
 * carrying it on the fragment, so the fragment's top check returns that fixed flag; it replies
 * with null.
 */
package app.webbridge;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.vp.main.SMWebViewFragment;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 控制是否允许xrecycler刷新
 */
public class SetRefreshEnabledHandler extends BaseBridgeHandler {

  /**
   * Held weakly, so this handler does not keep the fragment reachable after the fragment is
   * discarded.
   */
  public WeakReference<SMWebViewFragment> fragmentRef;

  /**
   * 调用父类中的带参的构造方法
   *
   * @param activity 爹爹
   */
  public SetRefreshEnabledHandler(AppBaseActivity activity, SMWebViewFragment fragment) {
    super(activity);
    fragmentRef = new WeakReference<>(fragment);
  }

  @Override public Object handle(String data) {
    try {
      JSONObject jsonObject = new JSONObject(data);
      // optBoolean gives false when the key is missing or not a boolean.
      boolean canRefresh = jsonObject.optBoolean("canRefresh");

      CanRefreshCallback callback = new CanRefreshCallback(this, canRefresh);
      fragmentRef.get().setScrollChecker(callback);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }
}
