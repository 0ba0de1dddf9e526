package com.app.readbook.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The result of a WeChat payment, in words.
 */
public class WXPayStateEvent implements LiveEvent {
    public String msg;

    /**
     * No status code travels with the event, only msg.
     */
    public WXPayStateEvent(String msg) {
        this.msg = msg;
    }
}
