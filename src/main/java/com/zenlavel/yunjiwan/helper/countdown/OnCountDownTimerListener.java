/*
 * Receives a countdown's remaining milliseconds on each tick, plus cancel and finish events.
 */
package com.zenlavel.yunjiwan.helper.countdown;

public interface OnCountDownTimerListener {

    void onTick(long millisUntilFinished);

    void onCancel();

    void onFinish();
}
