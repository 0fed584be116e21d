// Stand-in for the Baidu Location SDK (not served here): the listener type LocationClient calls.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
