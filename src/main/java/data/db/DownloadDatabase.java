/*
 * Stores download tasks and area records in one SQLite file under the configured root path, behind
 * the TaskStore interface. The constructor opens or creates root/db/download.db and then makes
 * sure both tables exist, so every other method can assume an open database that holds tb_download
 * and area_table. Task writes go through taskToValues and task reads through readTask, which share
 * one pairing of fields to columns. Each task write (save, delete, update) then hands the task to
 * the manager through notifyTaskChanged. Area rows use their own insert, query, update, delete and
 * count methods, which touch only area_table.
 */
package data.db;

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
 * DownloadDatabase for this app
 * <p>
 * Use sqlite as the db
 * <p>
 * Table for download task info
 */
public class DownloadDatabase implements TaskStore {

    public static final int LIMIT = 1000;

    /**
     * Queries read these table names at call time, so changing them after construction points
     * later calls at tables the constructor did not create.
     */
    public String downloadTable = "tb_download";
    public String areaTable = "area_table";
    /**
     * Supplies the root path for the database file and receives every task-change notification.
     */
    public DownloadTaskManager manager;

    public SQLiteDatabase mDatabase;
    public static DownloadDatabase instance;

    /**
     * Synchronized so that two threads cannot both see null and build two instances; the manager
     * argument only matters on the first call.
     */
    public static synchronized DownloadDatabase getInstance(DownloadTaskManager manager) {
        if (instance == null)
            instance = new DownloadDatabase(manager);
        return instance;
    }

    public DownloadDatabase(DownloadTaskManager manager) {
        this.manager = manager;

        // Resolves to root/db/download.db under the root path from the manager's config.
        File dbFile = new File(manager.getConfig().getRootPath() + File.separator + "db", "download.db");
        if (dbFile.exists()) {
            // Flags 0 opens the existing file read-write without creating it, so this branch
            // depends on the exists check above.
            mDatabase = SQLiteDatabase.openDatabase(dbFile.getPath(), null, 0);
        } else {
            // The db directory has to exist before createNewFile, which throws IOException when
            // the parent is missing.
            if (!dbFile.getParentFile().isDirectory())
                dbFile.getParentFile().mkdirs();

            try {
                dbFile.createNewFile();
                mDatabase = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
            } catch (IOException e) {
                e.printStackTrace();
                // If the file cannot be created, construction fails with an error, so no instance
                // is left without an open database.
                throw new IllegalAccessError("cannot create database file of path: " + dbFile.getAbsolutePath());
            }
        }


        // Both tables are created with IF NOT EXISTS, so this runs on every open and leaves
        // existing tables and rows as they are; it adds no columns to an older table.
        createDownloadTable();
        createAreaTable();
    }

    private void createAreaTable() {
        StringBuffer build = new StringBuffer();
        // ON CONFLICT REPLACE on _id means a plain INSERT of an existing id deletes the old row
        // and stores the new one. insertAreas and insertArea therefore overwrite duplicate ids
        // instead of failing.
        build.append("CREATE TABLE IF NOT EXISTS ").append(areaTable).append("(")
                .append("`").append("_id").append("` INT ,")

                .append("`").append("_name").append("` VARCHAR,")
                .append("`").append("_parentid").append("` INT,")
                .append("`").append("_sort").append("` VARCHAR,")
                .append("`").append("_type").append("` VARCHAR,")
                .append("  CONSTRAINT [] PRIMARY KEY ([_id]) ON CONFLICT REPLACE")
                .append(")");
        mDatabase.execSQL(build.toString());

    }

