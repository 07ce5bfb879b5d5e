/*
 * Handles the h5 action by opening WebViewActivity with the url parameter and an empty title. It
 * launches from the currently tracked activity when there is one, and otherwise from the given
 * context.
 */
package app.push.action;

import android.content.Context;
import android.content.Intent;

import app.shop.ui.ActivityTracker;

import com.beltatro.android_m.vp.main.WebViewActivity;

import org.json.JSONObject;

/**
 * H5类型处理
 */

public class H5ActionHandler implements ActionHandler {

  @Override
  public boolean handle(Context context, JSONObject parameters) {
    Context showIn = ActivityTracker.getCurrentActivity();
    if (showIn == null) {
      showIn = context;
    }

    // Without a url nothing is started and failure is reported.
    if (!parameters.has("url")) {
      return false;
    }

    try {
      Intent intent = new Intent(showIn, WebViewActivity.class);
      intent.putExtra("url", parameters.getString("url"));
      intent.putExtra("title", "");
      // The new-task flag is added only when falling back to the passed context, because a
      // non-activity context needs it to start an activity.
      if (context == showIn) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      showIn.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }

    return true;
  }

  @Override
  public String getKey() {
    return "h5";
  }
}
