/*
 * Base uncaught-exception handler for the calling thread: it makes the crash directory, hands the
 * throwable to a subclass's saveCrash, then passes it to the handler that was installed before.
 */
package com.beltatro.android_m.core;

public abstract class AbsCrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler mPreviousHandler;

    public void init() {
        Thread.UncaughtExceptionHandler current = Thread.currentThread().getUncaughtExceptionHandler();
        // Skipping itself on a repeat init keeps the handler from passing each crash back to
        // itself.
        if (current != this) mPreviousHandler = current;
        Thread.currentThread().setUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            handleException(ex);
        } finally {
            // In finally, so the earlier handler still runs even if saving the crash throws.
            if (mPreviousHandler != null) mPreviousHandler.uncaughtException(thread, ex);
        }
    }

    private void handleException(Throwable paramThrowable) {
        // 保存到本地
        if (!AppConfig.LOCAL_FILE_DIR.exists()) AppConfig.LOCAL_FILE_DIR.mkdirs();
        saveCrash(paramThrowable);
    }

    abstract void saveCrash(Throwable throwable);
}
