/*
 * Shared constants for push handling: system property names checked to detect the ROM, the two
 * message types dispatchMessage switches on, and the keys used for push data and intent extras.
 */
package push;

public class PushConstants {

    public static final String appPackageName = "com.beltatro.android_m";

    public static final String xiaomiAppId = "YOUR_XIAOMI_APP_ID";
    public static final String vendorAppId = "YOUR_VENDOR_APP_ID";


    public static final String emuiVersionProp = "ro.build.version.emui";    // 华为 ROM

    public static final String miuiVersionProp = "ro.miui.ui.version.name";   // 小米 ROM


    /**
     * TYPE_DEFAULT messages only reach the listeners. TYPE_CUSTOM messages are also parsed as a
     * JSON payload that can open a screen.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CUSTOM = 1;


    // 推送消息及 Intent 中使用的 key
    public static final String KEY_TYPE = "type";
    public static final String KEY_TOPIC = "topic";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_PARAM = "param";
    public static final String KEY_URL = "url";
    public static final String KEY_BIND_ALIAS_FLAG = "bind_alias_flag";  // 绑定别名标识 key

}
