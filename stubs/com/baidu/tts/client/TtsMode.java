// Stand-in for the Baidu TTS SDK (not served here): the synthesis modes passed to initTts.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE,
    OFFLINE,
    MIX
}
