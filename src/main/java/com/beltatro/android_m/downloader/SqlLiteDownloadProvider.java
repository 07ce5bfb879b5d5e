/*
 * Stores download tasks and area records in one SQLite file, download.db, in a db subfolder under
 * the configured download database path. A single shared instance opens or creates the file once,
 * then creates both tables if they are absent. Download task writes turn a DownloadTask into
 * column values, and save, update and delete each report the task to the DownloadManager
 * afterwards. Reads rebuild tasks column by column from a cursor. Area records are added through
 * compiled INSERT statements inside transactions, and the area table's primary key replaces any
 * existing row with the same id.
 */
package com.beltatro.android_m.downloader;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.beltatro.districtpicker.AreaInfoBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理，用于存放下载信息实例
 */

public class SqlLiteDownloadProvider implements DownloadProvider {
    /**
     * Shared instance, set once by getInstance and guarded by that method's class lock.
     */
    private static SqlLiteDownloadProvider instance;

    /**
     * Receives a status notice after each task save, update or delete, and supplies the database
     * folder at construction.
     */
    private DownloadManager manager;

    private SQLiteDatabase db;

    private String DOWNLOAD_TABLE = "tb_download";

    private String AREA_TABLE = "area_table";

    private static final int SQL_EXE_COUNT = 1000;

    /**
     * Only the first call's manager is used; later calls return the existing instance and ignore
     * their argument. The method is synchronized on the class so that two first callers cannot
     * build two instances that open the same file.
     */
    public synchronized static SqlLiteDownloadProvider getInstance(DownloadManager manager){
        if(instance==null){
            instance = new SqlLiteDownloadProvider(manager);
        }
        return instance;
    }


    private SqlLiteDownloadProvider(DownloadManager manager) {
        super();
        this.manager = manager;
        File file = new File(manager.getConfig().getDownloadDBPath()+File.separator+"db", "download.db");
        // An existing file is opened read-write without being created. Otherwise the parent
        // folders and an empty file are made first, and a failure to create the file becomes an
        // IllegalAccessError, so construction never finishes without a database.
        if(file.exists()){
            db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        }else{
            if(!file.getParentFile().isDirectory()){
                file.getParentFile().mkdirs();
            }
            try {
                file.createNewFile();
                db = SQLiteDatabase.openOrCreateDatabase(file, null);
            } catch (IOException e) {
                e.printStackTrace();
                throw new IllegalAccessError("cannot create database file of path: "+file.getAbsolutePath());
            }
        }
        // Both CREATE statements use IF NOT EXISTS, so running them on every start leaves existing
        // tables and rows unchanged.
        createTables();
        createAreaTables();
    }

