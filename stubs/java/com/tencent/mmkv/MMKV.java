// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV): the real library needs its native code, which a JVM
// cannot load. Values are kept in SharedPreferences named after the MMKV id.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static Context appContext;
    private static MMKV defaultInstance;

    private final String mmapId;
    private final SharedPreferences preferences;

    private MMKV(String mmapId, SharedPreferences preferences) {
        this.mmapId = mmapId;
        this.preferences = preferences;
    }

    /** Keeps the application context; returns the root directory like the real call. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        defaultInstance = null;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(DEFAULT_ID, appContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key) {
        return preferences.getString(key, null);
    }

    public boolean decodeBool(String key) {
        return preferences.getBoolean(key, false);
    }

    public String mmapID() {
        return mmapId;
    }

    /** Not an ashmem instance: no file descriptor. */
    public int ashmemFD() {
        return -1;
    }

    public int ashmemMetaFD() {
        return -1;
    }

    /** Not encrypted. */
    public String cryptKey() {
        return null;
    }
}
