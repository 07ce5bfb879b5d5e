/*
 * Handles the search action. It reads the optional keyword and categorySid, logs a
 * search_tab_click tracking event, and opens SearchActivity with both values. It launches from the
 * currently tracked activity or, failing that, from the given context.
 */
package app.push.action;

import android.content.Context;
import android.content.Intent;

import app.shop.ui.ActivityTracker;
import com.beltatro.android_m.track.TrackUtils;

import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.search.SearchActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索类型处理
 */

public class SearchActionHandler implements ActionHandler {
  @Override
  public boolean handle(Context context, JSONObject parameters) {
    try {
      // Absent keys default to an empty string instead of failing the action.
      final String keyword = parameters.has("keyword") ? parameters.getString("keyword") : "";
      final String category = parameters.has("categorySid") ? parameters.getString("categorySid") : "";

      Context showIn = ActivityTracker.getCurrentActivity();
      if (showIn == null) {
        showIn = context;
      }

      TrackUtils.track("search_tab_click", TrackMap.create()
          .add("search_source", "分类")
          .add("search_type", "推荐关键字")
          .add("search_keywords", !keyword.isEmpty() ? keyword : category));

      Intent intent = new Intent(showIn, SearchActivity.class);
      intent.putExtra("keyword", keyword);
      intent.putExtra("categorySid", category);
      // The new-task flag is needed only when launching from the fallback context, which is not an
      // activity.
      if (context == showIn) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      showIn.startActivity(intent);
      return true;
    } catch (JSONException e) {
      return false;
    }
  }

  @Override
  public String getKey() {
    return "search";
  }
}
