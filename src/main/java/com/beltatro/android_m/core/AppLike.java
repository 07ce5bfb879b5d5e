/*
 * Application-wide setup held by a wrapper around the Application. The constructor records the
 * static instance. init installs MultiDex. onCreate initialises preferences, crash reporting after
 * privacy consent, permission texts and logging, then builds the dependency graph and points Glide
 * and the pull-to-refresh defaults at it. The static appComponent and instance are shared by the
 * whole app through getAppComponent, getInstance and getContext. onTerminate clears them again.
 */
package com.beltatro.android_m.core;

import org.greenrobot.eventbus.EventBus;
import event.ForceUpgradeEvent;

import app.di.NetworkModule;
import app.di.ApiModule;
import app.di.ServiceModule;
import app.di.CoreModule;

import injector.HttpResultLogger;

import permission.PermissionInfo;
import permission.PermissionManager;

import app.di2.AppComponent;
import app.di2.AppModule;
import app.di2.BindingModule;
import app.di2.DaggerAppComponent;
import app.di2.DaggerAppLikeComponent;

import device.DeviceInfo;
import util.Logger;
import com.beltatro.commonlibrary.utils.SPUtils;

import data.db.DownloadTaskManager;
import data.db.TaskNameGenerator;
import data.db.DownloadConfig;

import appmanager.AppManager;

import app.shop.ui.ResourceUtils;

import network.HeaderInterceptor;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beltatro.android_m.entity.NewsBean;
import com.beltatro.android_m.vp.main.GlobalDialogActivity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.exception.ResultException;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Interceptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

public class AppLike {


    public final Application application;
    public AppModule appModule;
    public NetworkModule httpModule;
    public BindingModule bindingModule;
    public ApiModule apiModule;

    /**
     * A fresh empty list is assigned on each init call; it is null until then.
     */
    public static List<NewsBean> newsList;

    public static boolean enabled = true;

    public static AppLike getInstance() {
        return instance;
    }

    /**
     * Assigned by the constructor, so the most recently constructed AppLike is the one returned by
     * getInstance and used by getContext.
     */
    public static AppLike instance;


    @Inject public AppManager mAppManager;
    public static AppComponent appComponent;

    public AppLike(Application application) {
        this.application = application;
        instance = this;
    }

    /**
     * Dereferences instance, so calling this before the constructor has run throws
     * NullPointerException.
     */
    public static Context getContext() {
        return instance.getApplication();
    }

    // Crash reports are uploaded only from the main process
    public static void initCrashReport(){
        Context context = getContext();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);

        String packageName = context.getPackageName();
        String processName = DeviceInfo.getProcessName(android.os.Process.myPid());
        // An unknown process name (null) also counts as the main process, so uploads stay enabled
        // when the lookup fails.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Any non-zero stored value counts as consent. A missing key reads as the default 0, so
     * nothing is consented on first launch.
     */
    public static boolean isAgreedPrivacy() {
        int isFirstPrivacy = SPUtils.getInstance().getInt("IS_FIRST_SET_AGREE_PRIVACY", 0);
        if (isFirstPrivacy != 0) {
            return true;
        }
        return false;
    }

