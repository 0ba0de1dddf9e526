/*
 * A LiveEvent carrying no data; only the fact that it was posted matters.
 */
package com.app.readbook.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class RefreshUserInfoStateEvent implements LiveEvent {
}
