package com.zenlavel.yunjiwan.helper;

import com.tencent.mmkv.MMKV;

/**
 * Key-value settings (privacy consent, wallpaper, tokens) in the default MMKV store. MMKV must be
 * initialized by the application first.
 */
public class MMKVUtils {

    private static MMKVUtils instance;

    private MMKVUtils() {
    }

    /**
     * The instance holds no state; every call goes to the same default store.
     */
    public static synchronized MMKVUtils get() {
        if (instance == null) {
            instance = new MMKVUtils();
        }
        return instance;
    }

    /** null when the key was never stored. */
    public String getString(String key) {
        // defaultMMKV is looked up on every call, so nothing here needs MMKV before first use.
        return MMKV.defaultMMKV().decodeString(key);
    }

    /** false when the key was never stored. */
    public boolean getBoolean(String key) {
        return MMKV.defaultMMKV().decodeBool(key);
    }

    public void putString(String key, String value) {
        // encode stores the value at once; there is no separate commit step.
        MMKV.defaultMMKV().encode(key, value);
    }

    public void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