    private void createDownloadTable() {
        StringBuffer build = new StringBuffer();
        // _id is the text primary key, filled from the task name; _begin defaults to the insert
        // time when taskToValues leaves it out, and _inform defaults to 0.
        build.append("CREATE TABLE IF NOT EXISTS ").append(downloadTable).append("(")
                .append("`")
                .append("_id")
                .append("` VARCHAR PRIMARY KEY,")
                .append("`")
                .append("_username")
                .append("` VARCHAR,")
                .append("`")
                .append("_url")
                .append("` VARCHAR,")
                .append("`")
                .append("_mimetype")
                .append("` VARCHAR,")
                .append("`")
                .append("_savepath")
                .append("` VARCHAR,")
                .append("`")
                .append("_name")
                .append("` VARCHAR,")

                .append("`")
                .append("_finishedsize")
                .append("` LONG,")
                .append("`")
                .append("_totalsize")
                .append("` LONG,")
                .append("`")
                .append("_type")
                .append("` int,")
                .append("`")
                .append("_pictype")
                .append("` VARCHAR,")
                .append("`")
                .append("_picquantity")
                .append("` VARCHAR,")
                .append("`")
                .append("_picsize")
                .append("` int,")
                .append("`")
                .append("_goodsno")
                .append("` VARCHAR,")
                .append("`")
                .append("_picurl")
                .append("` VARCHAR,")


                .append("`")
                .append("_begin")
                .append("` TimeStamp NOT NULL DEFAULT CURRENT_TIMESTAMP,")
                .append("`")
                .append("_end")
                .append("` TimeStamp,")


                .append("`")
                .append("_inform")
                .append("` int DEFAULT 0,")
                .append("`")
                .append("_status")
                .append("` int")
                .append(")");

        mDatabase.execSQL(build.toString());
    }

    @Override
    public void save(DownloadTask task) {
        ContentValues values = taskToValues(task);
        // When a row with the same _id already exists, insert returns -1 instead of throwing, and
        // the change is still reported; use update for an existing task.
        mDatabase.insert(downloadTable, null, values);
        notifyTaskChanged(task);
    }

    @Override
    public void delete(DownloadTask task) {
        // Rows are matched by the task name, which is the value taskToValues stores in _id.
        mDatabase.delete(downloadTable, "_id=?", new String[]{task.getName()});
        // notifyTaskChanged only notifies the app, so delete and update report their change the
        // same way as save.
        notifyTaskChanged(task);
    }

    @Override
    public void update(DownloadTask task) {
        ContentValues values = taskToValues(task);
        // Keys missing from values (the optional fields that taskToValues skips when empty) keep
        // their stored column values; an update that matches no row changes nothing.
        mDatabase.update(downloadTable, values, "_id=?", new String[]{task.getName()});
        notifyTaskChanged(task);
    }

    @Override
    public DownloadTask findByUrl(String url) {
        // Empty or null input returns null without running a query.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        DownloadTask task = null;
        // The given string is compared with _id, which holds the task name, not with the _url
        // column.
        Cursor cursor = mDatabase.query(downloadTable, null, "_id=?", new String[]{url}, null, null, null);
        if (cursor.moveToNext()) {
            task = readTask(cursor);
        }
        cursor.close();
        return task;
    }

    @Override
    public List<DownloadTask> findList(String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        List<DownloadTask> result = new ArrayList<>();

        // readTask reads every column by name, so columns must be null or must list every column
        // of the table.
        Cursor cursor = mDatabase.query(downloadTable, columns, selection, selectionArgs, groupBy, having, orderBy);
        while (cursor.moveToNext()) {
            result.add(readTask(cursor));
        }
        cursor.close();
        return result;
    }

    @Override
    public DownloadTask findOne(String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        DownloadTask result = null;
        Cursor cursor = mDatabase.query(downloadTable, columns, selection, selectionArgs, groupBy, having, orderBy);
        // Only the first row is read, so orderBy decides which match is returned.
        if (cursor.moveToNext()) {
            result = readTask(cursor);
        }
        cursor.close();
        return result;
    }

    @Override
    public List<DownloadTask> findAll() {
        List<DownloadTask> result = new ArrayList<>();
        // Tasks come back sorted by _status in ascending order.
        Cursor cursor = mDatabase.query(downloadTable, null, null, null, null, null, "_status");
        while (cursor.moveToNext()) {
            result.add(readTask(cursor));
        }
        cursor.close();
        return result;
    }

