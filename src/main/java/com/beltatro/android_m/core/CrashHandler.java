/*
 * Crash saver behind a lazily created singleton. Each crash becomes a CrashExceptionEntity
 * carrying the maker, time, shortened exception text, full stack trace and its MD5, and is written
 * to the local database. The app is shut down afterwards whether or not the write worked.
 */
package com.beltatro.android_m.core;

import com.beltatro.android_m.db.DbManager;
import com.beltatro.android_m.entity.CrashExceptionEntity;
import com.beltatro.commonlibrary.utils.AppUtil;
import com.beltatro.commonlibrary.utils.DateUtils;
import com.beltatro.commonlibrary.utils.EncryptUtil;
import com.beltatro.commonlibrary.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class CrashHandler extends AbsCrashHandler {

    private static CrashHandler INSTANCE;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (INSTANCE == null) INSTANCE = new CrashHandler();
        return INSTANCE;
    }

    public static final String TAG = "CrashHandler";

    @Override
    public void saveCrash(Throwable ex) {
        String timeWithSec = DateUtils.getTimeWithSec();
        DbManager dbManager = DbManager.getInstance(AppLike.getInstance().getApplication());

        CrashExceptionEntity entity = new CrashExceptionEntity();
        entity.setIphoneModel(AppUtil.getMaker());
        entity.setOccurDate(timeWithSec);
        entity.setUploadFlag(false);
        // The exception's toString is cut to 70 characters; a 120-character message keeps
        // characters 0 to 69.
        String modle = ex.toString();
        if (modle.length() > 70)
            modle = modle.substring(0, 70);
        entity.setModel(modle);

        // The stack trace is printed into memory so it can be hashed and stored as a string.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            PrintStream ps = new PrintStream(out);
            ex.printStackTrace(ps);
            String msg = out.toString();

            // Identical stack traces give identical MD5 summaries, so repeated crashes can be
            // matched.
            entity.setMd5Summary(EncryptUtil.MD5Encode(msg, "utf-8"));
            entity.setErrorMsg(msg);

            dbManager.insertOrUpdateData(entity);

            LogUtil.e(TAG, msg);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "insert error ex");
        }finally {
            // In finally, so the app shuts down even when the database insert fails.
            AppUtil.shutDownApp();
        }
    }
}
