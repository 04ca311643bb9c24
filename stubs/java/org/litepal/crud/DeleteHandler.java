// Stand-in for LitePal's org.litepal.crud.DeleteHandler: deletes one row by id.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

public class DeleteHandler {

    private final SQLiteDatabase database;

    public DeleteHandler(SQLiteDatabase database) {
        this.database = database;
    }

    /** Returns the number of rows deleted. */
    public int onDelete(Class<?> modelClass, long id) {
        LitePalSupport.createTable(database, modelClass);
        return database.delete(LitePalSupport.tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }
}
