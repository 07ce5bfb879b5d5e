/*
 * Bridge handler that replies with the session token when a user is logged in, and an empty string
 * otherwise.
 */
package app.webbridge;

import com.beltatro.android_m.core.AppBaseActivity;

import app.shop.ui.UserSession;

/**
 * 获取登陆状态
 */
public class LoginStateHandler extends BaseBridgeHandler {
  public LoginStateHandler(AppBaseActivity<?> activity) {
    super(activity);
  }

  @Override public Object handle(String data) {
    return UserSession.isLoggedIn() ? UserSession.getToken() : "";
  }
}
