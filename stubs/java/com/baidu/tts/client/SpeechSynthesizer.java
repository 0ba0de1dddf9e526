// Stand-in for the Baidu TTS SDK's synthesizer: speaks nothing, reports each utterance's start and finish in order on the main thread.
package com.baidu.tts.client;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI = "HIGH_SPEED_SYNTHESIZE_WIFI";
    // How long the silent speech of one character takes at the normal speed (5).
    static final long MS_PER_CHAR = 200;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayDeque<String[]> queue = new ArrayDeque<>();
    private SpeechSynthesizerListener listener;
    private boolean speaking;
    private int speed = 5;

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /**
     * Only the speed is read here, and every call answers 0 whatever the key; the SDK also applies
     * speaker, volume and pitch.
     */
    public int setParam(String key, String value) {
        if (PARAM_SPEED.equals(key)) {
            speed = Math.max(1, Integer.parseInt(value));
        }
        return 0;
    }

    public int speak(String text, String utteranceId) {
        main.post(() -> {
            queue.add(new String[]{text, utteranceId});
            if (!speaking) {
                speakNext();
            }
        });
        return 0;
    }

    public int stop() {
        main.removeCallbacksAndMessages(null);
        queue.clear();
        speaking = false;
        return 0;
    }

    private void speakNext() {
        String[] utterance = queue.poll();
        speaking = utterance != null;
        if (utterance == null) {
            return;
        }
        String text = utterance[0];
        String id = utterance[1];
        if (listener != null) {
            listener.onSpeechStart(id);
        }
        // Each utterance lasts length × 1000 / speed ms: 10 characters take 2000 ms at speed 5,
        // rather than the real audio's length.
        main.postDelayed(() -> {
            if (listener != null) {
                listener.onSpeechFinish(id);
            }
            speakNext();
        }, text == null ? 0 : text.length() * MS_PER_CHAR * 5 / speed);
    }
}
