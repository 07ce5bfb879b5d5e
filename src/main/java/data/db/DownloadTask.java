/*
 * Mutable record of one download: its source url, save location, sizes, resume offset, status bit
 * and several descriptive fields, plus name strings for those attributes. DownloadWorker fills in
 * the size, mime type, save path and offsets as it runs, and the notifiers pass this same object
 * to the store and to listeners. Equality and hashing use only url, so two tasks with the same url
 * count as one.
 */
package data.db;

public class DownloadTask {

    /**
     * Each state is a distinct bit (1, 2, 4, 8, 16, 32), so a set of states fits in one int mask.
     */
    public static final int STATE_WAITING = 1;
    public static final int STATE_RUNNING = 1 << 1;
    public static final int STATE_PAUSED = 1 << 2;
    public static final int STATE_COMPLETED = 1 << 3;
    public static final int STATE_ERROR = 1 << 4;
    public static final int STATE_CANCELLED = 1 << 5;

    /**
     * Name strings for the attributes. ID and END have no field in this class, while fileName,
     * priority and errorCode have no name string.
     */
    public static final String ID = "_id";
    public static final String URL = "_url";
    public static final String NAME = "_name";
    public static final String SAVE_PATH = "_savepath";
    public static final String MIME_TYPE = "_mimetype";
    public static final String STATUS = "_status";
    public static final String TYPE = "_type";
    public static final String BEGIN = "_begin";
    public static final String END = "_end";
    public static final String PIC_TYPE = "_pictype";
    public static final String PIC_QUANTITY = "_picquantity";
    public static final String PIC_SIZE = "_picsize";
    public static final String PIC_URL = "_picurl";
    public static final String TOTAL_SIZE = "_totalsize";
    public static final String FINISHED_SIZE = "_finishedsize";
    public static final String USERNAME = "_username";
    public static final String GOODS_NO = "_goodsno";
    public static final String INFORM = "_inform";

    /**
     * Public like the other fields, so it can be changed without the setter. Changing it on a task
     * already inside a hash set changes that task's hash.
     */
    public String url;

    public String fileName;

    /**
     * Zero means not yet known; DownloadWorker then fills it from the response's content length.
     */
    public long totalSize;

    public String mimeType;

    public String savePath;

    /**
     * New tasks start as waiting; DownloadWorker sets them to running once the connection is up.
     */
    public int status = STATE_WAITING;

    public String type;

    public String name;

    /**
     * Byte offset the next attempt resumes from. When it is non-zero, DownloadWorker seeks the
     * file to it and sends a Range header.
     */
    public long begin;

    public String picType;

    public String picQuantity;

    public int picSize;

    public String picUrl;

    public String goodsNo;

    public int priority;

    public String username;

    public String inform;

    public int errorCode;

    /**
     * DownloadWorker updates this only at progress samples, so it can lag behind begin after a
     * download ends.
     */
    public long finishedSize;

    public void setFinishedSize(long finishedSize) {
        this.finishedSize = finishedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getInform() {
        return inform;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getFinishedSize() {
        return finishedSize;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public void setPicQuantity(String picQuantity) {
        this.picQuantity = picQuantity;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInform(String inform) {
        this.inform = inform;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public void setPicSize(int picSize) {
        this.picSize = picSize;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public long getBegin() {
        return begin;
    }

    public String getPicType() {
        return picType;
    }

    public int getPicSize() {
        return picSize;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getUsername() {
        return username;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof DownloadTask)) {
            return false;
        }

        DownloadTask task = (DownloadTask) obj;
        // Status, progress and every other field are ignored by this comparison.
        return url.equals(task.url);

    } @Override
    public int hashCode() {
        // Matches equals, which compares url only. url must not be null.
        return url.hashCode();
    }

    public String getPicQuantity() {
        return picQuantity;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the value it stores, unlike the other setters.
     */
    public String setGoodsNo(String goodsno) {
        this.goodsNo = goodsno;
        return goodsno;
    }
}
