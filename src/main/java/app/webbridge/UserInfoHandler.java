/*
 * Bridge handler that replies with the current user's fields as a map plus the token when logged
 * in, and an empty map otherwise.
 */
package app.webbridge;

import com.google.gson.Gson;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.entity.UserEntity;

import typeadapter.UserInfoMap;
import app.shop.ui.UserSession;

/**
 * 获取用户信息
 */
public class UserInfoHandler extends BaseBridgeHandler {
  public UserInfoHandler(AppBaseActivity<?> activity) {
    super(activity);
  }

  @Override public Object handle(String data) {
    UserInfoMap userInfoMap = new UserInfoMap();
    if (UserSession.isLoggedIn()) {
      UserEntity entity = UserSession.getCurrentUser();
      // Round-trips the entity through Gson JSON to copy its serialised fields into the map form.
      userInfoMap = new Gson().fromJson(new Gson().toJson(entity), UserInfoMap.class);
      userInfoMap.put("token", UserSession.getToken());
    }
    return userInfoMap;
  }
}
