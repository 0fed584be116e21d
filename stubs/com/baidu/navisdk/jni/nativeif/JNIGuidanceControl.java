// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.jni.nativeif;

/** The native guidance engine does not run here; the speed is whatever was last reported. */
public final class JNIGuidanceControl {
    private static final JNIGuidanceControl INSTANCE = new JNIGuidanceControl();
    private double speed;

    public static JNIGuidanceControl getInstance() {
        return INSTANCE;
    }

    /** Metres per second. */
    public double getCurAdjustedGPSSpeed() {
        return speed;
    }

    public void setCurAdjustedGPSSpeed(double speed) {
        this.speed = speed;
    }
}
