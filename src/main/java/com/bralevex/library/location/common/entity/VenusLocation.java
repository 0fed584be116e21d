/*
 * Immutable location value assembled through the nested Builder. Each builder setter stores one
 * field and returns the builder for chaining, and build() copies every field into a new
 * VenusLocation. The built object has getters only. deviceTime is the one field the builder cannot
 * set; the constructor takes it from the device clock.
 */
package com.bralevex.library.location.common.entity;

/**
 * One location fix, map-SDK neutral. locationTime is the fix time; deviceTime is the device clock
 * when the fix was built.
 */
public final class VenusLocation {
    /**
     * A raw int, not checked against the MapType codes; getMapType returns whatever the builder
     * was given.
     */
    private final int mapType;
    private final long locationTime;
    private final int locationType;
    private final String provider;
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final float bearing;
    private final double altitude;
    private final float speed;
    /**
     * False unless the builder set it, so a fix built without this call reads as not bad.
     */
    private final boolean gpsAccuracyBad;
    /**
     * The address strings stay null unless the builder set them; nothing here turns them into
     * empty strings.
     */
    private final String country;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String district;
    private final String town;
    private final String street;
    private final String streetNum;
    private final String address;
    private final String aoiName;
    /**
     * Not copied from the builder. Comparing it with locationTime shows how old the fix was when
     * this object was built, provided both use the same clock and unit.
     */
    private final long deviceTime;

    /**
     * Private, so build() is the only way to create an instance; every field is copied by value,
     * so later builder calls do not change an instance already built.
     */
    private VenusLocation(Builder builder) {
        this.mapType = builder.mapType;
        this.locationTime = builder.locationTime;
        this.locationType = builder.locationType;
        this.provider = builder.provider;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.accuracy = builder.accuracy;
        this.bearing = builder.bearing;
        this.altitude = builder.altitude;
        this.speed = builder.speed;
        this.gpsAccuracyBad = builder.gpsAccuracyBad;
        this.country = builder.country;
        this.province = builder.province;
        this.city = builder.city;
        this.cityCode = builder.cityCode;
        this.district = builder.district;
        this.town = builder.town;
        this.street = builder.street;
        this.streetNum = builder.streetNum;
        this.address = builder.address;
        this.aoiName = builder.aoiName;
        // Stamped here and not in the builder, so two build() calls on one builder give objects
        // that differ only in deviceTime.
        this.deviceTime = System.currentTimeMillis();
    }

    /**
     * The getters return exactly what the builder held at build time, with 0, 0.0, false or null
     * for anything never set.
     */
    public int getMapType() {
        return mapType;
    }

    public long getLocationTime() {
        return locationTime;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * latitude and longitude default to 0.0 when unset; nothing here tells such a value apart from
     * a real fix at that point.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getBearing() {
        return bearing;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean getGpsAccuracyBad() {
        return gpsAccuracyBad;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getTown() {
        return town;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAddress() {
        return address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public long getDeviceTime() {
        return deviceTime;
    }

    /**
     * The setters write plain fields with no synchronization, so one builder belongs to one
     * thread. A builder can be reused: each build() takes a snapshot of its current fields.
     */
    public static final class Builder {
        /**
         * Fields start at Java defaults: 0 for numbers, false for gpsAccuracyBad and null for
         * strings.
         */
        private int mapType;
        private long locationTime;
        private int locationType;
        private String provider;
        private double latitude;
        private double longitude;
        private float accuracy;
        private float bearing;
        private double altitude;
        private float speed;
        private boolean gpsAccuracyBad;
        private String country;
        private String province;
        private String city;
        private String cityCode;
        private String district;
        private String town;
        private String street;
        private String streetNum;
        private String address;
        private String aoiName;

        /**
         * Each setter overwrites its field and returns this, so calls chain and a repeated call
         * keeps the last value.
         */
        public Builder mapType(int mapType) {
            this.mapType = mapType;
            return this;
        }

        public Builder locationTime(long locationTime) {
            this.locationTime = locationTime;
            return this;
        }

        public Builder locationType(int locationType) {
            this.locationType = locationType;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        /**
         * No range checks anywhere in the builder: a latitude outside ±90, or a negative accuracy
         * or speed, is stored as given.
         */
        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder altitude(double altitude) {
            this.altitude = altitude;
            return this;
        }

        public Builder speed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder gpsAccuracyBad(boolean gpsAccuracyBad) {
            this.gpsAccuracyBad = gpsAccuracyBad;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder cityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder town(String town) {
            this.town = town;
            return this;
        }

        public Builder street(String street) {
            this.street = street;
            return this;
        }

        public Builder streetNum(String streetNum) {
            this.streetNum = streetNum;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder aoiName(String aoiName) {
            this.aoiName = aoiName;
            return this;
        }

        /**
         * Calling build again after more setters gives a second instance; the first keeps its old
         * values.
         */
        public VenusLocation build() {
            return new VenusLocation(this);
        }
    }
}
