/*
 * Base for bridge handlers: the final two-argument handle logs the call, delegates to the
 * subclass's one-argument handle, then turns a non-null result into JSON for the callback.
 */
package app.webbridge;

import android.util.Log;

import com.beltatro.android_m.core.AppBaseActivity;

import jsbridge.BridgeHandler;
import jsbridge.BridgeCallback;
import util.Logger;
import json.GsonHelper;
import app.shop.ui.UserSession;

public abstract class BaseBridgeHandler implements BridgeHandler {
  public AppBaseActivity activity;
  public String tag;

  public BaseBridgeHandler(AppBaseActivity activity) {
    this.activity = activity;
    // Uses the runtime class name, so each subclass's log lines carry its own name.
    tag = getClass().getSimpleName();
  }

  @Override public final void handle(String data, BridgeCallback callback) {
    Log.d("BridgeDebug", getClass().getSimpleName() + " " + UserSession.isLoggedIn() + " " + data);
    Object object = handle(data);
    if (object != null) {
      String result = GsonHelper.toJson(object);
      // the result may carry the login token, so only its size is logged
      Logger.info(tag, "result length: " + result.length());
      callback.onResult(result);
    } else {
      // A null result still gets a reply, an empty string, so the page is answered.
      callback.onResult("");
    }
  }

  /**
   * Subclasses return any object Gson can serialise, or null for no data.
   */
  public abstract Object handle(String data);
}
