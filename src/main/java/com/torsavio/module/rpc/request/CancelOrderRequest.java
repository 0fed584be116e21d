/*
 * Pairs the order number with the cancel reason, both stored as given.
 */
package com.torsavio.module.rpc.request;

/**
 * The reason given for a cancelled order; reason may be null.
 */
public class CancelOrderRequest {
    private String reason;
    private String orderNo;

    public CancelOrderRequest() {
    }

    /**
     * The reason comes first and orderNo second, both Strings, so a swap still compiles.
     */
    public CancelOrderRequest(String reason, String orderNo) {
        this.reason = reason;
        this.orderNo = orderNo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
