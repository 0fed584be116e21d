// Stand-in for the Baidu navigation SDK (not served here): the next manoeuvre.
package com.baidu.navisdk.adapter.struct;

public class BNaviInfo {
    private final String roadName;
    private final int distance;
    private final int distToCar;
    private final int time;

    public BNaviInfo(String roadName, int distance, int distToCar, int time) {
        this.roadName = roadName;
        this.distance = distance;
        this.distToCar = distToCar;
        this.time = time;
    }

    public String getRoadName() {
        return roadName;
    }

    public int getDistance() {
        return distance;
    }

    public int getDistToCar() {
        return distToCar;
    }

    public int getTime() {
        return time;
    }
}
