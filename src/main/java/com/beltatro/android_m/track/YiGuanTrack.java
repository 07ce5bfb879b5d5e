/*
 * Implements ITrackEvent with empty method bodies, so no event, user ID or profile reaches any
 * backend while this class is in use.
 */
package com.beltatro.android_m.track;

import java.util.Map;

public class YiGuanTrack implements ITrackEvent {
    @Override
    public void login(String userId) {
        //TODO: 一观上传登录事件
    }

    @Override
    public void profile(Map<String, Object> jsonObject) {
        //TODO: 一观属性上传
    }

    @Override
    public void logout() {
        //TODO: 一观退出登录
    }

    @Override
    public void track(String eventName, Map<String, Object> properties) {
        //TODO: 一观事件上传
    }
}
