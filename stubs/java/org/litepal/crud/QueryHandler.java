// Stand-in for LitePal's org.litepal.crud.QueryHandler: reads rows back into entity objects.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class QueryHandler {

    private final SQLiteDatabase database;

    public QueryHandler(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * All rows of the model's table in id order, or only the given ids. isEager (loading associations)
     * has nothing to load here: the stand-in stores no associations.
     */
    public <T> List<T> onFindAll(Class<T> modelClass, boolean isEager, long... ids) {
        LitePalSupport.createTable(database, modelClass);
        String selection = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            StringBuilder placeholders = new StringBuilder();
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                placeholders.append(i == 0 ? "?" : ", ?");
                args[i] = String.valueOf(ids[i]);
            }
            selection = "id IN (" + placeholders + ")";
        }
        List<T> list = new ArrayList<>();
        List<Field> fields = LitePalSupport.columns(modelClass);
        try (Cursor cursor = database.query(LitePalSupport.tableName(modelClass), null, selection, args, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    LitePalSupport.readValue(model, field, cursor);
                }
                ((LitePalSupport) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
