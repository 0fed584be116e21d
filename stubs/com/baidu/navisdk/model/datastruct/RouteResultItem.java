// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class RouteResultItem {
    public GeoPoint location;
    public String name;
    public String address;
    public String distance;
    public String info;
}
