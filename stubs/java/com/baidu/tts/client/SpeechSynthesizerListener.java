// Stand-in for the Baidu TTS SDK's speech progress callback.
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {
    void onSpeechStart(String utteranceId);

    void onSpeechFinish(String utteranceId);
}
