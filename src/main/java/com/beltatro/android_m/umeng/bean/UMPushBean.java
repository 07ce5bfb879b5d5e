/*
 * Plain field holder that Gson fills from a push message's raw JSON, with the notification's
 * display fields nested in BodyBean.
 */
package com.beltatro.android_m.umeng.bean;

public class UMPushBean {

    public String msg_id;
    public String display_type;
    public BodyBean body;

    /**
     * Only this nested part is passed on to the splash screen, serialized back to a JSON string.
     */
    public static class BodyBean{
        public String ticker;
        public String title;
        public String text;
        public String custom;
        public String after_open;
        public String play_sound;
        public String play_lights;
        public String play_vibrate;
        public String url;
    }
}
