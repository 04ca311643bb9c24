package com.zenlavel.yunjiwan.helper.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Countdown timer driven by a Handler on the main looper, so every callback runs on the main
 * thread. onTick reports the time left, first at start and then once per interval; onFinish
 * follows when no time is left; stop reports onCancel.
 */
public class CountDownTimerSupport implements ITimerSupport {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TickRunnable mTicker = new TickRunnable();

    private final long mMillisInFuture;
    private final long mCountDownInterval;
    /** Time left that the next tick reports; set by start(). */
    private long mMillisUntilFinished;
    /** Uptime of the next tick while running; the delay still owed to it while paused. */
    private long mNextTickTime;
    private long mDelayLeft;

    private OnCountDownTimerListener mOnCountDownTimerListener;
    private TimerState mTimerState = TimerState.FINISH;

    /**
     * countDownInterval must be above zero, or a tick never lowers the time left. With 2500 and
     * 1000 the ticks report 2500, 1500 and 500, and onFinish follows at 2.5 s.
     */
    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        mOnCountDownTimerListener = listener;
    }

    @Override
    public void start() {
        // Only a finished or never started timer starts; each start begins again from
        // millisInFuture.
        if (mTimerState != TimerState.FINISH) {
            return;
        }
        mMillisUntilFinished = mMillisInFuture;
        mTimerState = TimerState.START;
        scheduleTick(0);
    }

    @Override
    public void stop() {
        // A finished timer reports no onCancel, so a second stop reports nothing.
        if (mTimerState == TimerState.FINISH) {
            return;
        }
        mHandler.removeCallbacks(mTicker);
        mTimerState = TimerState.FINISH;
        if (mOnCountDownTimerListener != null) {
            mOnCountDownTimerListener.onCancel();
        }
    }

    @Override
    public void pause() {
        if (mTimerState != TimerState.START) {
            return;
        }
        mHandler.removeCallbacks(mTicker);
        // A tick already due leaves a delay of 0 rather than a negative one; resume then fires at
        // once.
        mDelayLeft = Math.max(0, mNextTickTime - SystemClock.uptimeMillis());
        mTimerState = TimerState.PAUSE;
    }

    @Override
    public void resume() {
        if (mTimerState != TimerState.PAUSE) {
            return;
        }
        mTimerState = TimerState.START;
        scheduleTick(mDelayLeft);
    }

    @Override
    public void reset() {
        // Unlike stop, reset reports nothing to the listener.
        mHandler.removeCallbacks(mTicker);
        mTimerState = TimerState.FINISH;
    }

    private void scheduleTick(long delay) {
        // Uptime is the clock Handler.postAtTime uses; it does not run in deep sleep.
        mNextTickTime = SystemClock.uptimeMillis() + delay;
        mHandler.postAtTime(mTicker, mNextTickTime);
    }

    private final class TickRunnable implements Runnable {
        @Override
        public void run() {
            if (mMillisUntilFinished <= 0) {
                // The state is FINISH before onFinish, so the listener may start the timer again.
                mTimerState = TimerState.FINISH;
                if (mOnCountDownTimerListener != null) {
                    mOnCountDownTimerListener.onFinish();
                }
                return;
            }
            // The next tick is scheduled first, so onTick may stop or pause the timer.
            long millisUntilFinished = mMillisUntilFinished;
            long delay = Math.min(mCountDownInterval, millisUntilFinished);
            mMillisUntilFinished -= delay;
            scheduleTick(delay);
            if (mOnCountDownTimerListener != null) {
                mOnCountDownTimerListener.onTick(millisUntilFinished);
            }
        }
    }
}
