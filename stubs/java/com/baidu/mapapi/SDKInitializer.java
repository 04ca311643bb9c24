// Stand-in for Baidu Map SDK's com.baidu.mapapi.SDKInitializer (the SDK is not on Maven Central): the stand-in
// map needs no key or native engine, so initializing and the privacy consent do nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }
}
