package com.app.readbook.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Reading aloud has finished the last piece of a page.
 */
public class SpeakFinishEvent implements LiveEvent {
}
