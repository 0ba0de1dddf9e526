package com.app.readbook.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Asks the main screen for a tab: 1 my, 2 book city, 3 classification, 4 ranking, 5 shelf.
 */
public class GoUserInfoStateEvent implements LiveEvent {
    /**
     * A plain int; nothing here checks it is within 1..5.
     */
    public int type;

    public GoUserInfoStateEvent(int type) {
        this.type = type;
    }
}
