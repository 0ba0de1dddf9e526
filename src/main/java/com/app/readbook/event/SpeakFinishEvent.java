package com.app.readbook.event; public class SpeakFinishEvent implements com.jeremyliao.liveeventbus.core.LiveEvent {}
