/*
 * Declares the controls a timer must offer to run, halt, suspend, continue and restart.
 */
package com.zenlavel.yunjiwan.helper.countdown;

public interface ITimerSupport {

    void start();

    void stop();

    void pause();

    void resume();

    void reset();
}
