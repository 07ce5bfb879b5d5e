package com.beltatro.android_m.track;

import java.util.Map;

/**
 * Contract for an analytics backend: user login and logout, profile properties, and named events
 * with their properties.
 */
public interface ITrackEvent {
    void login(String userId);

    void profile(Map<String, Object> jsonObject);

    void logout();

    void track(String eventName, Map<String, Object> properties);
}
