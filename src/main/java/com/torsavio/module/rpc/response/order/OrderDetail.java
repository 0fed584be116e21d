/*
 * Holds one order's detail: its number and status, the passenger's contact details, the trip
 * distance, both endpoints as an address plus coordinates, the city code and the payment-timing
 * flag. Every field is a string or a boxed number set through a setter, so any of them may be null
 * when the server omits it. Nothing is converted or cross-checked here, so parsing coordinates or
 * times is left to the caller.
 */
package com.torsavio.module.rpc.response.order;

/**
 * An order with its state. orderStatus: 1 going to the start, 2 at the start, 3 on the trip,
 * 4 at the destination, then done or cancelled; orderBelongTime is epoch milliseconds as a
 * string; coordinates are decimal degree strings; advance 0 means the passenger pays later.
 */
public class OrderDetail {
    private String orderNo;
    /**
     * Codes 1 to 4 move forward through a trip, so code that shows the next step can compare with
     * the current value. For example, status 2 means the driver is at the start and the trip has
     * not begun, so the next step is 3. Being boxed, the value must be null-checked before such
     * comparisons.
     */
    private Integer orderStatus;
    private String orderStatusShow;
    /**
     * Unlike Order's Long time, this is a string, so parse it with Long.parseLong before
     * formatting it as a date. A null or non-numeric value throws a NumberFormatException there.
     */
    private String orderBelongTime;
    private String passengerName;
    private String passengerMobile;
    /**
     * The distance is kept as a string, and its unit is not checked here.
     */
    private String distance;
    private String startAddr;
    /**
     * Parse with Double.parseDouble to get degrees; for example, "31.23" becomes 31.23. Latitude
     * stays within -90 to 90 and longitude within -180 to 180, and a null or malformed string
     * throws when parsed.
     */
    private String startLat;
    private String startLon;
    private String endAddr;
    private String endLat;
    private String endLon;
    /**
     * The city code is a plain string and is not checked here.
     */
    private String cityCode;
    /**
     * This is boxed, so null is neither 0 nor any other value. Compare it with equals or an
     * explicit null check; unboxing a null throws.
     */
    private Integer advance;

    public OrderDetail() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusShow() {
        return orderStatusShow;
    }

    public void setOrderStatusShow(String orderStatusShow) {
        this.orderStatusShow = orderStatusShow;
    }

    public String getOrderBelongTime() {
        return orderBelongTime;
    }

    public void setOrderBelongTime(String orderBelongTime) {
        this.orderBelongTime = orderBelongTime;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getStartLon() {
        return startLon;
    }

    public void setStartLon(String startLon) {
        this.startLon = startLon;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public String getEndLat() {
        return endLat;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public String getEndLon() {
        return endLon;
    }

    public void setEndLon(String endLon) {
        this.endLon = endLon;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Integer getAdvance() {
        return advance;
    }

    public void setAdvance(Integer advance) {
        this.advance = advance;
    }
}
