// Stand-in for the Baidu navigation SDK (not served here).
package com.baidu.navisdk.adapter.struct;

public class BNHighwayInfo {
    public String highWayName;
    public String directionText;
    public String gateName;
    public String exitName;
    public String serviceName;
    public String service2Name;
}
