/*
 * Collects the app's analytics event names and entry points. Calls that log pass their values to
 * Log.e with tag "ldd": the event id, or the phone or login values. Overloads with fewer arguments
 * fill in defaults and forward to fuller ones, such as the "btn_click" id, or an empty label with
 * value -1.
 */
package app.shop.ui;

import android.content.Context;

import com.beltatro.android_m.widget.clipimage.utils.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户自定义事件管理
 */
public class EventTracker {
    // 提交订单
    public static final String PAY_ORDER = "pay_order";
    // 提交订单详情
    public static final String PAY_ORDER_DETAIL = "pay_order_detail";
    // 登录成功
    public static final String SIGN_IN = "sign_in";
    // 搜索
    public final static String SEARCH = "search";

    /**
     * 自定义事件日志接口<br/>
     */
    public static void trackEvent(String eventId, Map map) {
        // Only the event id reaches the log; the map is not included.
        Log.e("ldd", "eventID==" + eventId);
    }

    /**
     * 页面按钮点击事件
     *
     * @param page_name       页面名称
     * @param button_position 按钮位置
     * @param button_name     按钮名称
     */
    public static void trackButtonClick(Context context, String page_name, String button_position, String button_name) {
        // Supplies the fixed event id "btn_click" for generic button taps.
        trackButtonClick(context, "btn_click", page_name, button_position, button_name);
    }

    public static void trackButtonClick(Context context, String eventId, String page_name, String button_position, String button_name) {
        // The keys differ from the parameter names: button_position is stored as "btn_position"
        // and button_name as "btn_name".
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", page_name);
        map.put("btn_position", button_position);
        map.put("btn_name", button_name);
    }

    /**
     * 手机验证码结果
     *
     * @param phone     手机号
     * @param isSuccess 验证码是否成功
     * @param isResend  是否是重新发送验证码
     */
    public static void trackPhoneVerify(String phone, boolean isSuccess, boolean isResend) {
        // The keys phone_num, is_success and is_resend hold the raw values; the same three values
        // go into the log line, joined by "----".
        Map<String, Object> map = new HashMap<>();
        map.put("phone_num", phone);
        map.put("is_success", isSuccess);
        map.put("is_resend", isResend);
        Log.e("ldd", "phone_num==" + phone + "----" + isSuccess + "----" + isResend);
    }


    /**
     * @param is_success      是否登录成功
     * @param is_first_login  是否是首次登录
     * @param third_party_src 登录方式
     */
    public static void trackLoginEvent(Context context, boolean is_success, boolean is_first_login, String third_party_src) {
        // third_party_src is stored under "login_method".
        Map<String, Object> map = new HashMap<>();
        map.put("is_success", is_success);
        map.put("is_first_login", is_first_login);
        map.put("login_method", third_party_src);
        Log.e("ldd", "trackLoginEvent==" + is_success + "----" + is_first_login + "----" + third_party_src);
    }

    public static void trackEvent(String category, String event_id, String label) {
        // The literal 0 selects the four-argument overload with an int value, not the String ones.
        trackEvent(category, event_id, label, 0);
    }

    public static void trackEvent(String category, String event_id, String label, String extInfo, String extType, int value) {

    }

    public static void trackPage(String category, String event_id) {


        // Fills in an empty label and value -1, then forwards to the four-argument trackEvent.
        trackEvent(category, event_id, "", -1);
    }

    public static void trackPage(String category, String event_id, String label) {

    }

    public static void trackPage(String category, String event_id, String label, String extInfo, String extType, int value) {

    }

    public static void trackEvent(String category, String action, String label, int value) {

    }

    public static void trackEvent(String category, String action, String label, String extInfo, String extType) {

    }

    public static void trackEvent(String category, String action, String key, String value, String innerCat, String inner_value) {

    }

    public static void trackPageView(String category, String event_id) {

    }


}
