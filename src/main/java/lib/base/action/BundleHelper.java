/*
 * Each getter asks the host MFragment for its argument Bundle through getBundle. When that Bundle
 * is null, the numeric getters return the default and the others return null; otherwise the call
 * goes to the Bundle getter of the same type. The numeric getters take an int default, which is
 * widened to double, float or long.
 */
package lib.base.action;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenlavel.yunjiwan.base.MFragment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reads a fragment's arguments; without arguments the default (or null) is returned.
 */
public final class BundleHelper {

    public static double getDouble(MFragment<?> host, String name, int defaultValue) {
        Bundle bundle = host.getBundle();
        // Bundle.getDouble also returns the default when the key is missing or holds a value of
        // another type.
        return bundle == null ? defaultValue : bundle.getDouble(name, defaultValue);
    }

    public static float getFloat(MFragment<?> host, String name, int defaultValue) {
        Bundle bundle = host.getBundle();
        return bundle == null ? defaultValue : bundle.getFloat(name, defaultValue);
    }

    public static long getLong(MFragment<?> host, String name, int defaultValue) {
        Bundle bundle = host.getBundle();
        return bundle == null ? defaultValue : bundle.getLong(name, defaultValue);
    }

    public static ArrayList<Integer> getIntegerArrayList(MFragment<?> host, String name) {
        Bundle bundle = host.getBundle();
        return bundle == null ? null : bundle.getIntegerArrayList(name);
    }

    public static String getString(MFragment<?> host, String name) {
        Bundle bundle = host.getBundle();
        return bundle == null ? null : bundle.getString(name);
    }

    public static ArrayList<String> getStringArrayList(MFragment<?> host, String name) {
        Bundle bundle = host.getBundle();
        return bundle == null ? null : bundle.getStringArrayList(name);
    }

    public static <P extends Parcelable> P getParcelable(MFragment<?> host, String name) {
        Bundle bundle = host.getBundle();
        // Returns null when the key is absent from an existing Bundle, the same as when there is
        // no Bundle.
        return bundle == null ? null : bundle.<P>getParcelable(name);
    }

    @SuppressWarnings("unchecked")
    public static <S extends Serializable> S getSerializable(MFragment<?> host, String name) {
        Bundle bundle = host.getBundle();
        // The cast is unchecked: a stored value of another Serializable type fails with
        // ClassCastException where the caller assigns it, not here.
        return bundle == null ? null : (S) bundle.getSerializable(name);
    }
}