    /**
     * Download task table keyed by the text _id. _begin falls back to the current timestamp when
     * an insert gives no value, and _inform starts at 0. createDownloadTaskValues leaves optional
     * columns out when they are empty, so these defaults apply.
     */
    private void createTables() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("CREATE TABLE IF NOT EXISTS ").append(DOWNLOAD_TABLE).append("(")
                // 下载任务Id
                .append("`").append("_id").append("` VARCHAR PRIMARY KEY,")
                .append("`").append("_username").append("` VARCHAR,")
                // 下载url地址
                .append("`").append("_url").append("` VARCHAR,")
                // 资源类型
                .append("`").append("_mimetype").append("` VARCHAR,")
                // 下载文件路径
                .append("`").append("_savepath").append("` VARCHAR,")
                // 下载文件名
                .append("`").append("_name").append("` VARCHAR,")
                // 已经下载的大小
                .append("`").append("_finishedsize").append("` LONG,")
                // 总大小
                .append("`").append("_totalsize").append("` LONG,")
                // 任务类型
                .append("`").append("_type").append("` int,")
                // 图片类型
                .append("`").append("_pictype").append("` VARCHAR,")
                // 图片数量
                .append("`").append("_picquantity").append("` VARCHAR,")
                // 图片大小
                .append("`").append("_picsize").append("` int,")
                // 商品编号
                .append("`").append("_goodsno").append("` VARCHAR,")
                // 图片url
                .append("`").append("_picurl").append("` VARCHAR,")
                // 下载任务开始时间
                .append("`").append("_begin").append("` TimeStamp NOT NULL DEFAULT CURRENT_TIMESTAMP,")
                // 下载任务结束时间
                .append("`").append("_end").append("` TimeStamp,")
                // 通知下载完成，默认值为0，未通知
                .append("`").append("_inform").append("` int DEFAULT 0,")
                // 下载任务状态
                .append("`").append("_status").append("` int")
                .append(")");
        db.execSQL(buffer.toString());
    }

    /**
     * Area table keyed by _id with ON CONFLICT REPLACE: inserting a row whose _id already exists
     * deletes the old row and stores the new one, so the INSERT in saveAreaInfoBean acts as
     * insert-or-overwrite. _id and _parentid have integer affinity, so ids bound as numeric
     * strings are stored as integers.
     */
    private void createAreaTables() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("CREATE TABLE IF NOT EXISTS ").append(AREA_TABLE).append("(")
                .append("`").append("_id").append("` INT ,")
                .append("`").append("_name").append("` VARCHAR,")
                .append("`").append("_parentid").append("` INT,")
                .append("`").append("_sort").append("` VARCHAR,")
                .append("`").append("_type").append("` VARCHAR,")
                .append("  CONSTRAINT [] PRIMARY KEY ([_id]) ON CONFLICT REPLACE")
                .append(")");
        db.execSQL(buffer.toString());
    }


    @Override
    public void saveDownloadTask(DownloadTask task) {
        ContentValues values = createDownloadTaskValues(task);
        // 插入一条新的下载任务
        db.insert(DOWNLOAD_TABLE, null, values);
        // The manager is notified even when the insert failed, because SQLiteDatabase.insert
        // returns -1 rather than throwing on a duplicate _id.
        notifyDownloadStatusChanged(task);
    }

    @Override
    public void updateDownloadTask(DownloadTask task) {
        ContentValues values = createDownloadTaskValues(task);
        // Rows match on the task id. Columns absent from the values, such as an empty end time or
        // a zero picture size, keep their stored contents.
        db.update(DOWNLOAD_TABLE, values, "_id=?", new String[]{task.getId()});
        notifyDownloadStatusChanged(task);
    }

    @Override
    public DownloadTask findDownloadTaskById(String id) {
        // A null or empty id returns null without querying.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        DownloadTask task = null;
        Cursor cursor = db.query(DOWNLOAD_TABLE, null, "_id=?", new String[]{id}, null, null, null);
        // _id is the primary key, so at most one row matches.
        if (cursor.moveToNext()) {
            task = restoreDownloadTaskFromCursor(cursor);
        }
        cursor.close();
        return task;
    }

    @Override
    public void deleteDownloadTask(DownloadTask task) {
        db.delete(DOWNLOAD_TABLE, "_id=?", new String[]{task.getId()});
        notifyDownloadStatusChanged(task);
    }

    /**
     * Returns only the first row of the query, or null when none match.
     * restoreDownloadTaskFromCursor reads every task column by name, so columns should be null or
     * list all of them.
     */
    @Override
    public DownloadTask findDownloadTask(String[] columns, String selection, String[] selectionArgs,
                                         String groupBy, String having, String orderBy) {
        DownloadTask task = null;
        Cursor cursor = db.query(DOWNLOAD_TABLE, columns, selection, selectionArgs,
                groupBy, having, orderBy);
        if (cursor.moveToNext()) {
            task = restoreDownloadTaskFromCursor(cursor);
        }
        cursor.close();
        return task;

    }

    /**
     * Follows the same query rules as findDownloadTask, but every matching row becomes a task. No
     * match gives an empty list, never null.
     */
    @Override
    public List<DownloadTask> findAllDownloadTask(String[] columns, String selection, String[] selectionArgs,
                                                  String groupBy, String having, String orderBy) {
        List<DownloadTask> list = new ArrayList<DownloadTask>();
        Cursor cursor = db.query(DOWNLOAD_TABLE, columns, selection, selectionArgs,
                groupBy, having, orderBy);
        while (cursor.moveToNext()) {
            list.add(restoreDownloadTaskFromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    @Override
    public void notifyDownloadStatusChanged(DownloadTask task) {
        manager.notifyDownloadTaskStatusChanged(task);
    }

    @Override
    public List<DownloadTask> getAllDownloadTask() {
        List<DownloadTask> list = new ArrayList<DownloadTask>();
        // Rows are ordered by _status ascending, so tasks with the same status sit together.
        Cursor cursor = db.query(DOWNLOAD_TABLE, null, null, null, null, null, "_status");
        while (cursor.moveToNext()) {
            list.add(restoreDownloadTaskFromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Id, user name, url, mime type, save path, sizes, name, status, type and the inform flag are
     * always written. End and begin times and the picture and goods text fields are written only
     * when non-empty, and picture size only when above 0. On insert, a left-out column takes its
     * table default (NULL, or CURRENT_TIMESTAMP for _begin); on update, it keeps its old value.
     */
    private ContentValues createDownloadTaskValues(DownloadTask task) {
        ContentValues values = new ContentValues();
        values.put("_id", task.getId());
        values.put("_username", task.getUserName());
        // 下载url地址
        values.put("_url", task.getUrl());
        // 资源类型
        values.put("_mimetype", task.getMimeType());
        // 下载文件路径
        values.put("_savepath", task.getDownloadSavePath());
        // 已经下载的大小
        values.put("_finishedsize", task.getDownloadFinishedSize());
        // 总大小
        values.put("_totalsize", task.getDownloadTotalSize());
        // 下载文件名
        values.put("_name", task.getName());
        // 下载任务状态
        values.put("_status", task.getStatus());
        // 任务类型
        values.put("_type", task.getTaskType());
        if (!TextUtils.isEmpty(task.getEndTime())) {
            values.put("_end", task.getEndTime());
        }
        if (!TextUtils.isEmpty(task.getBeginTime())) {
            values.put("_begin", task.getBeginTime());
        }
        if (!TextUtils.isEmpty(task.getPicType())) {
            values.put("_pictype", task.getPicType());
        }
        if (!TextUtils.isEmpty(task.getPicQuantity())) {
            values.put("_picquantity", task.getPicQuantity());
        }
        if (task.getPicSize() > 0) {
            values.put("_picsize", task.getPicSize());
        }
        if (!TextUtils.isEmpty(task.getGoodsNo())) {
            values.put("_goodsno", task.getGoodsNo());
        }
        if (!TextUtils.isEmpty(task.getImgUrl())) {
            values.put("_picurl", task.getImgUrl());
        }
        values.put("_inform", task.getInformSuccess());
        return values;
    }


    /**
     * Reads each column by name. A NULL stored in _picsize reads back as 0, and NULL text columns
     * give null strings.
     */
    private DownloadTask restoreDownloadTaskFromCursor(Cursor cursor) {
        DownloadTask task = new DownloadTask();
        task.setId(cursor.getString(cursor.getColumnIndex("_id")));
        task.setName(cursor.getString(cursor.getColumnIndex("_name")));
        task.setUserName(cursor.getString(cursor.getColumnIndex("_username")));
        task.setUrl(cursor.getString(cursor.getColumnIndex("_url")));
        task.setMimeType(cursor.getString(cursor.getColumnIndex("_mimetype")));
        task.setDownloadSavePath(cursor.getString(cursor.getColumnIndex("_savepath")));
        task.setDownloadFinishedSize(cursor.getLong(cursor.getColumnIndex("_finishedsize")));
        task.setDownloadTotalSize(cursor.getLong(cursor.getColumnIndex("_totalsize")));
        task.setStatus(cursor.getInt(cursor.getColumnIndex("_status")));
        task.setTaskType(cursor.getInt(cursor.getColumnIndex("_type")));
        task.setEndTime(cursor.getString(cursor.getColumnIndex("_end")));
        task.setBeginTime(cursor.getString(cursor.getColumnIndex("_begin")));
        task.setPicType(cursor.getString(cursor.getColumnIndex("_pictype")));
        task.setPicQuantity(cursor.getString(cursor.getColumnIndex("_picquantity")));
        task.setGoodsNo(cursor.getString(cursor.getColumnIndex("_goodsno")));
        task.setPicSize(cursor.getInt(cursor.getColumnIndex("_picsize")));
        task.setImgUrl(cursor.getString(cursor.getColumnIndex("_picurl")));
        return task;
    }

    /**
     * 以下方法区域为本地地区保存方式。
     */
    private AreaInfoBean restoreAreaInfoCursor(Cursor cursor) {
        // Rebuilds one area record; the cursor must contain all five area columns.
        AreaInfoBean info = new AreaInfoBean();
        info.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        info.setName(cursor.getString(cursor.getColumnIndex("_name")));
        info.setParentId(cursor.getInt(cursor.getColumnIndex("_parentid")));
        info.setSort(cursor.getString(cursor.getColumnIndex("_sort")));
        info.setType(cursor.getString(cursor.getColumnIndex("_type")));
        return info;
    }

    /**
     * Inserts one area record in its own transaction. The statement is closed and the transaction
     * ended in finally, so a failure rolls back and leaves no open statement. name, sort and type
     * go to bindString, which rejects null, so they must be non-null.
     */
    public void saveAreaInfoBean(AreaInfoBean bean){
        String sql = "INSERT INTO " + AREA_TABLE
                + "(_id,_parentid,_name,_sort,_type) "
                + "VALUES (?, ?, ?, ?, ?)";
        db.beginTransaction();
        SQLiteStatement stat = null;
        try {
        stat = db.compileStatement(sql);
        // Ids are bound as text; the column's integer affinity converts, for example, "12" back to
        // the integer 12.
        stat.bindString(1,String.valueOf(bean.getId()));
        stat.bindString(2,String.valueOf(bean.getParentId()));
        stat.bindString(3,bean.getName());
        stat.bindString(4,bean.getSort());
        stat.bindString(5,bean.getType());
        stat.execute();
        stat.clearBindings();
        db.setTransactionSuccessful();
        } finally {
            if (stat != null) {
                stat.close();
            }
            db.endTransaction();
        }
    }

    /**
     * Inserts the whole list with one compiled statement inside one transaction, so either every
     * row is committed or, on an exception, none are. An empty list commits an empty transaction.
     * For duplicate ids within the list, the last one stays, because the table's key replaces on
     * conflict.
     */
    public void saveAreaInfoBean(List<AreaInfoBean> list){
        String sql = "INSERT INTO " + AREA_TABLE
                + "(_id,_parentid,_name,_sort,_type) "
                + "VALUES (?, ?, ?, ?, ?)";
        SQLiteStatement stat = db.compileStatement(sql);
        db.beginTransaction();
        try {
        for (int i = 0; i < list.size(); i++) {
            stat.bindString(1, String.valueOf(list.get(i).getId()));
            stat.bindString(2, String.valueOf(list.get(i).getParentId()));
            stat.bindString(3, list.get(i).getName());
            stat.bindString(4, list.get(i).getSort());
            stat.bindString(5, list.get(i).getType());
            stat.execute();
            // Clears the previous row's values before the next row binds its own.
            stat.clearBindings();
        }
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            stat.close();
        }
    }

    public void updateAreaInfoBean(AreaInfoBean bean){
        ContentValues values = createAreaInfoValues(bean);
        // The id is passed as text; comparing it with the integer-affinity _id column converts it
        // to a number, so "12" matches the row stored as 12.
        db.update(AREA_TABLE, values, "_id=?", new String[]{String.valueOf(bean.getId())});
    }

    public void deleteAreaInfoBean(AreaInfoBean bean){
        db.delete(AREA_TABLE, "_id=?", new String[]{String.valueOf(bean.getId())});
    }

    public void deleteAllAreaInfoBean(){
        // A null where clause deletes every area row.
        db.delete(AREA_TABLE, null, null);
    }

    /**
     * Each row becomes an AreaInfoBean; columns should be null or include all five area columns.
     */
    public List<AreaInfoBean> findAreaInfoBeans(String[] columns, String selection, String[] selectionArgs,
                                                String groupBy, String having, String orderBy){
        List<AreaInfoBean> list = new ArrayList<>();
        Cursor cursor = db.query(AREA_TABLE, columns, selection, selectionArgs,
                groupBy, having, orderBy);
        while (cursor.moveToNext()) {
            list.add(restoreAreaInfoCursor(cursor));
        }
        cursor.close();
        return list;
    }

    public int checkAreaInfoCount(){
        // count(*) always yields one row, so an empty table gives 0.
        Cursor cursor = db.query(AREA_TABLE, new String[]{"count(*)"}, null, null,
                null, null, null);
        int count = 0;
        if (cursor.moveToNext()) {
            // The result column is named by its expression text, so it is looked up as "count(*)".
            count = cursor.getInt(cursor.getColumnIndex("count(*)"));
        }
        cursor.close();
        return count;
    }

    /**
     * Builds the values for updateAreaInfoBean; unlike the insert path, ids are put as ints
     * directly.
     */
    private ContentValues createAreaInfoValues(AreaInfoBean info){
        ContentValues values = new ContentValues();
        values.put("_id",info.getId());
        values.put("_name",info.getName());
        values.put("_parentid",info.getParentId());
        values.put("_sort",info.getSort());
        values.put("_type",info.getType());
        return values;
    }

}