    /**
     * Fields go into columns whose names differ from them; for example, getGoodsNo goes to
     * _username and getUsername goes to _name. readTask applies the same pairing in reverse, so
     * the two must be changed together.
     */
    private ContentValues taskToValues(DownloadTask task) {
        ContentValues values = new ContentValues();
        values.put("_id", task.getName());
        values.put("_username", task.getGoodsNo());
        values.put("_url", task.getUrl());
        values.put("_mimetype", task.getFileName());
        values.put("_savepath", task.getSavePath());
        values.put("_finishedsize", task.getBegin());
        values.put("_totalsize", task.getTotalSize());

        values.put("_name", task.getUsername());
        values.put("_status", task.getStatus());
        values.put("_type", task.getPriority());

        // Optional fields are put only when non-empty, and picSize only when above 0. On update a
        // missing key keeps the stored value; on insert it leaves NULL, or the current timestamp
        // for _begin.
        if (!TextUtils.isEmpty(task.getInform())) {
            values.put("_end", task.getInform());
        }
        if (!TextUtils.isEmpty(task.getMimeType())) {
            values.put("_begin", task.getMimeType());
        }
        if (!TextUtils.isEmpty(task.getPicUrl())) {
            values.put("_pictype", task.getPicUrl());
        }
        if (!TextUtils.isEmpty(task.getPicType())) {
            values.put("_picquantity", task.getPicType());
        }
        if (task.getPicSize() > 0) {
            values.put("_picsize", task.getPicSize());
        }
        if (!TextUtils.isEmpty(task.getPicQuantity())) {
            values.put("_goodsno", task.getPicQuantity());
        }
        if (!TextUtils.isEmpty(task.getType())) {
            values.put("_picurl", task.getType());
        }


        // Always written, so an error code of 0 overwrites any stored code on update.
        values.put("_inform", task.getErrorCode());
        return values;
    }

    /**
     * Reads each column back into the field taskToValues wrote it from. NULL columns read back as
     * 0 through getInt and getLong, and as null through getString.
     */
    private DownloadTask readTask(Cursor cursor) {
        DownloadTask task = new DownloadTask();

        task.setName(cursor.getString(cursor.getColumnIndex("_id")));
        task.setUsername(cursor.getString(cursor.getColumnIndex("_name")));
        task.setGoodsNo(cursor.getString(cursor.getColumnIndex("_username")));
        task.setUrl(cursor.getString(cursor.getColumnIndex("_url")));
        task.setFileName(cursor.getString(cursor.getColumnIndex("_mimetype")));
        task.setSavePath(cursor.getString(cursor.getColumnIndex("_savepath")));
        task.setBegin(cursor.getLong(cursor.getColumnIndex("_finishedsize")));
        task.setTotalSize(cursor.getLong(cursor.getColumnIndex("_totalsize")));
        task.setStatus(cursor.getInt(cursor.getColumnIndex("_status")));

        task.setPriority(cursor.getInt(cursor.getColumnIndex("_type")));
        task.setInform(cursor.getString(cursor.getColumnIndex("_end")));
        task.setMimeType(cursor.getString(cursor.getColumnIndex("_begin")));
        task.setPicUrl(cursor.getString(cursor.getColumnIndex("_pictype")));
        task.setPicType(cursor.getString(cursor.getColumnIndex("_picquantity")));
        task.setPicQuantity(cursor.getString(cursor.getColumnIndex("_goodsno")));
        task.setPicSize(cursor.getInt(cursor.getColumnIndex("_picsize")));
        task.setType(cursor.getString(cursor.getColumnIndex("_picurl")));
        task.setErrorCode(cursor.getInt(cursor.getColumnIndex("_inform")));


        return task;
    }

    @Override
    public void notifyTaskChanged(DownloadTask task) {
        // Writes nothing to the database; it only forwards the task to manager.notifyTaskChanged.
        manager.notifyTaskChanged(task);
    }

