/*
 * Update-check listener that posts a request body over HttpURLConnection, reads the reply and
 * reacts to the parsed result. On an update it shows a dialog, and on no update it posts a
 * download-status check. Download state goes through the system DownloadManager, with its id kept
 * in default preferences under DOWNLOAD_ID_KEY, or through a DownloadTaskManager store whose tasks
 * report back here as DownloadListener. Result callbacks can arrive on a worker thread, so UI work
 * is posted to a Handler on the main looper. The volatile cancelled flag lets cancel stop a
 * request running on another thread, and the request then yields the literal "cancel".
 */
package app.update;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import util.StringEncoder;

import com.beltatro.android_m.R;

import data.db.DownloadListener;
import data.db.DownloadTask;
import data.db.DownloadTaskManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;

public abstract class HttpUpdateObserver extends BaseDownloadTask implements DownloadListener
{

    /**
     * Preferences key for the DownloadManager id of the APK download; reads fall back to 0 when
     * nothing is stored.
     */
    public static final String DOWNLOAD_ID_KEY = "downloadId";
    public static final String TAG = "HttpUpdateObserver";
    public Context context = null;
    public String requestBody = null;
    /**
     * Volatile because cancel can run on a different thread from postRequest; it is checked before
     * connecting and again before and after the response is read.
     */
    public volatile boolean cancelled = false;

    public DownloadManager downloadManager = null;
    public SharedPreferences prefs = null;
	
    /**
     * Receiver built around this observer; cancel, cleanupDownload and a successful status query
     * each unregister it.
     */
    public BroadcastReceiver downloadReceiver = new TaskCompletionReceiver(this);
    public boolean silentMode = false;
    /**
     * 没有新版本时是否提示已是最新版本
     */
    public boolean needShowTip = true;

	public HttpUpdateObserver(Context context, String name, int type, String filePath, String url, boolean silent)
	{
		super(name, type, filePath, url, silent);

		// The DownloadManager service and default preferences are resolved once here and shared by
		// the status query and cleanup.
		this.context = context;
		downloadManager = (DownloadManager) this.context.getSystemService (Context.DOWNLOAD_SERVICE);

		prefs = PreferenceManager.getDefaultSharedPreferences (context);
    }

	// Entry points used by the receiver and dialog callbacks
	public static void checkDownload(HttpUpdateObserver observer) {
		// Static wrappers let other classes reach the private queryDownloadStatus and
		// executeDownload.
		observer.queryDownloadStatus();
	}

	public static void startDownload(HttpUpdateObserver observer, Context context, String url, String filePath) {
		observer.executeDownload(context, url, filePath);
	}

	public void setRequestBody(String requestBody) {
		 this.requestBody = requestBody;
	}

    @Override
    public void cancel() {
    	// Set before unregistering, so a request running on another thread stops at its next check
    	// even if the unregister call throws.
    	this.cancelled = true;

		context.unregisterReceiver(downloadReceiver);
	}

    private void queryDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById (prefs.getLong(DOWNLOAD_ID_KEY, 0));
        
