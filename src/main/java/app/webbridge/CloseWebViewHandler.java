/*
 * Bridge handler that finishes the hosting activity; it returns null, so the page gets an empty
 * reply.
 */
package app.webbridge;

import com.beltatro.android_m.core.AppBaseActivity;

import util.Logger;

/**
 * 关闭并销毁WebView
 */
public class CloseWebViewHandler extends BaseBridgeHandler {
  public CloseWebViewHandler(AppBaseActivity activity) {
    super(activity);
  }

  @Override public Object handle(String data) {

    Logger.info("CloseWebViewBridgeHandler===");
    activity.finish();
    return null;
  }
}
