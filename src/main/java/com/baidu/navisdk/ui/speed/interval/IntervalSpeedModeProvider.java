package com.baidu.navisdk.ui.speed.interval;

/**
 * IntervalSpeedMode provider
 */
public interface IntervalSpeedModeProvider {

    /**
     * Get IntervalSpeedMode instance
     */
    IntervalSpeedMode getSpeedMode();
}
