// Stand-in for the Baidu Location SDK (not served here): the options a LocationClient runs with.
package com.baidu.location;

public class LocationClientOption {
    public String coorType = "gcj02";
    public boolean openGps;
    public int scanSpan;
    public boolean isOnceLocation;
    public boolean enableSimulateGps;
    public boolean isIgnoreCacheException;

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private boolean isNeedAddress;
    private BDLocationPurpose locationPurpose;

    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    public enum BDLocationPurpose {
        SignIn,
        Sport,
        Transport
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setIsNeedAddress(boolean need) {
        this.isNeedAddress = need;
    }

    public boolean isNeedAddress() {
        return isNeedAddress;
    }

    /**
     * This setter and the next two ignore their argument, unlike the Baidu SDK, which stores each
     * flag in the option.
     */
    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setLocationPurpose(BDLocationPurpose purpose) {
        this.locationPurpose = purpose;
    }

    public BDLocationPurpose getLocationPurpose() {
        return locationPurpose;
    }
}
