/*
 * Drives the splash countdown. On each tick it updates the skip label. When the count ends, it
 * hides the label and opens the home screen, unless the splash is already finishing.
 */
package app.weather.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenlavel.yunjiwan.helper.countdown.OnCountDownTimerListener;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;
import com.zenlavel.yunjiwan.ui.activity.SplashActivity;
import com.zhengjieweather.app.R;

public class SplashCountDownListener implements OnCountDownTimerListener {
    public final SplashActivity activity;
    public SplashCountDownListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction before one is subtracted. For example, 3500 ms gives
        // 3500/1000 = 3, and the label shows 2.
        activity.tv_jump.setText(activity.getString(R.string.countdown, millisUntilFinished / 1000 - 1));
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFinish() {
        activity.tv_jump.setVisibility(View.GONE);
        // An activity already finishing does not start the home screen.
        if (activity.isFinishing()) {
            return;
        }
        Context context = activity.getContext();
        Intent intent = new Intent(context, HomeActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // 跳转到首页
        context.startActivity(intent);
        activity.finish();
    }
}
