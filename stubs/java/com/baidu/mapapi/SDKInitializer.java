// Stand-in for Baidu Map SDK's com.baidu.mapapi.SDKInitializer (the SDK is not on Maven Central): the stand-in
// map needs no key or native engine, so initializing only records the application context and consent.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }
}
