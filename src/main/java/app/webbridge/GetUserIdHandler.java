/*
 * Bridge handler that parses the page data as a JSON object and reads its userId field, replying
 * with null.
 */
package app.webbridge;

import com.beltatro.android_m.core.AppBaseActivity;

import org.json.JSONObject;

public class GetUserIdHandler extends BaseBridgeHandler {
  public GetUserIdHandler(AppBaseActivity activity) {
    super(activity);
  }

  @Override public Object handle(String data) {
    try {
      JSONObject jb = new JSONObject(data);
      String userId = jb.optString("userId");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
