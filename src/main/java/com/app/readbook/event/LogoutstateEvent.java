/*
 * A LiveEvent without fields; posting it is the whole message.
 */
package com.app.readbook.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class LogoutstateEvent implements LiveEvent {
}
