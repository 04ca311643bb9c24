package com.zenlavel.yunjiwan.helper;

import com.zenlavel.yunjiwan.entity.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts app events on the default EventBus; activities and fragments receive them in onMainThread.
 */
public class EventBusUtils {

    public static void post(EventMessage event) {
        // Not sticky: only subscribers registered at posting time receive it.
        EventBus.getDefault().post(event);
    }
}