    /**
     * One compiled statement is reused for every row, with its bindings cleared after each row,
     * and a single transaction commits all rows together. Any exception, including bindString on a
     * null name, sort or type, rolls the whole batch back. Ids are bound as text, and the INT
     * column affinity stores numeric text as integers.
     */
    public void insertAreas(List<AreaInfoBean> areas) {
        String sql = "INSERT INTO " + areaTable + "(_id,_parentid,_name,_sort,_type) VALUES (?, ?, ?, ?, ?)";
        SQLiteStatement stmt = mDatabase.compileStatement(sql);
        mDatabase.beginTransaction();
        try {
        for (int i = 0; i < areas.size(); i++) {
            stmt.bindString(1, String.valueOf(areas.get(i).getId()));
            stmt.bindString(2, String.valueOf(areas.get(i).getParentId()));
            stmt.bindString(3, areas.get(i).getName());
            stmt.bindString(4, areas.get(i).getSort());
            stmt.bindString(5, areas.get(i).getType());
            stmt.execute();
            stmt.clearBindings();
        }
        mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
            stmt.close();
        }
    }

    /**
     * Removes every area row and keeps the table itself.
     */
    public void clearAreas() {
        mDatabase.delete(areaTable, null, null);
    }

    public List<AreaInfoBean> queryAreas(String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        List<AreaInfoBean> result = new ArrayList<>();
        Cursor cursor = mDatabase.query(areaTable, columns, selection, selectionArgs, groupBy, having, orderBy);
        while (cursor.moveToNext()) {
            result.add(readArea(cursor));
        }
        cursor.close();
        return result;
    }

    /**
     * Runs the same insert as insertAreas for a single area, so an existing _id is replaced rather
     * than rejected.
     */
    public void insertArea(AreaInfoBean area) {
        String sql = "INSERT INTO " + areaTable + "(_id,_parentid,_name,_sort,_type) VALUES (?, ?, ?, ?, ?)";
        mDatabase.beginTransaction();
        SQLiteStatement stmt = null;
        try {
        stmt = mDatabase.compileStatement(sql);
        stmt.bindString(1, String.valueOf(area.getId()));
        stmt.bindString(2, String.valueOf(area.getParentId()));
        stmt.bindString(3, area.getName());
        stmt.bindString(4, area.getSort());
        stmt.bindString(5, area.getType());
        stmt.execute();
        stmt.clearBindings();
        mDatabase.setTransactionSuccessful();
        } finally {
            if (stmt != null) {
                stmt.close();
            }
            mDatabase.endTransaction();
        }
    }

    public void deleteArea(AreaInfoBean t) {
        mDatabase.delete(areaTable, "_id=?", new String[]{String.valueOf(t.getId())});
    }

    /**
     * Writes all five columns, including _id, from the same id that is used to match the row.
     */
    public void updateArea(AreaInfoBean arg) {
        ContentValues values = areaToValues(arg);
        mDatabase.update(areaTable, values, "_id=?", new String[]{String.valueOf(arg.getId())});
    }

    public int countAreas() {
        // The result column is named count(*), which is why the index lookup uses that text; an
        // empty table still returns one row holding 0.
        Cursor cursor = mDatabase.query(areaTable, new String[]{"count(*)"}, null, null, null, null, null);
        int count = 0;
        if (cursor.moveToNext()) {
            count = cursor.getInt(cursor.getColumnIndex("count(*)"));
        }
        cursor.close();
        return count;
    }

    private AreaInfoBean readArea(Cursor cursor) {
        AreaInfoBean result = new AreaInfoBean();
        // _id and _parentid are read back as ints, matching the numeric ids written by
        // areaToValues and insertAreas.
        result.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        result.setName(cursor.getString(cursor.getColumnIndex("_name")));
        result.setParentId(cursor.getInt(cursor.getColumnIndex("_parentid")));
        result.setSort(cursor.getString(cursor.getColumnIndex("_sort")));
        result.setType(cursor.getString(cursor.getColumnIndex("_type")));
        return result;
    }

    private ContentValues areaToValues(AreaInfoBean arg) {
        ContentValues values = new ContentValues();
        values.put("_id", arg.getId());
        values.put("_name", arg.getName());
        values.put("_parentid", arg.getParentId());
        values.put("_sort", arg.getSort());
        values.put("_type", arg.getType());
        return values;
    }
}
