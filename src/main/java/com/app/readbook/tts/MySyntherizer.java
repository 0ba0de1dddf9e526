package com.app.readbook.tts;

import com.app.readbook.event.SpeakFinishEvent;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Map;

/**
 * Reads text aloud through the speech synthesizer, one utterance after another in the order given.
 * When the utterance with the id "SPEAK" (the last piece of a page) ends, SpeakFinishEvent is posted.
 */
public class MySyntherizer implements SpeechSynthesizerListener {
    private static final String PAGE_END_ID = "SPEAK";
    /**
     * Each instance owns its own synthesizer. App creates one instance, so the app has one
     * synthesizer.
     */
    private final SpeechSynthesizer synthesizer = new SpeechSynthesizer();

    public MySyntherizer() {
        synthesizer.setSpeechSynthesizerListener(this);
    }

    /**
     * The text is queued behind earlier utterances. Pass "SPEAK" as the id of a page's last piece
     * to get SpeakFinishEvent.
     */
    public void speak(String text, String utteranceId) {
        synthesizer.speak(text, utteranceId);
    }

    public void stop() {
        synthesizer.stop();
    }

    public void setParams(Map<String, String> params) {
        // Parameters are set one at a time in the map's order. An empty map changes nothing.
        for (Map.Entry<String, String> e : params.entrySet()) {
            synthesizer.setParam(e.getKey(), e.getValue());
        }
    }

    @Override
    public void onSpeechStart(String utteranceId) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        // Calling equals on the constant also handles a null id. Any other id ends without an
        // event.
        if (PAGE_END_ID.equals(utteranceId)) {
            LiveEventBus.get(SpeakFinishEvent.class).post(new SpeakFinishEvent());
        }
    }
}
