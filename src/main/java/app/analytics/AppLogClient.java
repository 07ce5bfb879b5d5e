/*
 * Declares the full contract of an analytics client: identity and configuration getters, lifecycle
 * calls (several init variants, start, pause, resume, stop, restart, reset, flush), and event
 * tracking by name, JSON, Bundle, view, activity, dialog or arbitrary object. It also registers
 * the callback types declared beside it. Each listener-style registration (ConfigCallback,
 * EventListener with or without a Reporter, MessageCallback, EventSink) has a matching remove
 * method, so whoever registers an instance should keep a reference to remove it later. Instances
 * are obtained by name from InstanceFactory.create, and the interface itself holds no state.
 */
package app.analytics;

import callback.EventCallback;
import core.AppConfig;
import core.DataListener;
import core.SessionInfo;
import core.SettingsInfo;
import encryption.AccountHelper;
import event.ServiceHelper;
import event.ToastHelper;
import intercept.Interceptor;
import network.CartHelper;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogClient {
    boolean isEnabled();

    String getAppId();

    @NonNull
    String getDeviceId();

    @NonNull
    String getInstallId();

    @NonNull
    String getChannel();

    CartHelper getNetworkClient();

    void stop();

    boolean isPaused();

    boolean isDebug();

    /**
     * Deprecated, so callers compiling against it get a warning and new code should avoid it.
     */
    @Deprecated
    String getUdid();

    @NonNull
    String getAbVersion();

    @NonNull
    AccountHelper getEncryptor();

    void clearCache();

    AppConfig getConfig();

    /**
     * May return null, as may getUserProfile, getSettings and getCurrentConfig, so callers must
     * check before use.
     */
    @Nullable
    SessionInfo getSessionInfo();

    @Nullable
    GuideModuleFactory getUserProfile();

    /**
     * T is only inferred from defaultValue, so this variant has no runtime type to check against;
     * getOptionAs passes a Class<T> so the stored value's type can be compared with expectedType.
     */
    @Nullable
    <T> T getOption(String key, T defaultValue);

    <T> T getOptionAs(String key, T defaultValue, Class<T> expectedType);

    String buildRequestUrl(Context context, String baseUrl, boolean enableTLS, Level level);

    void recordLocation(float latitude, float longitude, String extraInfo);

    void setMode(int mode);

    void registerCallback(int callbackType, Scheduler scheduler);

    void setStartTime(long startTime);

    /**
     * Set ParamsProvider callback info
     * @param provider ParamsProvider Get the params that the developer needs to add from the business
     */
    void setParamsProvider(ParamsProvider provider);

    void setConfigCallback(ConfigCallback configCallback);

    void addEventListener(EventListener listener);

    /**
     * To undo this, removeEventListenerWithTracker takes the same listener and Reporter pair.
     */
    void addEventListenerWithTracker(EventListener listener, Reporter tracker);

    void setHeaderProvider(HeaderProvider provider);

    void setJsonCallback(JsonCallback callback);

    /**
     * Set the callback function for receiving the message
     * @param messageCallback Callback function for receiving message
     */
    @AnyThread
    void setMessageCallback(@Nullable MessageCallback messageCallback);

    void setEventSink(EventSink eventSink);

    void setUserProfileSource(GuideModuleFactory source);

    void setInterceptor(Interceptor interceptor);

    void setEventHandler(ToastHelper eventHandler);

    void setDataListener(DataListener dataListener);

    void setSession(@NonNull SessionInfo session);

    void setAccount(Account account);

    void attachActivity(Activity activity);

    void attachActivityWithFlags(@NonNull Activity activity, int flags);

    void trackActivity(Activity activity, JSONObject jsonObject);

    void trackDialog(Dialog dialog, String jsonObject);

    /**
     * The init entry points differ in what they receive: a bare context, a
     * CouponInfoInjectorFactory options object, options plus an Activity, or a string parameter
     * map with an isNewInstance flag and a Level; initSilently and restart also take only a
     * context.
     */
    void init(@NonNull Context context);

    void initWithOptions(@NonNull Context context, @NonNull CouponInfoInjectorFactory options);

    void initWithActivity(@NonNull Context context, @NonNull CouponInfoInjectorFactory options, Activity activity);

    void initWithParams(Context context, Map<String, String> params, boolean isNewInstance, Level level);

    /**
     * Declares the four reflective exceptions and JSONException as checked, so every caller must
     * catch or rethrow all five.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException, JSONException;

    void trackView(View view);

    void trackViewWithName(@NonNull View view, @NonNull String name);

    void trackViewWithExtras(View view, JSONObject jsonObject);

    void setUserId(Long userId);

    void trackObject(Object object);

    void trackObjectWithName(Object object, String jsonObject);

    void trackObjectWithExtras(Object object, JSONObject jsonObject);

    void setAbVersion(@Nullable String abVersion);

    void trackBundle(@NonNull String name, @Nullable Bundle bundle);

    void trackBundleWithFlags(@NonNull String name, @Nullable Bundle bundle, int flags);

    void setHeader(@Nullable String key, @Nullable String value);

    /**
     * Several tracking calls have a twin that adds an int flags argument (trackBundleWithFlags,
     * trackEventWithFlags, attachActivityWithFlags); the interface gives those flags no defined
     * values.
     */
    void trackEvent(@NonNull String jsonObject, @Nullable JSONObject category);

    void trackEventWithFlags(@NonNull String name, @Nullable JSONObject jsonObject, int flags);

    void setHeaders(HashMap<String, Object> headers);

    /**
     * One call blocks or unblocks a whole list of event names, chosen by the boolean.
     */
    void setBlockedEvents(List<String> eventNames, boolean blocked);

    void setParams(Map<String, String> customParams);

    void bindIdentity(Map<String, String> ids, final IDBindCallback callback);

    void trackEventJson(JSONObject jsonObject);

    void trackEventWithCallback(JSONObject jsonObject, EventCallback callback);

    /**
     * Deprecated along with isAutoTrackEnabled; setEnableAutoTrack is a non-deprecated setter with
     * the same argument shape.
     */
    @Deprecated
    void setAutoTrack(boolean enable);

    void setSwitch(boolean unKnown, String key);

    /**
     * Class filtering is set through the varargs ignoreClasses and allowClasses or through
     * ignoreNames, and is queried one class at a time through isClassIgnored.
     */
    void ignoreClasses(Class<?>... classes);

    void ignoreNames(String[] names);

    boolean isClassIgnored(Class<?> clazz);

    @NonNull
    String getVersionName();

    /**
     * The removal methods mirror the registration methods one for one and take the same callback
     * types.
     */
    void removeConfigCallback(ConfigCallback configCallback);

    void removeEventListener(EventListener listener);

    void removeEventListenerWithTracker(EventListener listener, Reporter tracker);

    /**
     * Accepts null, matching the nullable parameter of setMessageCallback.
     */
    void removeMessageCallback(@Nullable MessageCallback messageCallback);

    void removeEventSink(EventSink eventSink);

    void restart(@NonNull Context context);

    void bindView(View view, String jsonObject);

    void bindViewWithExtras(View view, JSONObject jsonObject);

    void clearUser(String key);

    void setProperty(String key, Object value);

    void setCustomValue(@NonNull String key, @NonNull String value);

    void trackSilently(String eventName, JSONObject jsonObject);

    void trackQuietly(JSONObject jsonObject);

    void trackQuietlyWithCallback(JSONObject jsonObject, EventCallback callback);

    void setEnableLog(boolean enable);

    void allowClasses(Class<?>... classes);

    boolean isViewTracked(View view);

    void reset();

    void initSilently(@NonNull Context context);

    void untrackView(View view);

    void untrackViewWithName(@NonNull View view, @NonNull String name);

    void deleteKey(@NonNull String key);

    void trackCustom(@NonNull String name, @Nullable JSONObject jsonObject);

    void trackCustomJson(JSONObject jsonObject);

    void setEnableCrash(boolean enabled);

    Map<String, String> getCustomParams();

    JSONObject getViewProperties(View view);

    void clearKey(@NonNull String key);

    void setAppInfo(JSONObject appInfo);

    void setEnableAutoTrack(boolean enable);

    @Nullable
    SettingsInfo getSettings();

    void setServerUrl(String url);

    void setDefaultProps(JSONObject defaultProps);

    Interceptor getInterceptor();

    void setRegion(@NonNull String region);

    void updateProps(JSONObject props);

    void flush();

    /**
     * Requires a non-null argument, unlike setAbVersion, whose parameter is nullable.
     */
    ServiceHelper getEventBuffer(@NonNull String abVersion);

    boolean isReady();

    Context getContext();

    @NonNull
    String getSessionId();

    @Nullable
    CouponInfoInjectorFactory getCurrentConfig();

    void setAppName(String name);

    boolean hasStarted();

    void pause();

    void removeKey(@NonNull String key);

    ToastHelper getEventHandler();

    void setUserProperty(String jsonObject);

    @NonNull
    String getUserId();

    void setSecret(String secret);

    void resume();

    void trackEventWithName(@NonNull String jsonObject);

    /**
     * Nullable, unlike the other identifier getters such as getDeviceId and getInstallUuid, which
     * are declared non-null.
     */
    @Nullable
    String getDeviceToken();

    @NonNull
    String getInstallUuid();

    @NonNull
    JSONObject getHeaderJson();

    void onEventV3(@NonNull String jsonObject);

    JsonCallback getJsonCallback();

    @NonNull
    String getBaseUrl();

    @NonNull
    String getRegion();

    boolean isEncrypted();

    void start();

    @Nullable
    JSONObject getProperties();

    @NonNull
    String getAbConfig();

    boolean isLogEnabled();

    int getVersionCode();

    boolean isCrashEnabled();

    /**
     * May be null, so callers must check before calling getParams on the result.
     */
    @Nullable
    ParamsProvider getParamsProviderValue();

    @Deprecated
    boolean isAutoTrackEnabled();
}
