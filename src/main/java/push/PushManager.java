/*
 * Central push handler, kept as a lazily created singleton. init stores the application context,
 * and push setup runs only in the main process. The alias and tag calls pass that stored context
 * to the push SDK's PushAgent, and bindAlias registers an alias, adds fixed tags, then deletes
 * every tag outside an allowed set. Incoming messages go through dispatchMessage, which notifies
 * every registered listener. For custom messages it also parses the JSON payload to pick a target
 * activity and opens it through PushNotifier, from the top activity or from the application
 * context.
 */
package push;

import util.Logger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.track.TrackUtils;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class PushManager {
    public Context context;
    /**
     * Because this is a set, adding the same listener twice notifies it only once, and the
     * notification order is not defined.
     */
    public Set<PushListener> listeners = new HashSet<>();

    public PushManager(ConstructorMarker marker) {
        // Delegates to the no-argument constructor and ignores the marker; SingletonHolder passes
        // null here.
        this();
    }

    public PushManager() {
    }

    public static PushManager getInstance() {
        // The holder class is initialized on first access, so the instance is created lazily,
        // exactly once, under the JVM's class-initialization locking.
        return SingletonHolder.instance;
    }

    public void init(Context context) {
        // Only the application context is kept, so the singleton does not hold a shorter-lived
        // activity. init must run before bindAlias or unbindAlias, which read this field.
        this.context = context.getApplicationContext();
        if (PushNotifier.isMainProcess(this.context)) {
            // The caller's context is passed on, not the stored application context.
            setupPush(context);
        }
    }

    private void setupPush(Context context) {

    }

    public void bindAliasOnInstance(String alias) {
        // Always acts on the singleton, whatever instance it is called on.
        getInstance().bindAlias(alias);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void bindAlias(String alias) {
        PushAgent mPushAgent = PushAgent.getInstance(context);


        // The alias is registered under the alias type All, the same type unbindAlias deletes.
        mPushAgent.setAlias(alias, "All", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.d("UMConfig", "绑定别名成功");
            }
        });

        //绑定渠道

        PushAgent.getInstance(context).getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
                Log.d("UMConfig", "绑定渠道成功");
            }
        }, "oppo", "Release");

        //删除渠道

        PushAgent.getInstance(context).getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean isSuccess, List<String> result) {
                //result-已添加的tag
                List<String> removeResult = new ArrayList<>(result);
                // Works on a copy of the reported tags, dropping the three allowed names; anything
                // left is deleted. For example, tags a, Release and b leave a and b, which are
                // logged as a,b, and then both deleted. Tags Develop and Release leave nothing, so
                // no delete is sent.
                removeResult.remove("oppo");
                removeResult.remove("Develop");
                removeResult.remove("Release");
                if (removeResult.size() > 0) {
                    StringBuilder errorStringBuilder = new StringBuilder();
                    for (String s : removeResult) {
                        errorStringBuilder.append(s).append(",");
                    }
                    Log.d("UMConfig", "错误的Tag: " + errorStringBuilder);
                    PushAgent.getInstance(context).getTagManager().deleteTags(new TagManager.TCallBack() {

                        @Override
                        public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
                            Log.d("UMConfig", "删除渠道成功");
                        }
                    }, removeResult.toArray(new String[]{}));

                }
            }
        });
    }

    public void unbindAlias(String alias) {

        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Removes the alias under the same All type that bindAlias used.
        mPushAgent.deleteAlias(alias, "All", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.d("UMConfig", "删除别名成功");
            }
        });
    }

    public PushPayload parseIntent(Intent intent) {
        return null;
    }

    public void addListener(PushListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PushListener listener) {
        listeners.remove(listener);
    }


    public void dispatchMessage(int type, String message) {

        // Listeners get the raw message text for every type, before any parsing.
        for (PushListener listener : listeners) {
            listener.onMessage(message);
        }
        Logger.debug("push msg", message + " type:" + type);
        Log.e("noti_data0", message + "----");
        // Types other than the two constants are only logged.
        switch (type) {
            case PushConstants.TYPE_DEFAULT:
                break;
            case PushConstants.TYPE_CUSTOM:
                dispatchPayload(message);
                break;
        }
    }


    private void dispatchPayload(String payload) {
        try {
            JSONObject jsonObject = new JSONObject(payload);
            // optString returns an empty string for a missing key. A payload without type
            // therefore takes the else branch, and one without url opens nothing.
            String topic = jsonObject.optString("type");
            String url = jsonObject.optString("url");
            String param = jsonObject.optString("param");
            Class jumpActivityCls = null;
            // For example, {"type":"search","param":"shoes"} opens SearchActivity with shoes as
            // the param extra and records a search event with shoes as the keywords.
            if ("search".equals(topic)) {
                String mall = jsonObject.optString("mall");
                jumpActivityCls = SearchActivity.class;
                TrackUtils.track("search_tab_click", TrackMap.create()
                        .add("search_source", "推送")
                        .add("search_type", "点击关键词")
                        .add("search_keywords", param)
                );

            } else {
                if (!TextUtils.isEmpty(url)) {
                    try {
                        // The url field is read as a fully qualified class name. If no such class
                        // exists, the trace is printed and no screen opens.
                        jumpActivityCls = Class.forName(url);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Starting from the top activity keeps the target in the current task. Without one,
            // the application context is used, and openTargetActivity then either adds a new-task
            // flag or builds a task stack.
            Activity topActivity = ActivityNavigator.getInstance().getTopActivity();

            if (jumpActivityCls != null) {
                if (topActivity != null) {
                    PushNotifier.openTargetActivity(topActivity, param, jumpActivityCls);
                } else {
                    PushNotifier.openTargetActivity(AppLike.getContext(), param, jumpActivityCls);
                }
            }
        } catch (Exception e) {
            // Malformed JSON or any other failure is printed and dropped, so a bad payload never
            // reaches dispatchMessage's caller.
            e.printStackTrace();
        }
    }


    static class SingletonHolder {
        /**
         * The singleton keeps the application context stored by init, which is what the lint
         * suppression covers.
         */
        @SuppressLint("StaticFieldLeak")
        public static PushManager instance = new PushManager(null);
    }


    /**
     * Receives each message's text before any type-specific handling.
     */
    public interface PushListener {
        void onMessage(String message);
    }
}
