/*
 * Central entry point for incoming push messages: a lazily created singleton holds the application
 * context, a set of listeners and the Umeng alias and tag setup. notifySubscribers first hands the
 * raw text to every listener, then routes by type: pass-through payloads (0) go to handlePayload
 * and notifications (1) to handleInfo, which parses the JSON and opens the target activity. init
 * must run before the alias methods and handlePayload, because they read mContext.
 */
package com.beltatro.android_m.push;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.exception.PushLackParamException;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.track.TrackUtils;
import com.beltatro.android_m.utils.ActivityUtil;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.beltatro.commonlibrary.utils.LogUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Function: 消息推送统一处理（点击、透传、动作）
 */

public class UnionPushManager {

    public static final int REQUEST_HMS_RESOLVE_ERROR = 1000;
    public static final String EXTRA_RESULT = "intent.extra.RESULT";
    // 声明一个集合，用于集中处理处理消息
    Set<PushListener> pushListeners = new HashSet<>();
    static String TAG = " PUSH MANAGER";
    private Context mContext;

    /**
     * The holder class is initialized only when getInstance first reads it, and the JVM runs that
     * initialization once, so every caller gets the same manager.
     */
    static class Singleton {
        @SuppressLint("StaticFieldLeak")
        static UnionPushManager manager = new UnionPushManager();
    }

    public static UnionPushManager getInstance() {
        return Singleton.manager;
    }

    private UnionPushManager() {
    }

    /**
     * Keeps the application context rather than the passed one, so the long-lived singleton does
     * not hold an activity. Registration runs only in the main process, as PushUtil.shouldInit
     * decides.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        if (PushUtil.shouldInit(mContext)) {
            // 注册个推 消息推送
            registerGT(context);
        }
    }

    /**
     * Listeners live in a HashSet, so adding the same listener twice keeps one entry and the
     * notification order is unspecified. The singleton keeps listeners until unsubscribe removes
     * them.
     */
    public void subscribe(PushListener pushListener) {
        this.pushListeners.add(pushListener);
    }

    public void unsubscribe(PushListener pushListener) {
        this.pushListeners.remove(pushListener);
    }

    /**
     * 用来集中处理后续要处理的消息
     */
    public void notifySubscribers(int type, String s) {
        for (PushListener pushListener : pushListeners) {
            pushListener.subscribe(s);
        }
        LogUtil.e("push msg", s + " type:" + type);
        Log.e("noti_data0", s + "----");

        // Any type other than 0 or 1 is only logged and passed to listeners.
        switch (type) {
            case 0://透传
            {
                handlePayload(s);
                break;
            }
            case 1://通知
            {
                handleInfo(s);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reads type, url and param from the JSON. The type search opens SearchActivity with param as
     * the keyword and records a search tracking event; any other type treats url as a fully
     * qualified activity class name loaded by reflection. An unknown class or malformed JSON is
     * printed and opens nothing.
     */
    private void handleInfo(String message) {

        try {
            JSONObject jsonObject = new JSONObject(message);
            String action = jsonObject.optString("type");
            String webUrl = jsonObject.optString("url");
            String activityParams = jsonObject.optString("param");
            Class targetClass = null;
            if ("search".equals(action)) {//点击关键字
                String mall = jsonObject.optString("mall");
                targetClass = SearchActivity.class;
                TrackUtils.track("search_tab_click",TrackMap.create()
                        .add("search_source","推送")
                        .add("search_type","点击关键词")
                        .add("search_keywords",activityParams));
            } else {
                if (!TextUtils.isEmpty(webUrl)) {
                    try {
                        targetClass = Class.forName(webUrl);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }


            // The foreground activity is preferred as the launch context; without one, the
            // application context makes judgeToWhere build a parent stack, or add NEW_TASK for the
            // splash screen.
            Activity currentActivity = ActivityUtil.getInstance().currentActivity();
            if (targetClass != null) {
                if (currentActivity != null) {
                    PushUtil.judgeToWhere(currentActivity, activityParams, targetClass);
                } else {
                    PushUtil.judgeToWhere(AppLike.getContext(), activityParams, targetClass);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the payload as JSON. When the caught exception is a PushLackParamException, its
     * topic, message, url and action are shown as a local notification with id 1.
     */
    private void handlePayload(String payload) {

        Log.e("noti_data000", payload + "----");
        try {
            JSONObject jObject = new JSONObject(payload);
        } catch (Exception ex) {
            ex.printStackTrace();

            if (ex instanceof PushLackParamException) {
                //推送提示
                PushLackParamException lackParamException = (PushLackParamException) ex;
                PushUtil.onlyShowNotifation(mContext, 1, lackParamException.getTopic(), lackParamException.getMsg(), lackParamException.getUrl(), lackParamException.getAction(), lackParamException.getActiontype());
            }

        }
    }

    /**
     * 绑定推送别名
     */
    public void bindPushAlias(String cid) {
        getInstance().bindAlias(cid);
    }

    /**
     * 绑定友盟的别名
     */
    public void bindAlias(String deviceToken) {
        // Binds deviceToken as an alias of type All, adds the tags vivo and Release, then fetches
        // the current tags to delete unexpected ones; each callback only writes a log line.
        PushAgent.getInstance(mContext).setAlias(deviceToken, "All", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.d("UMConfig", "绑定别名成功");
            }
        });

        //添加自定义的渠道Tag
        PushAgent.getInstance(mContext).getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                Log.d("UMConfig", "绑定渠道成功");
            }
        }, "vivo", "Release");


        //检查错误的tag并删除
        PushAgent.getInstance(mContext).getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean b, List<String> errors) {
                // Copies the fetched tags and drops the known ones (vivo, Develop and Release),
                // then deletes whatever is left in one call. For example, [vivo, Release, test]
                // leaves [test], which is logged and deleted, while a list of only known tags
                // deletes nothing.
                List<String> list = new ArrayList<>(errors);
                list.remove("vivo");
                list.remove("Develop");
                list.remove("Release");
                if (list.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (String s : list) {
                        sb.append(s);
                        sb.append(",");
                    }
                    Log.d("UMConfig", "错误的Tag: " + sb.toString());
                    PushAgent.getInstance(mContext).getTagManager().deleteTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, ITagManager.Result result) {
                            Log.d("UMConfig", "删除渠道成功");
                        }
                    }, list.toArray(new String[0]));
                }
            }
        });
    }

    /**
     * 解绑友盟的别名
     */
    public void unBindAlias(String deviceToken) {
        // Uses the same alias type All as bindAlias, so the binding made there is the one removed.
        PushAgent.getInstance(mContext).deleteAlias(deviceToken, "All", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.d("UMConfig", "删除别名成功");
            }
        });
    }

    /**
     * 个推sdk初始化
     */
    private void registerGT(Context context) {
    }

    public PushMessage getPushMessage(Intent intent) {
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public interface PushListener {
        void subscribe(String msg);
    }
}
