/*
 * Converts one Baidu SDK location fix into a VenusLocation built with the Baidu map type. A switch
 * on the fix type picks the type code and decides whether motion fields are copied. The timestamp
 * is parsed from the SDK's text time, with the current clock as fallback. An area-of-interest name
 * comes from the POI region or else the first POI. The converter holds no fields, so calls through
 * the shared instance do not affect each other.
 */
package app.location;

import com.baidu.location.BDLocation;
import com.baidu.location.PoiRegion;
import com.bralevex.library.location.common.data.MapType;
import com.bralevex.library.location.common.entity.VenusLocation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BaiduLocationConverter {

    /**
     * Shared instance; since the class has no fields, it can be used from any caller without
     * setup.
     */
    public static final BaiduLocationConverter instance = new BaiduLocationConverter();

    /**
     * Accuracy, bearing, altitude and speed are filled only for GPS fixes and network fixes of
     * subtype "ll". All other types report 0 for them. Type codes: 1 GPS-like, 2 "wf", 3 "cl", 4
     * offline, 0 anything else.
     */
    public VenusLocation toVenusLocation(BDLocation bdLocation) {
        // These defaults survive for any fix code the switch does not match, such as a failed fix,
        // so the result still builds with zero motion values and type 0.
        float accuracy = 0.0f;
        int locationType = 0;
        double altitude = 0;
        float bearing = 0.0f;
        float speed = 0.0f;

        // The switch has no default branch, so unmatched codes fall through with every default
        // intact; the network case is last and needs no break.
        switch (bdLocation.getLocType()) {
            case BDLocation.TypeGpsLocation:
                accuracy = bdLocation.getRadius();
                bearing = bdLocation.getDirection();
                altitude = bdLocation.getAltitude();
                speed = bdLocation.getSpeed();
                locationType = 1;
                break;
            case BDLocation.TypeOffLineLocation:
                locationType = 4;
                break;
            case BDLocation.TypeNetWorkLocation:
                // Network fix subtype; an unknown or missing subtype keeps type 0
                String networkLocationType = bdLocation.getNetworkLocationType();
                // This check must come first, because a switch on a null String throws
                // NullPointerException.
                if (networkLocationType == null) {
                    break;
                }
                switch (networkLocationType) {
                    case "ll":
                        accuracy = bdLocation.getRadius();
                        bearing = bdLocation.getDirection();
                        altitude = bdLocation.getAltitude();
                        speed = bdLocation.getSpeed();
                        locationType = 1;
                        break;
                    case "wf":
                        locationType = 2;
                        break;
                    case "cl":
                        locationType = 3;
                        break;
                }
        }

        long locationTime;

        try {
            // A new formatter is made on each call, so none is shared between threads; the text is
            // read in the device's default time zone, so the same text gives different
            // milliseconds in different zones.
            Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(bdLocation.getTime());
            if (parse != null) {
                locationTime = parse.getTime();
            } else {
                locationTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            // Any exception from parsing also falls back to now, so every result carries a time.
            locationTime = System.currentTimeMillis();
        }

        String aoiName = null;

        PoiRegion poiRegion = bdLocation.getPoiRegion();
        if (poiRegion != null) {
            aoiName = poiRegion.getName();
        }
        // The region name wins; the first POI is used only when there is no region or the region
        // has no name.
        if (aoiName == null) {
            if (bdLocation.getPoiList() != null && !bdLocation.getPoiList().isEmpty()) {
                aoiName = bdLocation.getPoiList().get(0).getName();
            }
        }

        // gpsAccuracyBad is true only for accuracy status 3; address fields go to the builder as
        // the SDK returns them, even when null.
        VenusLocation.Builder builder = new VenusLocation.Builder()
            .mapType(MapType.BAIDU.getType())
            .locationTime(locationTime) //定位时间，单位毫秒
            .locationType(locationType)     //定位类型
            .provider(bdLocation.getLocTypeDescription()) //定位提供者
            .latitude(bdLocation.getLatitude())  //纬度
            .longitude(bdLocation.getLongitude()) //经度
            .accuracy(accuracy) //精度
            .bearing(bearing) //航向
            .altitude(altitude) //海拔
            .speed(speed) //速度
            .gpsAccuracyBad(bdLocation.getGpsAccuracyStatus() == 3)

            .country(bdLocation.getCountry()) //国家
            .province(bdLocation.getProvince()) //省份
            .city(bdLocation.getCity()) //城市
            .cityCode(bdLocation.getCityCode()) //城市代码
            .district(bdLocation.getDistrict()) //区/县
            .town(bdLocation.getTown()) //乡镇
            .street(bdLocation.getStreet()) //道路名
            .streetNum(bdLocation.getStreetNumber()) //门牌号
            .address(bdLocation.getLocationDescribe()); //文字描述
        // aoiName is set only when a name was found, otherwise the builder keeps its own default.
        if (aoiName != null) {
            builder.aoiName(aoiName); //兴趣区名称
        }

        return builder.build();
    }
}
