/*
 * Downloads one task's url into a file under the configured save folder, on whichever thread calls
 * run, and resumes from the task's begin offset with an HTTP Range request. Each attempt opens the
 * file and the connection, streams 8 KiB chunks to disk, and reports start, progress, pause,
 * cancel, completion or error to the DownloadTaskManager. pause, resume and cancel are called from
 * other threads: they set volatile flags and use this object's monitor to park and wake the
 * reading loop. An IOException restarts the whole attempt until the retry limit is used up.
 */
package data.db;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import app.shop.ui.FileUtils;

public class DownloadWorker implements Runnable {

    /**
     * Written by pause, resume and cancel on other threads and read by the download loop; volatile
     * makes each change visible without holding the monitor.
     */
    private volatile boolean paused;
    private volatile boolean cancelled;
    private DownloadTask task;
    private DownloadTaskManager manager;
    private String localPath;
    /**
     * Counts the failures seen so far; it is kept across attempts and is never reset.
     */
    private int retryCount;

    /**
     * Progress is sampled once more than 300 KiB (307200 bytes) have been read or more than 3000
     * ms have passed since the last sample, whichever comes first.
     */
    public static final long SPEED_SAMPLE_BYTES = 300 * 1024;
    public static final long SPEED_SAMPLE_MILLIS = 3 * 1000;

    public DownloadWorker(DownloadTaskManager manager, DownloadTask task) {
        this.manager = manager;
        this.task = task;
        retryCount = 0;
    }

    /**
     * Creates the save folder if needed and records the absolute path in localPath, which run
     * copies into the task. Mode rw keeps any existing content, and the seek to task.begin makes
     * resumed bytes land after those already on disk.
     */
    private RandomAccessFile openFile() throws IOException {
        String fileName = FileUtils.fileNameFromUrl(task.getUrl());
        File file = new File(manager.getConfig().getSavePath(), fileName);
        if (!file.getParentFile().isDirectory()) {
            boolean succeed = file.getParentFile().mkdirs();
            if (!succeed) {
                throw new IOException("cannot create download folder");
            }
        }
        if (file.exists()) {

        }
        localPath = file.getAbsolutePath();
        RandomAccessFile f = new RandomAccessFile(file, "rw");
        if (task.getBegin() != 0) {
            f.seek(task.getBegin());
        }
        return f;
    }

    /**
     * Both timeouts are 10 s. A stall past either throws an IOException, which counts as a failed
     * attempt.
     */
    private HttpURLConnection openConnection() throws IOException {
        URL url = new URL(task.getUrl());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setUseCaches(true);
        // Requests the file from begin onward; for example, begin 1048576 sends bytes=1048576-. A
        // 206 reply then lines up with the file position set in openFile.
        if (task.getBegin() != 0) {
            conn.setRequestProperty("Range", "bytes=" + task.getBegin() + "-");
        }
        return conn;
    }

    /**
     * Sets the flag first and then calls resume. A worker parked in wait wakes, writes the chunk
     * it already holds, and leaves the read loop at the next cancelled check.
     */
    public void cancel() {
        cancelled = true;
        resume();
    }

    /**
     * Only sets the flag. The reader notices it after the current read returns, so a read that is
     * blocked delays the pause until data arrives or the read times out.
     */
    public void pause() {
        // If already paused, do nothing
        if (paused) return;
        paused = true;
    }

    /**
     * paused is cleared before the monitor is taken. The worker checks paused again inside the
     * same monitor before calling wait, so a resume that arrives between its loop test and the
     * wait is not lost.
     */
    public void resume() {
        // If not paused, do nothing
        if (!paused) return;
        paused = false;
        synchronized (this) {
            notify();
        }
    }

