package com.zenlavel.yunjiwan.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.mapapi.SDKInitializer;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.helper.countdown.CountDownTimerSupport;
import com.zhengjieweather.app.R;

import app.weather.callback.PrivacyAgreeListener;
import app.weather.callback.SplashCountDownListener;
import app.weather.callback.SplashPrivacyCallback;
import ui.dialog.ProtocolDialog;
import ui.dialog.UiDialog;

/**
 * Launcher screen: asks for consent to the user agreement and privacy policy on first start,
 * then for the location permission, and counts down into the home screen.
 */
public class SplashActivity extends MActivity {

    /**
     * Answers with any other code are ignored in onRequestPermissionsResult.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 100;

    public TextView tv_jump;
    public CountDownTimerSupport countDownTimer;

    /**
     * Holds the activity for the dialog shown after the location permission was denied.
     */
    public static class PermissionCallback {
        public SplashActivity activity;

        public PermissionCallback(SplashActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        tv_jump = findViewById(R.id.tv_jump);
    }

    @Override
    public void initData() {
        // The consent dialog shows only until the user has agreed once.
        if (!MMKVUtils.get().getBoolean("isAgreeYdnPrivacyProtocol")) {
            ProtocolDialog dialog = new ProtocolDialog(this);
            dialog.listener = new PrivacyAgreeListener(this);
            dialog.show();
            return;
        }
        // Only fine location counts as granted; coarse location alone leads to asking again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            initSdkAndStartCountDown();
        } else {
            requestLocationPermission();
        }
    }

    public void requestLocationPermission() {
        // Results come back in this order, so grantResults[0] is fine location.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_LOCATION_PERMISSION) {
            return;
        }
        // The first result is the fine location asked for above.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initSdkAndStartCountDown();
        } else {
            // Cancel quits, confirm asks again (see SplashPrivacyCallback).
            UiDialog dialog = new UiDialog(this);
            dialog.titleView.setText(R.string.splash_permission_title);
            dialog.contentView.setText(R.string.splash_permission_message);
            dialog.setCancelTextRes(R.string.splash_permission_exit);
            dialog.setConfirmTextRes(R.string.splash_permission_retry);
            // Neither back nor a touch outside closes the dialog, so the user must pick exit or
            // retry.
            dialog.setCancelable(false);
            dialog.listener = new SplashPrivacyCallback(new PermissionCallback(this));
            dialog.show();
        }
    }

    /**
     * Tells the map and location SDKs that the user agreed, then counts down into the home screen.
     */
    public void initSdkAndStartCountDown() {
        // The agreement is passed before initialize.
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        SDKInitializer.initialize(getApplicationContext());
        // Reports 3000, 2000 and 1000 ms left at 0, 1 and 2 s, then finishes at 3 s.
        countDownTimer = new CountDownTimerSupport(3000, 1000);
        countDownTimer.setOnCountDownTimerListener(new SplashCountDownListener(this));
        countDownTimer.start();
        // The skip click is set only here, after countDownTimer exists, so onClick never meets a
        // null timer.
        setOnClickListener(tv_jump);
    }

    @Override
    public void onClick(View v) {
        // 跳过: stop the countdown and leave as its end does
        if (v == tv_jump) {
            // stop removes the pending tick, so the timer's own onFinish cannot run as well; it
            // reports onCancel first.
            countDownTimer.stop();
            new SplashCountDownListener(this).onFinish();
        }
    }

    @Override
    protected void onDestroy() {
        // countDownTimer stays null while consent or permission is missing.
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
        super.onDestroy();
    }
}
