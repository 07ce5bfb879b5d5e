/*
 * greenDAO open helper for the app database. On upgrade it logs the version change and then
 * creates all tables with the if-not-exists flag, so existing tables and their rows stay as they
 * are.
 */
package app.db.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.beltatro.android_m.db.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class DatabaseHelper extends DaoMaster.OpenHelper {
    
    
    public DatabaseHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
    
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DbUpgradeUtil.logUpgrade(db, oldVersion, newVersion);
        DaoMaster.createAllTables(db, true);
    }

}