    @Override
    public void run() {
        // Each pass is one attempt. It returns on completion, on cancellation or on the final
        // error, while any other IOException falls through to the retry check and loops again.
        while (true) {
            RandomAccessFile file = null;
            HttpURLConnection httpConn = null;
            InputStream in = null;
            try {
                file = openFile();
                httpConn = openConnection();
                httpConn.connect();
                if (task.getBegin() != 0 && httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // The server ignored the Range header and sends the whole body from byte 0.
                    task.setBegin(0);
                    file.seek(0);
                }
                task.setSavePath(localPath);
                // A total already known from an earlier attempt is kept. Otherwise the header
                // value is stored, which is -1 when the server sends no Content-Length.
                if (task.getTotalSize() == 0) {
                    task.setTotalSize(httpConn.getContentLength());
                }
                if (TextUtils.isEmpty(task.getMimeType())) {
                    task.setMimeType(httpConn.getContentType());
                }
                // Status and save path are set before onTaskStarted so the manager sees them.
                task.setStatus(DownloadTask.STATE_RUNNING);
                manager.onTaskStarted(task);

                in = httpConn.getInputStream();
                byte[] buff = new byte[1024 * 8];
                int len;
                // Counting starts at the resume offset, so downloadedBytes is the absolute number
                // of bytes written to the file, not only this attempt's bytes.
                long downloadedBytes = task.getBegin();
                long singleTimeReadBytes = downloadedBytes;
                long singleTimeSpeedMillis = System.currentTimeMillis();
                // cancelled is tested before each read, so the loop ends at the end of the stream
                // or once cancel is seen.
                while (!cancelled && (len = in.read(buff)) != -1) {
                    // Loops instead of waiting once, so onTaskPaused is called again after any
                    // wakeup, including an interrupt, for as long as paused stays true.
                    while (paused) {
                        manager.onTaskPaused(task);
                        synchronized (this) {
                            try {
                                if (paused) wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                manager.onTaskInterrupted(task);
                            }
                        }
                    }
                    // save file
                    file.write(buff, 0, len);
                    // accumulate downloaded bytes
                    downloadedBytes += len;
                    // send progress callback once enough bytes or time have passed
                    long speed = 0;
                    long speedBytes = downloadedBytes - singleTimeReadBytes;
                    long speedMillis = System.currentTimeMillis() - singleTimeSpeedMillis;
                    if (speedBytes > SPEED_SAMPLE_BYTES || speedMillis > SPEED_SAMPLE_MILLIS) {
                        // Bytes per second over the sample window; for example, 409600 bytes in
                        // 2000 ms gives 409600 * 1000 / 2000 = 204800.
                        speed = speedBytes * 1000 / speedMillis;
                        singleTimeReadBytes = downloadedBytes;
                        singleTimeSpeedMillis = System.currentTimeMillis();
                        // Storing the offset here lets a later retry resume from this sample.
                        // Bytes written after it but before a failure are fetched and written
                        // again.
                        task.setBegin(downloadedBytes);
                        task.setFinishedSize(downloadedBytes);
                        // Passes the running total, not the bytes read since the last sample.
                        manager.onTaskProgress(task, downloadedBytes, speed);
                    }
                }
                // The final offset is saved whether the loop ended normally or by cancel, while
                // finishedSize keeps its last sampled value.
                task.setBegin(downloadedBytes);
                if (cancelled) {
                    manager.onTaskCancelled(task);
                } else {
                    manager.onTaskCompleted(task);
                }
                return;
            } catch (IOException e) {
                e.printStackTrace();
                // With the default retry count of 2, the counter goes 0, 1, 2, 3 across failures,
                // so the fourth IOException reports the error. That is four attempts in all,
                // started back to back with no delay.
                if (retryCount <= manager.getConfig().getRetryCount()) {
                    retryCount++;
                } else {
                    manager.onTaskError(task);
                    return;
                }
            } finally {
                // Runs after every attempt, whether it succeeded or failed, so each retry starts
                // with a fresh file handle and connection.
                FileUtils.closeQuietly(in);
                FileUtils.closeQuietly(file);
                if (httpConn != null) {
                    httpConn.disconnect();
                }
            }
        }
    }
}
