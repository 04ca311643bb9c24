// Stand-in for LitePal's org.litepal.crud.LitePalSupport: an entity is stored in a table named after its
// class, one column per declared field (String, numbers, boolean), plus the generated "id".
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {

    long id;

    public long getId() {
        return id;
    }

    /** Inserts the entity, or updates its row when it was saved before; false when the database refuses. */
    public boolean save() {
        try {
            SQLiteDatabase db = Connector.getDatabase();
            createTable(db, getClass());
            ContentValues values = new ContentValues();
            for (Field field : columns(getClass())) {
                putValue(values, field.getName(), field.get(this));
            }
            if (id > 0) {
                return db.update(tableName(getClass()), values, "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            long rowId = db.insert(tableName(getClass()), null, values);
            if (rowId == -1) {
                return false;
            }
            id = rowId;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The stored fields: non-static, non-transient fields of a supported type. */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                    || field.getName().equalsIgnoreCase("id") || columnType(field.getType()) == null) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    /**
     * Only strings and the integer, boolean and floating types map to a column; a field of any
     * other type, such as java.util.Date, is left out of the table and never saved, whereas
     * LitePal stores Date fields.
     */
    static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    /**
     * Tables are created on first use of each class with CREATE TABLE IF NOT EXISTS, so a field
     * added to a class later gets no column in an existing table; LitePal itself builds and
     * upgrades tables from the mappings and version in litepal.xml.
     */
    static void createTable(SQLiteDatabase db, Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(modelClass))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Number) {
            if (value instanceof Float || value instanceof Double) {
                values.put(column, ((Number) value).doubleValue());
            } else {
                values.put(column, ((Number) value).longValue());
            }
        } else {
            values.put(column, value.toString());
        }
    }

    /** Sets a field from the cursor column of the same name. */
    static void readValue(Object model, Field field, Cursor cursor) throws IllegalAccessException {
        int index = cursor.getColumnIndex(field.getName());
        if (index == -1) {
            return;
        }
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(model, null);
            }
        } else if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(model, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            field.set(model, cursor.getShort(index));
        } else if (type == byte.class || type == Byte.class) {
            field.set(model, (byte) cursor.getInt(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, cursor.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(model, cursor.getFloat(index));
        } else {
            field.set(model, cursor.getDouble(index));
        }
    }
}
