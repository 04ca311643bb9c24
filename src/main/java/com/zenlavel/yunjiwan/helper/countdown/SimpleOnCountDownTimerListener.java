/*
 * An empty adapter for the countdown listener: every callback here does nothing, so a subclass
 * overrides only the ones it needs.
 */
package com.zenlavel.yunjiwan.helper.countdown;

public abstract class SimpleOnCountDownTimerListener implements OnCountDownTimerListener {

    @Override
    public void onTick(long millisUntilFinished) {
        // nothing
    }

    @Override
    public void onCancel() {
        // nothing
    }

    @Override
    public void onFinish() {
        // nothing
    }

}
