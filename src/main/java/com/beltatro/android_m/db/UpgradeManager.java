/*
 * Database upgrade entry point for a greenDAO Database: upgrade only logs the old and new version
 * as "old ---> new" through LogUtil and alters no tables.
 */
package com.beltatro.android_m.db;

import com.beltatro.commonlibrary.utils.LogUtil;

import org.greenrobot.greendao.database.Database;

/**
 * Description：升级管理
 */

public class UpgradeManager {

    public static final int V1 = 1;

    /**
     * 更新数据库
     */
    public static void upgrade(Database db, int oldVersion, int newVersion) {
        LogUtil.e("upgrade", oldVersion + " ---> " + newVersion);
    }

    /**
     * 1->2
     */
    private static void upgrade1To2(Database db) {
    }
}
