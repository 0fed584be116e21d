/*
 * Holds the state of one interval speed-check section: the camera distance, the speed limit for
 * warnings, an over-speed flag, progress and a cached Bundle, all as public fields with plain
 * getters and setters. The constructor and reset() write the same defaults to every field, so an
 * instance can be reused from one section to the next. The current speed is not stored. It is read
 * from the native guidance singleton each time getCurrentSpeed() or toString() runs.
 */
package com.baidu.navisdk.ui.speed.interval;

import android.os.Bundle;

import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;

/**
 * IntervalSpeedMode Entity
 */
public class IntervalSpeedMode {

    /**
     * 区间测速多少距离出现摄像头
     */
    public int mIntervalCameraLength;
    /**
     * 超过多少速度限制进行告警
     */
    public int mSpeedLimitValue;
    /**
     * 是否超速告警
     */
    public boolean mIsOverSpeedWarning;
    /**
     * 区间测速进度
     */
    public int mProgress;

    /**
     * inner cached data
     */
    public Bundle mLastData = null;

    /**
     * Starts at the same defaults that reset() writes: -1 for camera length and speed limit, false
     * for the warning flag, 0 for progress and null for the cache. Keep both in step when adding a
     * field.
     */
    public IntervalSpeedMode() {
        mIntervalCameraLength = -1;
        mSpeedLimitValue = -1;
        mIsOverSpeedWarning = false;
        mProgress = 0;
        mLastData = null;
    }

    /**
     * 获取区间测速多少距离出现摄像头
     */
    public int getCameraLength() {
        return this.mIntervalCameraLength;
    }

    /**
     * 获取超过多少速度限制进行告警
     */
    public int getSpeedLimit() {
        return this.mSpeedLimitValue;
    }

    /**
     * Get cached data
     */
    public Bundle getLastData() {
        return this.mLastData;
    }

    /**
     * 获取区间测速进度
     */
    public int getProgress() {
        return this.mProgress;
    }

    /**
     * 获取当前速度
     *
     * @return 当前车速
     */
    public int getCurrentSpeed() {
        // Reads the adjusted GPS speed from the native guidance singleton on every call,
        // multiplies it by 3.6 and truncates toward zero, so 10.5 gives 37.8 and returns 37.
        return (int) (JNIGuidanceControl.getInstance().getCurAdjustedGPSSpeed() * 3.6);
    }

    /**
     * reset all data
     */
    public void reset() {
        this.mIntervalCameraLength = -1;
        this.mSpeedLimitValue = -1;
        this.mIsOverSpeedWarning = false;
        this.mProgress = 0;
        this.mLastData = null;
    }

    @Override
    public String toString() {
        // Calls getCurrentSpeed(), so each string built here also makes a native call.
        return "IntervalSpeedMode{" + "mIntervalCameraLength=" + mIntervalCameraLength + ", mSpeedLimitValue="
                + mSpeedLimitValue + ", mIsOverSpeedWarning=" + mIsOverSpeedWarning + ", mProgress=" + mProgress
                + ", mLastData=" + mLastData + ", mCurSpeed=" + getCurrentSpeed() + '}';
    }

    /**
     * 设置区间测速多少距离出现摄像头
     */
    public void setCameraLength(int mIntervalCameraLength) {
        // Stores the value without checks; -1 is the value after construction or reset().
        this.mIntervalCameraLength = mIntervalCameraLength;
    }

    /**
     * 设置超过多少速度限制进行告警
     */
    public void setSpeedLimit(int mSpeedLimitValue) {
        this.mSpeedLimitValue = mSpeedLimitValue;
    }

    /**
     * 设置区间测速进度
     */
    public void setProgress(int mProgress) {
        this.mProgress = mProgress;
    }

    /**
     * 设置是否超速告警
     */
    public void setOverSpeedWarning(boolean mIsOverSpeedWarning) {
        this.mIsOverSpeedWarning = mIsOverSpeedWarning;
    }

    /**
     * Set cached data
     */
    public void setLastData(Bundle mLastData) {
        this.mLastData = mLastData;
    }
}
