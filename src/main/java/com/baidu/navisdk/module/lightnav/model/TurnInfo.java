/*
 * Holds the next-turn data: a turn image string, the next road name, the distance to it and an int
 * straight flag.
 */
package com.baidu.navisdk.module.lightnav.model;

public class TurnInfo {
    public String turnPng = "";
    public String nextRoadName = ""; // 下一道路名称
    public int nextRoadDis = 0;
    /**
     * Stored as an int with 0 as the default; toString prints it under the label isStright.
     */
    public int straight = 0; //是否直行

    public void setTurnPng(String turnPng) {
        this.turnPng = turnPng;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    @Override
    public String toString() {
        return "mTurnPng = " + turnPng + "," +
                "mNextRoadName = " + nextRoadName + "，" +
                "mNextRoadDis = " + nextRoadDis + "，" +
                "isStright = " + straight;
    }

    public void setNextRoadDis(int nextRoadDis) {
        this.nextRoadDis = nextRoadDis;
    }

    public void setStraight(int straight) {
        this.straight = straight;
    }
}
