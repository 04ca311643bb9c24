// Stand-in for LitePal's org.litepal.tablemanager.Connector: opens the app's SQLite database (litepal.db).
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class Connector {

    private static final String DATABASE_NAME = "litepal.db";

    private static SQLiteDatabase database;
    private static Context openedFor;

    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePal.getContext();
        // A new initialize() (a new application) gets its own database file
        if (database == null || !database.isOpen() || openedFor != context) {
            if (database != null && database.isOpen()) {
                database.close();
            }
            // Unlike LitePal, no tables from litepal.xml are created here.
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            openedFor = context;
        }
        return database;
    }
}