    private ApiModule createApiModule(){
        return ApiModule.builder()
                .baseUrl("https://app.store.example/center/")
                .logger(new HttpResultLogger(this))
                .addInterceptor(createInterceptor())
                .errorHandler((context, throwable) -> {
                    if (throwable instanceof ResultException) {
                        String code = ((ResultException) throwable).getResultCode();
                        String msg = throwable.getMessage();
                        Logger.debug("code:" + code + "msg:" + msg);
                        // TextUtils.equals accepts null, so a ResultException without a code falls
                        // through every branch.
                        if (TextUtils.equals(code, BaseEntity.LACK_PARAMS)) {
                            Logger.info(ResourceUtils.getString(2131755248));
                        } else if (TextUtils.equals(BaseEntity.INVALID_TOKENID, code)) {
                            // getContext is the Application, not an Activity, so starting an
                            // activity from it requires FLAG_ACTIVITY_NEW_TASK. "intent" 1 and 3
                            // select which dialog GlobalDialogActivity shows.
                            Intent intent = new Intent(getContext(), GlobalDialogActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("intent", 1);
                            if (!TextUtils.isEmpty(msg)) {
                                intent.putExtra(BaseEntity.ERROR_MESSAGE, msg);
                            }
                            getContext().startActivity(intent);
                        } else if (TextUtils.equals(BaseEntity.FORCE_UPGRADE, code)) {//强制升级
                            // Forced upgrades are posted on the default EventBus rather than shown
                            // here, so a subscriber must be registered to react.
                            EventBus.getDefault().post(new ForceUpgradeEvent());
                        } else if (TextUtils.equals(BaseEntity.FIX_TIME, code)){
                            Intent intent = new Intent(getContext(), GlobalDialogActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("intent", 3);
                            if (!TextUtils.isEmpty(msg)){
                                intent.putExtra("content", msg);
                            }
                            getContext().startActivity(intent);
                        } else if (!TextUtils.isEmpty(msg)) {
                        }
                    } else if (throwable instanceof retrofit2.adapter.rxjava.HttpException
                            || throwable instanceof UnknownHostException
                            || throwable instanceof HttpRetryException
                            || throwable instanceof ConnectException){
                        // The private detailMessage field of Throwable is overwritten by
                        // reflection, so later getMessage calls on this exception return the fixed
                        // network text. If reflection fails, the stack trace is printed and the
                        // original message stays.
                        try {
                            Field field = Throwable.class.getDeclaredField("detailMessage");
                            field.setAccessible(true);
                            field.set(throwable, "网络开小差了");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Logger.debug(throwable.getMessage());
                    }
                }).build();
    }

    /**
     * The order matters. AppLikeComponent must inject mAppManager before NetworkModule is built
     * with it, and the getters below read fields that are assigned just above.
     */
    private void initModules() {
        appModule = new AppModule(getApplication());
        DaggerAppLikeComponent.builder()
                .appModule(appModule)
                .build()
                .inject(this);


        bindingModule = new BindingModule();
        httpModule = new NetworkModule(mAppManager);
        // createApiModule calls createInterceptor, which reads getContext, so instance must
        // already be set by the constructor at this point.
        apiModule = createApiModule();

        // The static component is shared app-wide; getAppComponent returns null until this runs
        // and after onTerminate.
        appComponent = DaggerAppComponent.builder()
                .appModule(getAppModule())
                .networkModule(getHttpModule())
                .bindingModule(getBindingModule())
                .apiModule(apiModule)
                .serviceModule(new ServiceModule())
                .coreModule(new CoreModule())
                .build();
    }

    private void initPermissions() {
        // Maps six permission groups to a PermissionInfo, each built from two string resources.
        // The map is an anonymous HashMap subclass filled by an instance initializer.
        PermissionManager.init(new PermissionManager.Builder()
                .setPermissions(new HashMap<String, PermissionInfo>() {
                    {
                        put(Manifest.permission_group.STORAGE, new PermissionInfo(
                                2131755625,
                                2131755624));

                        put(Manifest.permission_group.CONTACTS, new PermissionInfo(
                                2131755128,
                                2131755126));

                        put(Manifest.permission_group.PHONE, new PermissionInfo(
                                2131755455,
                                2131755454));

                        put(Manifest.permission_group.SMS, new PermissionInfo(
                                2131755603,
                                2131755602));

                        put(Manifest.permission_group.CAMERA, new PermissionInfo(
                                2131755090,
                                2131755089));

                        put(Manifest.permission_group.LOCATION, new PermissionInfo(
                                2131755270,
                                2131755268));
                    }
                })
                .build());
    }

    /**
     * MultiDex.install must run before classes from secondary dex files are loaded. newsList is
     * replaced with a new empty list each time.
     */
    public void init(Context base) {
        initMultiDex(base);
        newsList = new ArrayList<>();
    }

    public AppModule getAppModule() {
        return appModule;
    }

    public Application getApplication() {
        return application;
    }

    public NetworkModule getHttpModule() {
        return httpModule;
    }

    public BindingModule getBindingModule() {
        return bindingModule;
    }

    //初始化补丁升级
    public void initPatch() {
        DownloadTaskManager downloadManager = DownloadTaskManager.getInstance();
        DownloadConfig.Builder builder = new DownloadConfig.Builder(getContext());

        // Patches are downloaded and saved in the same "store" folder under the app's private
        // files directory.
        String path = getApplication().getFilesDir().getAbsolutePath() + File.separator + "store";

        Logger.info("downloadpatch", path);
        File file = new File(path);

        // Throws only when the folder is missing and mkdirs fails; an existing folder or a
        // successful creation lets setup continue.
        if (!file.isDirectory() && !file.exists() && !file.mkdirs()) {
            throw new IllegalAccessError(" cannot create download folder");
        }

        builder.setDownloadPath(path);
        builder.setSavePath(path);
        // Only one patch download runs at a time.
        builder.setMaxDownloads(1);
        builder.setNameGenerator(new TaskNameGenerator());
        downloadManager.init(builder.build());
    }
    public static final boolean DEBUG = false;
    public static boolean isReleaseBuild() {
        return DEBUG;
    }

    /**
     * SPUtils must be initialised before isAgreedPrivacy reads it. Crash reporting starts only after
     * consent, and modules are built after Logger.init.
     */
    public void onCreate() {
        SPUtils.init(getApplication());
        if (isAgreedPrivacy()){
            //初始化bugly
            initCrashReport();
        }
        initPermissions();
        Logger.init(isReleaseBuild());

        initModules();
        // Images take the app's HTTP client too, so the api.host setting reaches them.
        Glide.get(application).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(getAppComponent().getOkHttpClient()));

        // These creators are static defaults applied to every SmartRefreshLayout created
        // afterwards, so they must be set before any refresh layout is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(new int[]{android.R.color.white});
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Load-more stays available even when the list content does not fill the screen.
            layout.setEnableLoadMoreWhenContentNotFull(true);
            layout.setPrimaryColorsId(new int[]{android.R.color.white});
            return new ClassicsFooter(context).setDrawableSize(20.0F);
        });
    }

