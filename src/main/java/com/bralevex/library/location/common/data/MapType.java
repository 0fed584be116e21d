/*
 * Maps each coordinate source to an int code through getType; BAIDU is the only constant.
 */
package com.bralevex.library.location.common.data;

/**
 * The map SDK whose coordinates a location carries; getType() is the code sent to the server.
 */
public enum MapType {
    BAIDU(1);

    private final int type;

    MapType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
