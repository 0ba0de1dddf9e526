package com.app.readbook.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The login state changed: "1" logged in, "2" logged out.
 */
public class LoginStateEvent implements LiveEvent {
    /**
     * The state is a string, e.g. "1" from LoginActivity.onSuccess.
     */
    public String state;

    public LoginStateEvent(String state) {
        this.state = state;
    }
}
