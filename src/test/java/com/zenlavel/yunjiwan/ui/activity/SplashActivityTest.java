/*
 * Checks SplashActivity's start flow. A privacy dialog either stores consent under CONSENT in MMKV
 * on agree, or finishes the screen on refuse. Fine location permission is then requested unless it
 * is already granted. A denial opens a dialog that asks again or quits. Once permission is
 * granted, a three-second countdown leads to HomeActivity, which the skip text can cut short. Time
 * is advanced only through the main looper's idle and idleFor.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zhengjieweather.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * MMKV key of the stored consent flag; each test finds it unset unless it writes it first.
     */
    static final String CONSENT = "isAgreeYdnPrivacyProtocol";

    /**
     * Asserts that the latest dialog is showing, clicks the view with that id, and returns the
     * dialog so the caller can check whether it closed.
     */
    static Dialog click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        return dialog;
    }

    /**
     * Answers the last permission request with denials, after checking that its first permission
     * is fine location.
     */
    static void deny(SplashActivity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void agreeWithPermissionCountsDownIntoHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(MMKVUtils.get().getBoolean(CONSENT));
        Dialog dialog = click(R.id.tv_agree);
        assertFalse(dialog.isShowing());
        assertTrue(MMKVUtils.get().getBoolean(CONSENT));
        // With the permission already granted, agreeing issues no request.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // 3 s counted down once a second: 跳过 2, 1, 0, then the home screen replaces the splash
        for (int left = 2; left >= 0; left--) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.countdown, left), activity.tv_jump.getText().toString());
            assertNull(shadowOf(activity).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // After the third second HomeActivity starts, the splash finishes and tv_jump is hidden.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.tv_jump.getVisibility());
    }

    @Test
    public void jumpSkipsTheCountdownIntoHomeOnce() {
        MMKVUtils.get().putBoolean(CONSENT, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.tv_jump.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Five more seconds start nothing else, so skipping also stops the countdown from opening
        // Home a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refuseFinishesWithoutConsent() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(click(R.id.tv_refuse).isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(MMKVUtils.get().getBoolean(CONSENT));
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void deniedPermissionDialogAsksAgainOrQuits() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(R.id.tv_agree);
        deny(activity);
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.splash_permission_message),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        // confirm: asked again, the splash stays
        click(R.id.tv_ui_confirm);
        assertFalse(dialog.isShowing());
        // A different request object means the permission was asked for again.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertFalse(activity.isFinishing());

        // denied again, cancel: quit
        deny(activity);
        // The second denial opens a new dialog rather than reusing the first one.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(click(R.id.tv_ui_cancel).isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedConsentGoesStraightToThePermission() {
        MMKVUtils.get().putBoolean(CONSENT, true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent already stored, no dialog appears and the permission request goes out at
        // once.
        assertNull(ShadowDialog.getLatestDialog());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Granting both entries starts the countdown, whose first shown value is 2.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.countdown, 2), activity.tv_jump.getText().toString());
    }
}
