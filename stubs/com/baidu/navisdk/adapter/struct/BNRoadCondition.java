// Stand-in for the Baidu navigation SDK (not served here): traffic on one stretch of the route.
package com.baidu.navisdk.adapter.struct;

public class BNRoadCondition {
    private final int index;
    private final int type;

    public BNRoadCondition(int index, int type) {
        this.index = index;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }
}
