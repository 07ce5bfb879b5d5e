/*
 * Database setup helpers: logUpgrade logs the old and new versions under the "upgrade" tag, for
 * example "1 ---> 2", and onDatabaseCreate does nothing.
 */
package app.db.local;

import util.Logger;

import org.greenrobot.greendao.database.Database;

public class DbUpgradeUtil {

    public static final int VERSION = 1;

    public static void logUpgrade(Database db, final int oldVersion, final int newVersion) {
        Logger.log("upgrade", oldVersion + " ---> " + newVersion);
    }

    public static void onDatabaseCreate(Database db) {
    }
}