        Cursor cursor = downloadManager.query (query);        
        // Only the first row is examined; with no matching row nothing happens apart from closing
        // the cursor.
        if (cursor.moveToFirst()){
        	switch(cursor.getInt (cursor.getColumnIndex (DownloadManager.COLUMN_STATUS))) {
            // A failed download is removed from DownloadManager, its stored id is cleared and any
            // partial APK file is deleted.
            case DownloadManager.STATUS_FAILED: {	
                Log.e(TAG, "STATUS_FAILED"); 
                cleanupDownload();
            	break;
            }
            // Paused, pending and running states are only logged; acting on them needs a later
            // query.
            case DownloadManager.STATUS_PAUSED: {
            	Log.e(TAG, "STATUS_PAUSED"); 
            	break;
            }
            case DownloadManager.STATUS_PENDING: { 
            	Log.e(TAG, "STATUS_PENDING");
            	break;
            }
            case DownloadManager.STATUS_RUNNING: {
            	Log.e(TAG, "STATUS_RUNNING");
            	break;
            } 
            case DownloadManager.STATUS_SUCCESSFUL: { 
            	 Log.e(TAG, "STATUS_SUCCESSFUL");

            	 try {
     				// new File(URI) accepts only file-scheme URIs. A null column or another scheme
     				// throws and is caught, so installation is skipped but the receiver is still
     				// unregistered.
     				String filePath = cursor.getString (cursor.getColumnIndex("local_uri"));				
     				File downloadedFile = new File(new URI(filePath));
     				
     				UpdateUtils.installApk(context, downloadedFile);
     			} catch (Exception e) {
     				e.printStackTrace();
     			} 
                context.unregisterReceiver(downloadReceiver);
               
            	break;
            }
        } 
        }
        // Reached for every status, so the cursor is closed on all paths.
        cursor.close();
    }

    private String encodeUrlPath (String url) {
		String urls[] = url.split("/");
		for (int index = 1; index < urls.length; index ++) {
			try {
				urls [index] = URLEncoder.encode(urls [index], "GB2312");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			urls[0] += "/"+urls[index];
		}
		return urls [0].replaceAll("\\+", "%20");
	}

    @Override
    public String toJson () {
		// Builds the request JSON by plain concatenation, with every value quoted and inserted as
		// is. UpdateUtils passes version name, version code and channel into these fields, so name
		// "1.2", code 12 and channel "x" give {"vn":"1.2","vc":"12","c":"x"}.
		return "{" 
					+ "\"vn\":\""+ this.name + "\","
					+ "\"vc\":\""+ this.type + "\","
					+ "\"c\":\"" + this.filePath + "\""
					+ "}";
    }

	@Override
	public  String postRequest(Context context, String name, String json) throws IOException {
		// Returns the cancel sentinel without opening a connection when cancellation came first.
		if (cancelled) 
			return "cancel";

	    // 获得一个HttpURLConnection 对象
	    HttpURLConnection connection = openConnection (this.url, isWifiConnected(context)); 
	    
	    // Output and input are both enabled because the body is written and the reply is then read
	    // on the same connection.
	    connection.setDoInput(true);
	    // 设置此连接是否可以进行输出。 
	    connection.setDoOutput(true); 
	 	connection.setUseCaches(false);     
	    connection.setRequestMethod("POST");  

	    connection.setRequestProperty("Charset", "UTF-8");   
		// A form content type is declared, but the body is whatever setRequestBody stored, sent
		// unchanged.
		connection.setRequestProperty ("Content-Type", "application/x-www-form-urlencoded"); 
	    DataOutputStream outWriter = null;
	    try {
	    // 和服务器建立一个连接  
	    connection.connect();
	    
	    outWriter = new DataOutputStream(connection.getOutputStream()); 
	    
        // A null or empty body is sent as zero bytes, and the field is left as "" afterwards.
        if (TextUtils.isEmpty(requestBody))
        	requestBody = "";

        // getBytes uses the platform default charset, not the Charset header value.
        outWriter.write (requestBody.getBytes());
        outWriter.flush();
	   	// The whole reply is read before finally closes the writer and disconnects. readStream
	   	// itself catches read errors and returns "".
	   	return readStream(connection.getInputStream());
	    } finally {
	    	if (outWriter != null)
	    		outWriter.close();    
	    	connection.disconnect();
	    }
	}
	
	@Override
	public void onFailure (Context context, int status) {
		// May be called from a worker thread, so the error toast task is posted to the main
		// looper.
		Handler handler = new Handler(context.getMainLooper());
		handler.post(new ShowErrorToast (this, context));
	}

	@Override
	public void onResult (Context context, VersionInfo updateInfo) {
		// No update posts CheckDownloadTask to the main thread. An update first posts
		// CancelCheckTask and then builds the dialog directly; UpdateSubscriber delivers results
		// on the main thread.
		if (updateInfo.getStatus() == UpdateListener.CODE_NO_UPDATE) {
			postOnMainThread (context);
		} else 	if (UpdateListener.CODE_UPDATE == updateInfo.getStatus()) {
			Handler handler = new Handler(context.getMainLooper());
			// With the default name this is the internal files directory plus my_download.apk.
			String appFilePath = getDownloadDirectory (context)+ UpdateUtils.getApkFileName();
			handler.post(new CancelCheckTask(this, context));
			showUpdateDialog (context, updateInfo, appFilePath);
		}
	}

	@Override
	public void onCancel(Context context) {
		Log.e(TAG, "onCancel");
	}

	private void executeDownload(Context context, String url, String filePath) {
		DownloadApkTask task = new DownloadApkTask (context);
		// DownloadApkTask receives the file path first and the URL second.
		task.execute(filePath, url);
	}

	@Override
	public AlertDialog createProgressDialog(Context context) {
		// Spinner dialog with the checking message; UpdateThread posts its dismissal once the
		// check ends.
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setMessage(context.getString(R.string.update_checking));
		return dialog;
	}

	private void showUpdateDialog(Context context, VersionInfo updateInfo,
			final String appFilePath) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder (context, R.style.dialog_no_border_bg);
		AlertDialog dialog = builder.create ();

		View view = View.inflate (context, R.layout.update_dialog, null);
		dialog.setView(view);
		// Neither the back key nor a touch outside closes the dialog, so it can only close through
		// its two images.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		ImageView close = (ImageView) view.findViewById (R.id.dialog_close);
		ImageView confirm = (ImageView) view.findViewById (R.id.dialog_confirm);
		confirm.setOnClickListener(new DialogOkListener(this, dialog));
		close.setOnClickListener(new InstallClickListener (this, dialog, context, appFilePath, updateInfo));
		
		// Enforced updates hide the confirm image; INVISIBLE keeps its space in the layout. Only
		// the close image is left, and it carries the install listener with the APK path and
		// version info.
		if (updateInfo.isEnforced ()) {
			confirm.setVisibility(View.INVISIBLE);
			dialog.show ();
		} else {
			confirm.setVisibility(View.VISIBLE);
			dialog.show ();
		}
	}

	private void checkCachedApk (final String filePath, final String url) {
		DownloadTaskManager downloadManager = DownloadTaskManager.getInstance();
    	// Finds one stored task whose _type and _status equal the two fixed values. If its file
    	// still exists it is installed; otherwise the stale record is deleted and a fresh download
    	// is queued.
    	DownloadTask task = downloadManager.getConfig().getOrCreateStore(downloadManager).findOne(null,
    			"_type = ? and _status = ? ",
    			new String[]{String.valueOf(1), String.valueOf(16)}, null, null, null);
    	

    	final Context context = this.context;
    	if (task != null) {
    		String path = task.getSavePath();
			File file = new File(path);
			if (file.exists()) {
				UpdateUtils.installApk(context, file);
			} else {
				downloadManager.delete(task, null);
				enqueueDownload (url, downloadManager);
			}			
		} else {
			enqueueDownload (url, downloadManager);
		}
	}

	private void enqueueDownload (String url, DownloadTaskManager downloadManager)
	{
		DownloadTask task = new DownloadTask();
		
		// The task is named after the URL encoded in UTF-8, with priority 1. This observer is its
		// listener, and JsonUpdateObserver leaves those callbacks empty.
		task.setName(StringEncoder.encode(url, "utf-8"));
    	task.setUrl(url);
    	task.setPriority(1);
    	
    	downloadManager.enqueue(task, this);
	}

	private String readStream(InputStream inputStream) {  
	    BufferedReader reader = null;  
	    // The cancel sentinel is returned before and after reading, so a cancel that arrives
	    // mid-read still discards the reply.
	    if (cancelled) 
	    	return "cancel";
	    
	    try {
	        reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));   
	        StringBuffer buffer = new StringBuffer(1024);  
	        String line = ""; 
	        // Lines are joined without separators; JSON parsing does not depend on line breaks.
	        while ((line = reader.readLine()) != null) {  
	            buffer.append(line);  
	        }  

	        if (cancelled) 
	        	return "cancel";

	        return buffer.toString();
	    } catch (Exception e) {  
	        e.printStackTrace();  
	    } finally {  
	        if (reader != null) {  
	            try {
	                reader.close();  
	            } catch (IOException e) {  
	            	e.printStackTrace();  
	            }  
	        }  
	    }  
		// Any read failure ends here with "", which JsonUpdateObserver turns into
		// CODE_PARSE_ERROR.
		return "";
	}

	public static boolean isWifiConnected(Context context) {
		boolean flag = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo currentNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// True only when the active network's type name is WIFI, ignoring case; no active network
		// gives false.
		if (currentNetworkInfo != null && "WIFI".equalsIgnoreCase(currentNetworkInfo.getTypeName())) 
			flag = true;

		return flag;
	}

    public static HttpURLConnection openConnection(String urlString, boolean hasTraverseProxy) throws IOException{  
        URL url = new URL(urlString);  
        HttpURLConnection connection = null;  
  
        if(hasTraverseProxy){ 
            connection = (HttpURLConnection) url.openConnection();  
        }else{  
            String hostAddress = Proxy.getDefaultHost();  
            int port = Proxy.getDefaultPort();  
            if (hostAddress != null && port != -1) { 
                connection = (HttpURLConnection) url.openConnection();
            }else{//no proxy  
                connection = (HttpURLConnection) url.openConnection();  
            }  
        }     
        // Connect and read timeouts are both 10000 ms, so a stalled server surfaces as an
        // IOException and then as CODE_IO_ERROR in UpdateThread.
        connection.setConnectTimeout(10 * 1000);  
        connection.setReadTimeout(10 * 1000);    
        return connection;  
    }

	/**
	 * 下载文件保存的路径
	 */
	private String getDownloadDirectory(Context context) {
		// Ends with a separator so a file name can be appended directly.
		return context.getFilesDir() + File.separator;
	}

	/**
	 * 判断SDCard是否可用
	 */
	private boolean isExternalStorageMounted() {
		boolean flag = false;

		String state = Environment.getExternalStorageState();
		// Only the fully mounted state counts; read-only media gives false.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			flag = true;
		}

		return flag;
	}

	public void setSilentMode(boolean silentMode) {
		this.silentMode = silentMode;
	}

	private void cleanupDownload() {
		// All steps share one try block, so if unregistering throws, the DownloadManager entry,
		// the stored id and the file stay as they were.
		try {
			context.unregisterReceiver(downloadReceiver);
			downloadManager.remove(prefs.getLong(DOWNLOAD_ID_KEY, 0));

			// commit writes synchronously, so the id is gone before the file is deleted.
			prefs.edit().remove(DOWNLOAD_ID_KEY).commit();

			String appFilePath = getDownloadDirectory (context);
			File apkfile = new File(appFilePath + UpdateUtils.getApkFileName());
			if (apkfile.exists())
				apkfile.delete();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void postOnMainThread (Context context) {
		Handler handler = new Handler(context.getMainLooper());
		// Used for the no-update result: posts CheckDownloadTask so the download check runs on the
		// main thread.
		handler.post(new CheckDownloadTask (this, context));
	}
}
