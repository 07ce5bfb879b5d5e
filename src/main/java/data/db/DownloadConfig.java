/*
 * Holds download settings: a save folder, a database root, a thread count, a retry limit, a task
 * store, a name generator and a file name. Field initializers supply the defaults, so both the
 * no-arg constructor and create give a usable config. Builder changes one instance and build
 * returns that instance. The store comes from DownloadDatabase.getInstance, either at once in
 * create or on the first getOrCreateStore call, unless setStore supplied one.
 */
package data.db;

import android.content.Context;

import java.io.File;

public class DownloadConfig {

    /**
     * Evaluated when each DownloadConfig is constructed, using whatever StorageConfig.rootDir
     * holds at that moment.
     */
    private String savePath = StorageConfig.rootDir + File.separator + "download";

    /**
     * Folder that holds the task database (under "db").
     */
    private String rootPath = StorageConfig.rootDir;

    private int threadCount = 2;

    /**
     * DownloadWorker reads this value; the default of 2 allows up to four attempts per download.
     */
    private int retryCount = 2;

    private TaskStore store;

    private NameGenerator nameGenerator = new UrlNameGenerator();

    private String fileName;

    public DownloadConfig() {

    }

    public String getSavePath() {
        return savePath;
    }

    public String getRootPath() {
        return rootPath;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getFileName() {
        return fileName;
    }

    public NameGenerator getNameGenerator() {
        return nameGenerator;
    }

    /**
     * Fills the store on the first call when neither create nor setStore set it. Later calls
     * return the same instance, and the manager passed to them is ignored.
     */
    public TaskStore getOrCreateStore(DownloadTaskManager manager) {
        if (store == null) {
            store = DownloadDatabase.getInstance(manager);
        }
        return store;
    }

    public static DownloadConfig create(DownloadTaskManager manager) {
        DownloadConfig config = new DownloadConfig();
        config.store = DownloadDatabase.getInstance(manager);
        return config;
    }

    public static class Builder {

        /**
         * build hands out this same object without copying it, so setters called after build still
         * change the returned config.
         */
        private DownloadConfig conf;

        public Builder(Context context) {
            conf = new DownloadConfig();
        }

        public Builder setSavePath(String savePath) {
            conf.savePath = savePath;
            return this;
        }

        public Builder setDownloadPath(String rootPath) {
            conf.rootPath = rootPath;
            return this;
        }

        public Builder setMaxDownloads(int threadCount) {
            conf.threadCount = threadCount;
            return this;
        }

        public Builder setRetryCount(int retry) {
            conf.retryCount = retry;
            return this;
        }

        public Builder setStore(TaskStore store) {
            conf.store = store;
            return this;
        }

        public Builder setNameGenerator(NameGenerator nameGenerator) {
            conf.nameGenerator = nameGenerator;
            return this;
        }

        public DownloadConfig build() {
            return conf;
        }

        /**
         * Returns void, unlike the other setters, so it cannot be chained. It changes the same
         * instance that build returns.
         */
        public void setFileName(String fileName) {
            conf.fileName = fileName;
        }
    }
}
