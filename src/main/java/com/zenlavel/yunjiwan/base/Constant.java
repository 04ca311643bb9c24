package com.zenlavel.yunjiwan.base;

import android.content.pm.PackageInfo;

import java.util.List;

/**
 * App-wide keys, event codes and addresses.
 */
public final class Constant {

    /** MMKV key of the access code sent with the heartbeat */
    public static final String AccessCode = "accessCode";

    /** MMKV key of the login token */
    public static final String UserToken = "userToken";

    /** User agreement and privacy policy, shipped in the app's assets */
    public static final String Privacy = "file:///android_asset/privacy.html";

    /** EventMessage code: a new wallpaper was chosen; the event is its address */
    public static final int SetWallpaper = 1001;

    /** EventMessage code: switch to another city; the event is its name */
    public static final int SwitchCity = 1002;

    /** Third-party packages installed on the device, filled in the background */
    public static List<PackageInfo> installPackageList;
}
