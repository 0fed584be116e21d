// Stand-in for the Baidu navigation SDK (not served here): the car's position during guidance.
package com.baidu.navisdk.adapter.struct;

public class BNaviLocation {
    public double latitude;
    public double longitude;
    public float speed;
    public float direction;
}
