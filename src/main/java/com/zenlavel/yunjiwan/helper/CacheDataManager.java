/*
 * Cache housekeeping. getTotalCacheSize adds the recursive sizes of the internal cache directory
 * and, when mounted, the external one, then formats the sum. clearAllCache empties the same
 * directories. Missing or unreadable entries count as 0 bytes or are skipped instead of failing.
 */
package com.zenlavel.yunjiwan.helper;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's caches: the internal cache directory and, when the external storage
 * is mounted, the external one.
 */
public class CacheDataManager {

    /** The total size as text, e.g. "0.0Byte", "12.35KB", "1.20MB". */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (isExternalMounted()) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /** Deletes the contents of the cache directories (the directories themselves stay). */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (isExternalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long getFolderSize(File file) {
        // Null covers getExternalCacheDir returning null when external storage is unavailable; a
        // plain file counts its own length.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and such a directory adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete does not remove a non-empty
                // directory; a failed delete leaves the entry in place and the loop goes on.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String getFormatSize(double size) {
        // Divides by 1024 per step and stops at the first unit that stays below 1024; for example,
        // 12650 bytes gives 12.35KB. Below 1 KB the raw double prints with one decimal, as in
        // 512.0Byte.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return twoDecimals(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return twoDecimals(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return twoDecimals(gigaByte) + "GB";
        }
        return twoDecimals(teraBytes) + "TB";
    }

    private static String twoDecimals(double value) {
        // Goes through Double.toString so rounding sees the shortest decimal form. 1.005 becomes
        // 1.01, while new BigDecimal(1.005) holds 1.00499… and rounds to 1.00. toPlainString keeps
        // the trailing zero, as in 1.20.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
