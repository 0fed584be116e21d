/*
 * Holds the mutable light navigation state as public fields that also have getters and setters, so
 * callers may read or write either way. Defaults are disabled, visible, unpinned, no retries and
 * an index of -1.
 */
package com.baidu.navisdk.module.lightnav.data;

import com.baidu.navisdk.ui.speed.interval.IntervalSpeedMode;

/**
 * desc: 轻导航数据状态类
 */

public class LightNaviState {

    public boolean enabled = false; // 是否开启

    public int count;

    public int mode;

    public boolean flagged;

    public boolean visible = true;

    public boolean pinned = false;

    public int retryCount = 0;

    public IntervalSpeedMode speedInterval;

    /**
     * Starts at -1, unlike the other int fields, which start at 0.
     */
    public int index = -1;

    public int offset = 0;

    public boolean isEnabled() {
        return enabled;
    }

    public int getCount() {
        return count;
    }

    public int getMode() {
        return mode;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Creates the IntervalSpeedMode on the first call and returns that same object afterwards, so
     * this getter never returns null even though the field itself can be null.
     */
    public IntervalSpeedMode getSpeedInterval() {
        if (speedInterval == null) {
            speedInterval = new IntervalSpeedMode();
        }
        return speedInterval;
    }

    public int getIndex() {
        return index;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
