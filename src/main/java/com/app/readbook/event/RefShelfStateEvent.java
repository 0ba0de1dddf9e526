package com.app.readbook.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The shelf changed on the server: the shelf page reloads.
 */
public class RefShelfStateEvent implements LiveEvent {
}
