// Stand-in for the Baidu navigation SDK (not served here): guidance speaks through the app's player.
package com.baidu.navisdk.adapter;

public interface IBNTTSManager {
    void initTTS(IBNOuterTTSPlayerCallback callback);

    abstract class IBNOuterTTSPlayerCallback {
        public abstract int getTTSState();

        public abstract int playTTSText(String text, String speechId, int bPreempt, String reserve);

        public abstract void stopTTS();
    }
}
