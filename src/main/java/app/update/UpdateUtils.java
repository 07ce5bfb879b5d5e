/*
 * Entry point for update checks. Setters store the URL, mode and APK name in UpdateConfig, and
 * checkUpdate reads the installed version, takes the injected listener or builds one from the
 * mode, then runs the version request through an Rx chain. That chain goes through
 * ExtractUpdateFunc and ParseResponseFunc and ends in UpdateSubscriber. Settings should be made
 * before checkUpdate, because a built observer takes the UpdateConfig values current at that
 * moment. installApk hands a downloaded APK to the system installer.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.beltatro.android_m.core.AppLike;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class UpdateUtils
{
	public static final String TAG = "UpdateUtils";
	/**
	 * setMode accepts only these two values; since UpdateConfig.mode starts at 0, the default is
	 * MODE_SILENT.
	 */
	public static final int MODE_JSON = 1;
	public static final int MODE_SILENT = 0;

	public Context context = null;

	public String channel = null;
	public boolean silent = false;
	public UpdateListener listener = null;
	public UpdateThread updateThread = null;

	public UpdateUtils(Context context) {
		this.context = context;
	}
	public UpdateUtils(Context context, String channel, boolean silent, UpdateListener listener) {
		this.context = context;

		this.channel = channel;
		this.silent = silent;

		this.listener = listener;
	}

	public void setUrl(String url) {
		// An empty or null URL is rejected with an exception instead of being stored.
		if (TextUtils.isEmpty(url))
			throw new IllegalArgumentException ("UpdateUtils:url is empty");

		UpdateConfig.url = url;
	}

	public void setMode(int mode) {
		if (mode != MODE_JSON && mode != MODE_SILENT) {
			throw new IllegalArgumentException ("UpdateUtils:set mode error");
		}
		UpdateConfig.mode = mode;
	}

	public void setApkFileName(String fileName) {
		// Empty names are ignored, so the previous name, by default my_download.apk, stays in use.
		if (TextUtils.isEmpty(fileName)) {
			return;
		}
		UpdateConfig.apkFileName = fileName;
	}

	public static final String getApkFileName () {
		return UpdateConfig.apkFileName;
	}

	public void checkUpdate() {
		String versionName;
		int versionCode;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = info.versionName;
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// Without the package info there is no version to send, so the check stops quietly.
			return;
		}

		// An injected listener is used as is; otherwise the mode picks the observer type, and any
		// other mode value throws.
		UpdateListener listener = this.listener;
		if (listener == null) {
			if (UpdateConfig.mode == MODE_SILENT) {
				listener = new NotificationUpdateTask (context, versionName, versionCode,
						channel, UpdateConfig.url, silent);
			} else if (MODE_JSON == UpdateConfig.mode) {
				listener = new JsonUpdateObserver (context, versionName, versionCode,
						channel, UpdateConfig.url, silent);
			} else {
				throw new IllegalArgumentException("UpdateUtils : make UpdateObserver error");
			}
		}

		// Silent mode is passed on only to NotificationUpdateTask observers.
		if (silent && listener instanceof NotificationUpdateTask) {
			((NotificationUpdateTask) listener).setSilentMode(true);
		}
        // In RxJava 1 the later subscribeOn(main) makes doOnSubscribe run on the main thread,
        // while the earlier subscribeOn(io) moves the request to an IO thread. observeOn(main)
        // then runs both maps and the subscriber on the main thread. A non-OK envelope ends the
        // chain in UpdateSubscriber.onError.
        AppLike
            .getAppComponent()
            .getApiManager()
            .getMainApi()
            .selectMaxVersion()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new HideDialogAction(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnUnsubscribe(new ShowDialogAction(this))
            .map(new ExtractUpdateFunc(this))
            .map(new ParseResponseFunc(this, listener))
            .subscribe(new UpdateSubscriber(this,
                AppLike.getAppComponent().getLifecycleProvider(),listener));
	}

	public void cancelUpdate() {
		try {
			// Only the thread's cancelUpdate is called when one is set; errors are logged.
			if(updateThread != null) 
			updateThread.cancelUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void postDelayedTask (Context context) {
		Handler mainHandler = new Handler(context.getMainLooper());
		// Runs FinishAllActivitiesTask on the main thread about 1000 ms later.
		mainHandler.postDelayed(new FinishAllActivitiesTask(), 1000);
	}

	public static void installApk(Context context, File appFile) {
		Intent aIntent = new Intent();
		aIntent.setAction(Intent.ACTION_VIEW);
		aIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		//在intent里添加读写标记
		aIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		aIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

		Uri apkUri = null;
		// From Android 7.0 (API 24) file URIs cannot be given to other apps, so a FileProvider
		// content URI is used, and the read flag lets the installer open it. Older versions use a
		// plain file URI.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //7.0 file-->provider
			apkUri = FileProvider.getUriForFile(context, "com.beltatro.android_m.fileprovider", appFile);

		} else {
			apkUri = Uri.fromFile(appFile);
		}

		aIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");

	    try {
	    	// If no activity accepts the intent or starting it fails, a long toast asks the user
	    	// to download again.
	    	context.startActivity(aIntent);
	    } catch (Exception e) {
	    	Toast.makeText(context, "安装失败，请重新下载", Toast.LENGTH_LONG).show();
	    	Log.e ("update","----exception");
	    	e.printStackTrace();
 		}
	}

	public static Context getContext(UpdateUtils utils) {
		return utils.context;
	}
}
