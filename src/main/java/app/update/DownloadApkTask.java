/*
 * AsyncTask that downloads one file over HTTP while a horizontal ProgressDialog shows percent
 * done, then installs the file or shows an error alert. doInBackground takes the URL in params[0]
 * and the save path in params[1]. It returns that path on success, or an empty string on any
 * exception. onPostExecute chooses between installing and alerting from that string. onCancelled
 * sets the cancelled flag and reuses onPostExecute with an empty path.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.clipimage.utils.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 单文件下载AsyncTask.<BR>
 * 
 */
public class DownloadApkTask extends AsyncTask<String, Long, String> {
    /**
     * Set only by onCancelled. It is volatile so a write on one thread is seen by onProgressUpdate
     * and onPostExecute on another.
     */
    public volatile boolean cancelled = false;
    public Context context = null;
    /**
     * Holds conn.getContentLength(), which is -1 when the server sends no length; onProgressUpdate
     * then shows 0%.
     */
    public long totalSize = 0;

    public ProgressDialog progressDialog = null;

    /**
     * AsyncTask升级调用.
     * 
     * @param context
     *            上下文对象
     */
    public DownloadApkTask(Context context) {
        this.context = context;
    }

    @SuppressLint("WorldReadableFiles")
    @Override
    public String doInBackground(String... params) {
        String downApkUrl = params[0];
        String saveFileName = params[1];
        File apkFile = null;
        HttpURLConnection conn = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        OutputStream os = null;
        FileOutputStream fos = null;
        long downloadsize = 0;
        try {
            apkFile = new File(saveFileName);
            if (apkFile.exists()) {
                apkFile.delete();
            }
            // The (0, 1) pair puts the bar at 0% before the connection opens and the real length
            // is known.
            publishProgress(0L, 1L);
            URL url = new URL(downApkUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setUseCaches(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bis = new BufferedInputStream(is);
            // Paths under the app's files directory are written through openFileOutput, using
            // UpdateUtils.getApkFileName() in MODE_PRIVATE. Any other path gets a plain
            // FileOutputStream on apkFile.
            if (isInternalFile(saveFileName)) {
                os = context.openFileOutput(UpdateUtils.getApkFileName(), Context.MODE_PRIVATE);
                bos = new BufferedOutputStream(os);
            } else {
                fos = new FileOutputStream(apkFile);
                bos = new BufferedOutputStream(fos);
            }

            totalSize = conn.getContentLength();
            publishProgress(0L, totalSize);
            byte[] buf = new byte[4096];
            int size = 0;
            // Reads 4096-byte chunks until end of stream or cancellation, adding each chunk to
            // downloadsize and publishing it. For example, 8192 of 200000 bytes shows
            // 8192*100/200000 = 4%.
            while (!isCancelled() && (size = bis.read(buf)) != -1) {
                bos.write(buf, 0, size);
                downloadsize += size;
                publishProgress(downloadsize, totalSize);
            }
            bos.flush();
            // A cancelled download still returns saveFileName after deleting the partial file;
            // onPostExecute then takes its cancelled branch.
            if (isCancelled() && apkFile.exists()) {
                apkFile.delete();
            }
            return saveFileName;
        } catch (Exception e) {
            Log.e("ldd", "load file exception");
            e.printStackTrace();
            if (apkFile != null && apkFile.exists()) {
                apkFile.delete();
            }
            return "";
        } finally {
            if (null != bos) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (null != os) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != bis) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != conn) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCancelled() {
        cancelled = true;
        onPostExecute("");
    }

    @Override
    public void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onProgressUpdate(Long... progress) {
        if (cancelled) {
            return;
        }
        long received = progress[0];
        long total = progress[1];
        // Percent is received*100/total in long arithmetic before the int cast, so large sizes do
        // not overflow. A total of 0 or -1 leaves the bar at 0.
        if (total > 0) {
            int progressValue = (int) (received * 100 / total);
            progressDialog.setProgress(progressValue);
        } else {
            progressDialog.setProgress(0);
        }
    }

    @Override
    public void onPostExecute(String apkPath) {
        Log.e("ldd", "apkPath=" + apkPath);
        File apkFile = new File(apkPath);
        Log.e("ldd",
                !TextUtils.isEmpty(apkPath) + "---" + apkFile.exists() + "size=" + apkFile.length());
        if (cancelled) {
            Log.e("ldd", "isCanceled=" + cancelled);
            UpdateUtils.postDelayedTask(context);
        } else {
            Log.e("ldd",
                    !TextUtils.isEmpty(apkPath) + "---" + apkFile.exists() + "size="
                            + apkFile.length());
            // Success needs both a non-empty path and a file at that path. Otherwise a
            // non-cancelable alert with one confirm button reports the load error.
            if (!TextUtils.isEmpty(apkPath) && apkFile.exists()) {
                Log.e("ldd", "load success---------");
                UpdateUtils.installApk(context, apkFile);
                UpdateUtils.postDelayedTask(context);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.info);
                builder.setCancelable(false);
                builder.setMessage(context.getString(R.string.confirm_load_apk_error));
                builder.setPositiveButton(R.string.confirm, new DialogDismissListener(this));
                builder.create().show();
            }
        }
        progressDialog.dismiss();
    }


    /**
     * 判断保存文件是否为内部文件.<BR>
     * 
     * @param filePath
     *            保存文件路径
     * @return true：是内部文件；false：非内部文件
     */
    private boolean isInternalFile(String filePath) {
        // A path counts as internal when it contains the absolute path of context.getFilesDir();
        // null or empty paths give false.
        if (!TextUtils.isEmpty(filePath)) {
            if (filePath.contains(context.getFilesDir().getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }
}