    /**
     * Clears the statics and modules. mAppManager is released before it is nulled. After this,
     * getInstance returns null and getContext throws.
     */
    public void onTerminate() {
        if (appComponent != null) {
            appComponent = null;
        }

        if (httpModule != null) {
            httpModule = null;
        }

        if (appModule != null) {
            appModule = null;
        }
        if (bindingModule != null) {
            bindingModule = null;
        }
        if (mAppManager != null) {
            mAppManager.release();
            mAppManager = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    private void initMultiDex(Context context) {
        MultiDex.install(context);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The same five values are sent both as headers and as request parameters. Version strings are
     * read once, when the interceptor is built, and stay fixed for its lifetime.
     */
    public Interceptor createInterceptor() {
        return new HeaderInterceptor.Builder()
                .addHeader("os", "1")
                .addHeader("deviceSn", "")
                .addHeader("appVersion", DeviceInfo.getAppVersion(getContext()))
                .addHeader("systemVersion", DeviceInfo.getSystemVersion())
                .addHeader("versionNo", String.valueOf(DeviceInfo.getVersionNo(getContext())))
                .addParam("os", "1")
                .addParam("deviceSn", "")
                .addParam("appVersion", DeviceInfo.getAppVersion(getContext()))
                .addParam("systemVersion", DeviceInfo.getSystemVersion())
                .addParam("versionNo", String.valueOf(DeviceInfo.getVersionNo(getContext())))
                .build();
    }
}
