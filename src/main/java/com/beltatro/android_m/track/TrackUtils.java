/*
 * Static front for analytics. Each method gets the backend through getTrack, which builds a
 * HuoShanTrack on first use and reuses it afterwards, then delegates the call to it. event wraps a
 * page and an action into a global_event track call.
 */
package com.beltatro.android_m.track;

import android.support.annotation.Nullable;

public class TrackUtils {

    private static ITrackEvent trackEvent;

    public static ITrackEvent getTrack() {
        trackEvent = trackEvent == null ? new HuoShanTrack() : trackEvent;
        return trackEvent;
    }

    /**
     * A null userId is passed through unchanged, so HuoShanTrack makes the same AppLog call that
     * logout makes.
     */
    public static void login(@Nullable String userId) {
        getTrack().login(userId);
    }

    public static void profile(TrackMap trackMap) {
        getTrack().profile(trackMap);
    }

    public static void logout() {
        getTrack().logout();
    }

    public static void track(String eventName, TrackMap properties) {
        getTrack().track(eventName, properties);
    }

    /**
     * 页面事件统计
     */
    public static void event(String page, String action) {
        TrackUtils.track("global_event", TrackMap.create()
                .add("global_event_page", page)
                .add("global_event_action", action));
    }

}
