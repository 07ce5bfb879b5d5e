/*
 * Handles the "search" push action. It reads an optional keyword and categorySid, records a
 * search_tab_click event, and opens SearchActivity with both values as extras.
 */
package com.beltatro.android_m.umeng;

import android.content.Context;
import android.content.Intent;

import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.track.TrackUtils;
import com.beltatro.android_m.utils.ActivityTool;
import com.beltatro.android_m.vp.search.SearchActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchHandler implements IPushHandler {
    @Override
    public boolean handler(Context context, JSONObject json) {
        try {
            String keyword;
            String categorySid = "";
            if (json.has("keyword")) {
                keyword = json.getString("keyword");
            } else {
                keyword = "";
            }

            if (json.has("categorySid")) {
                categorySid = json.getString("categorySid");
            }

            // Prefers the activity that ActivityTool reports, so the search screen is started from
            // it. When there is none, it falls back to the context that PushHandlerManager passed
            // in.
            Context topActivity = ActivityTool.getActivity();
            if (topActivity == null) topActivity = context;
            // search_keywords takes the keyword, or categorySid when keyword is empty. For
            // {"categorySid":"12"}, keyword is "" and "12" is recorded.
            TrackUtils.track("search_tab_click", TrackMap.create().add("search_source", "分类")
                    .add("search_type", "推荐关键字")
                    .add("search_keywords", keyword.isEmpty() ? categorySid : keyword));
            Intent intent = new Intent(topActivity, SearchActivity.class);
            intent.putExtra("keyword", keyword);
            intent.putExtra("categorySid", categorySid);
            // starting from a non-activity context needs a new task
            if (context == topActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            topActivity.startActivity(intent);
            // Reports success once the activity start is requested. Only a JSONException returns
            // false.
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
