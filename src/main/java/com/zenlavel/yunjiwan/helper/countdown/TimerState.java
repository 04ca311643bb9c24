package com.zenlavel.yunjiwan.helper.countdown;

/**
 * States a countdown timer can be in: running, paused or finished.
 */
public enum TimerState {

    /*** 开始 */
    START,

    /*** 暂停 */
    PAUSE,

    /*** 结束 */
    FINISH

}
