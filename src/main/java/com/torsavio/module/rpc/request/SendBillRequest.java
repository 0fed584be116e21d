/*
 * A mutable holder with only the empty constructor, so every field starts null and setters fill it
 * before it is sent or passed on. All eight values are strings: coordinates and fees are not
 * parsed or checked here, so the text the driver entered is exactly what gets sent.
 */
package com.torsavio.module.rpc.request;

import java.io.Serializable;

/**
 * The bill sent at the end of a trip: the extra fees typed by the driver (yuan, as typed) and
 * the driver's position (decimal degree strings and an address) when sending.
 * Serializable so it can travel in an Intent to the fare detail page.
 */
public class SendBillRequest implements Serializable {
    private String orderNo;
    private String lat;
    private String lon;
    private String addr;
    /**
     * The four fee fields are independent. None is summed or given a default here, so an unset fee
     * stays null, not 0.
     */
    private String highSpeedFare;
    private String roadFare;
    private String parkingFare;
    private String otherFare;

    public SendBillRequest() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getHighSpeedFare() {
        return highSpeedFare;
    }

    public void setHighSpeedFare(String highSpeedFare) {
        this.highSpeedFare = highSpeedFare;
    }

    public String getRoadFare() {
        return roadFare;
    }

    public void setRoadFare(String roadFare) {
        this.roadFare = roadFare;
    }

    public String getParkingFare() {
        return parkingFare;
    }

    public void setParkingFare(String parkingFare) {
        this.parkingFare = parkingFare;
    }

    public String getOtherFare() {
        return otherFare;
    }

    public void setOtherFare(String otherFare) {
        this.otherFare = otherFare;
    }
}
